package com.norrivia.offer.analytics.model

/**
 * The status of an event as offer analytics reports it: not started yet, in play, or over.
 */
enum class EventStatusAnalyticsType {
    PREMATCH,
    LIVE,
    FINISHED,
}
