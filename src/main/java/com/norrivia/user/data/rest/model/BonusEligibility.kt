package com.norrivia.user.data.rest.model

/**
 * One bonus of the player and what it may be used on (getBonusEligibility): its [type] (free bet
 * or sport bonus), [status], the balance account that holds its money ([balanceAccountId]), how it
 * is used up ([utilization]), its [rule] and the end of its [validity] (ISO or "/Date(millis)/").
 */
data class BonusEligibility(
    val title: String? = null,
    val type: Type? = null,
    val status: Status? = null,
    val balanceAccountId: String? = null,
    val utilization: Utilization? = null,
    val rule: BonusEligibilityRule? = null,
    val validity: String? = null,
) {
    enum class Type { FREEBET, SPORT }

    enum class Status { ACTIVE, INACTIVE }

    /** On any bet, or only on bets whose picks meet the rule's event rules. */
    enum class Utilization { ANY_BET, SELECTED_EVENTS }
}
