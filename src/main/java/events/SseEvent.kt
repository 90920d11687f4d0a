package events

/**
 * One server-sent event of the social back end's streams: its [id], its [event] name and its
 * [data], the payload (for the chats streams a Base64-encoded protobuf message; blank for a
 * keep-alive).
 */
data class SseEvent(
    val id: String? = null,
    val event: String? = null,
    val data: String = "",
)
