package com.norrivia.offer.analytics.model

/**
 * Whether a competition has events in play, as offer analytics reports it.
 */
enum class CompetitionStatusAnalyticsType {
    LIVE,
    NOT_LIVE,
}
