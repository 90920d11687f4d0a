package com.norrivia.stats.feature.matchdetails.common.analytics

/**
 * The match that a match details analytics event is about (matchdetails.analytics trackers): its
 * stats id, competition, offer status (GeneralMatchDetailsPagerAnalyticsManager.OfferMatchStatus's
 * value) and stats sport id; each is null when the match context lacks it.
 */
data class StatsAnalyticsMatch(
    val matchId: String?,
    val competitionId: String?,
    val matchStatus: String?,
    val sportId: String?,
)
