package com.norrivia.user.data.rest.model

/**
 * What a bet must meet for a bonus: per bet group the odds of its picks ([eventRules]), the least
 * number of picks, odds per pick and total odds, and the matches already used for the bonus
 * ([utilizationEvents]).
 */
data class BonusEligibilityRule(
    val eventRules: List<EventRule>? = null,
    val minItemCount: Int? = null,
    val minOdds: Double? = null,
    val minTotalOdds: Double? = null,
    val utilizationEvents: List<UtilizationEvent>? = null,
) {
    /** The picks of a bet group ([groupId], "id - name") and the odds they need ([value], [minOdd]). */
    data class EventRule(
        val groupId: String? = null,
        val value: Double? = null,
        val minOdd: Double = 0.0,
    )

    /** A match that the bonus has been used on. */
    data class UtilizationEvent(
        val matchId: String? = null,
    )
}
