package videocall

import remotevideo.RemoteVideoStream

/**
 * A remote video of a call as the call screen shows it: the [stream] and whether its video and
 * sound are on. A state belongs to the remote stream with the same id.
 */
data class VideoStreamState(
    val stream: RemoteVideoStream,
    val isVideoEnabled: Boolean = true,
    val isAudioEnabled: Boolean = true,
)
