package app.h2h

/**
 * What the tennis head-to-head and cup events report: the match ([eventId]) and, for a click on a
 * player, that competitor.
 */
data class H2HTennisAnalyticsModel(
    val eventId: String,
    val competitorId: String? = null,
    val competitorName: String? = null,
)
