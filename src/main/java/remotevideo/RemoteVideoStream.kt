package remotevideo

/** The video of one remote participant of a video call: its [id] and the [userId] who sends it. */
data class RemoteVideoStream(
    val id: String,
    val userId: String? = null,
)
