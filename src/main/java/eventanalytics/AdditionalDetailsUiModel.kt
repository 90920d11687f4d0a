package eventanalytics

/**
 * An item of an event list that carries what its analytics events name about its event: the
 * offer event, its sport, category and tournament, and the market of the pick shown.
 */
interface AdditionalDetailsUiModel {
    val eventId: Long
    val eventName: String?
    val sportName: String?
    val categoryName: String?
    val tournamentName: String?
    val marketName: String?
}
