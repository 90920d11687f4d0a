package com.norrivia.social.feature.app.analytics.model

/**
 * The match that a social analytics event (opening a match's chat) is about: its offer id and
 * name, whether it is live, finished or not started, its offer sport, and the screen it was opened
 * from.
 */
data class SocialAnalyticsMatch(
    val matchId: String,
    val matchName: String,
    val matchStatus: Status,
    val offerSportId: Int,
    val source: ScreenSource,
) {

    enum class Status {
        NOT_STARTED,
        LIVE,
        FINISHED,
    }

    enum class ScreenSource {
        DETAILS,
    }
}
