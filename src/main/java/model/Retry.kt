package model

/**
 * Loads the video again after an error.
 */
object Retry : SocialVideoPlayerActionData
