package model

/**
 * Shares the current video.
 */
object Share : SocialVideoPlayerActionData
