package com.norrivia.sport.analytics

/** The analytics of an event shown on the home list: the event and the home section ([source]) it was in. */
data class HomeEventAnalyticsData(
    val eventId: String?,
    val source: HomeEventSource?,
) {
    /** The home sections whose events are reported, with the name the analytics record them by. */
    enum class HomeEventSource(val analyticsName: String) {
        LIVE("live"),
        SUPER_EXTRA("super_extra"),
        TOP_10("top_10"),
    }
}
