package app.sse

/**
 * One message of a server-sent event stream as the stream clients pass it on: its data ([value],
 * the data lines joined) and, when the server named them, its [id] and [event] type. Keep-alive
 * messages carry a blank value.
 */
data class EventHolder(
    val value: String,
    val id: String? = null,
    val event: String? = null,
) {
    /** The message's data ([value]), the JSON that the stream's parsers read. */
    val json: String
        get() = value

    /** The message's data ([value]) as the stream's filters test it (a keep-alive's is blank). */
    val text: String
        get() = value

    /** The message's event type ([event]), the code that the stream's parsers pass on with its data. */
    val code: String?
        get() = event
}
