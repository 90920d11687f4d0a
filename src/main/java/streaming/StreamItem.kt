package streaming

/** A live stream of the streams list: the [stream] and whether it is on air now ([isLive]). */
data class StreamItem(
    val stream: Stream,
    val isLive: Boolean = false,
)

/** A live stream: its [id], [title] and the url of its preview image. */
data class Stream(
    val id: String,
    val title: String? = null,
    val imageUrl: String? = null,
)
