package ticketanalytics

/** What the ticket details report in analytics of where they were opened from: the betting room's id. */
data class AnalyticsData(
    val roomId: String,
)
