package com.norrivia.sport.stats.match.details.analytics.manager

/**
 * The statuses that the match details' analytics trackers (matchdetails.analytics) report a match
 * with: its offer status ([OfferMatchStatus], what StatsAnalyticsMatch.matchStatus holds) and the
 * stats events' status that the trackers turn it into (com.norrivia.stats.analytics.model.SeltaToMatchStatus:
 * live, prematch, postmatch).
 */
object GeneralMatchDetailsPagerAnalyticsManager {

    /** The match's status in the offer; [value] is what the analytics events carry. */
    enum class OfferMatchStatus(val value: String) {
        NOT_STARTED("not_started"),
        LIVE("live"),
        FINISHED("finished"),
    }
}
