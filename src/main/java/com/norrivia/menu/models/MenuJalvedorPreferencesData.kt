package com.norrivia.menu.models

/**
 * The betslip preferences that the betslip settings screen edits: the user's own predefined stake
 * [amounts] (empty: the defaults), whether the betslip is emptied after a ticket is placed
 * ([isDeleteEnabled]) and whether the player follows the events of a placed ticket
 * ([isNewsSubscribed]). The settings mapper reads them under its own names.
 */
data class MenuJalvedorPreferencesData(
    val amounts: Collection<Int> = emptyList(),
    val isDeleteEnabled: Boolean = true,
    val isNewsSubscribed: Boolean = true,
) {
    /** [isDeleteEnabled], as the settings mapper reads it. */
    val deleteAfterPurchase: Boolean
        get() = isDeleteEnabled

    /** [isNewsSubscribed], as the settings mapper reads it. */
    val subscribeAfterPurchase: Boolean
        get() = isNewsSubscribed

    /** The user's own predefined stakes, null when he has none (the defaults apply). */
    val predefinedStakes: List<Int>?
        get() = amounts.toList().takeIf { it.isNotEmpty() }
}
