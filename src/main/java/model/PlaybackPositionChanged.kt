package model

/**
 * The playback position of the current video moved to [position] (milliseconds).
 */
data class PlaybackPositionChanged(val position: Long) : SocialVideoPlayerActionData
