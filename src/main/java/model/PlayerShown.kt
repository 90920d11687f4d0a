package model

/**
 * The player became visible.
 */
object PlayerShown : SocialVideoPlayerActionData
