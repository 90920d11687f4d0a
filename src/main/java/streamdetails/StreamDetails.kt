package streamdetails

/** The stream that a stream details screen shows: [streamId] names it in the streams list. */
data class StreamDetails(
    val streamId: String,
    val title: String? = null,
)
