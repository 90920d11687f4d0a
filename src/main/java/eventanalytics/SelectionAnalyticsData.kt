package eventanalytics

/**
 * A pick of a prematch event put on the betslip from an event list: the event and where it is
 * played, the market, and the pick's id and name.
 */
data class SelectionAnalyticsData(
    val eventId: Long,
    val eventName: String?,
    val sportName: String?,
    val categoryName: String?,
    val tournamentName: String?,
    val marketName: String?,
    val selectionId: String,
    val selectionName: String,
)
