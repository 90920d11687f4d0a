package repository

/** The user's live video streams: where a finished stream is published. */
interface VideoRepository {

    /** Publishes the recording [streamId] to the user's active channel; without one nothing is sent. */
    suspend fun publishStream(streamId: String)
}
