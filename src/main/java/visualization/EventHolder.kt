package visualization

/** One message of a match's visualisation feed: the match it is for ([eventId]) and its JSON [payload]. */
data class EventHolder(
    val eventId: String,
    val payload: String,
)
