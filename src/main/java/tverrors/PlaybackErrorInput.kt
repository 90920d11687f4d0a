package tverrors

/** The error of the match TV's playback that the error mapper turns into its message. */
data class PlaybackErrorInput(val error: Throwable?)
