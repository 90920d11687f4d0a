package model

/**
 * Playback failed with [throwable]; the view model logs it.
 */
data class PlayerError(val throwable: Throwable) : SocialVideoPlayerActionData
