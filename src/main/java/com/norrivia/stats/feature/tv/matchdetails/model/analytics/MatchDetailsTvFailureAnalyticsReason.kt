package com.norrivia.stats.feature.tv.matchdetails.model.analytics

/** Why the match TV's playback failed, as the analytics events name it ([value]). */
enum class MatchDetailsTvFailureAnalyticsReason(val value: String) {
    GEOLOCATION("geolocation"),
    NOT_LOGGED_IN("not_logged_in"),
    NO_DEPOSIT("no_deposit"),
    UNKNOWN("unknown"),
}
