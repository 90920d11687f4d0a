package com.norrivia.sport.core.models

import com.norrivia.sport.jalvedor.settings.models.JalveDorSettings

/**
 * The user's app settings that the betslip reads: its [jalveDorSettings] (stakes, auto-accept)
 * and the match ids that are listed with super stats.
 */
data class UserSettings(
    val jalveDorSettings: JalveDorSettings? = JalveDorSettings(),
    val matchIdsWithSuperStats: Set<Long> = emptySet(),
) {
    /** Whether the betslip is emptied once its ticket is placed. */
    fun shouldDeleteAfterPurchase(): Boolean = jalveDorSettings?.isDeleteAfterPurchase ?: true
}
