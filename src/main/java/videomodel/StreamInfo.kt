package videomodel

/** The user's own live stream channel: the key and ingest URL to stream to, and the stream's id. */
data class StreamInfo(
    val streamKey: String,
    val ingestUrl: String,
    val streamId: String,
)
