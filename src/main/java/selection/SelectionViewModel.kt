package selection

/** An odd as a row shows it: its selection id, the event it belongs to and its price. */
data class SelectionViewModel(
    val selectionId: String,
    val eventId: Long,
    val odd: Double,
)
