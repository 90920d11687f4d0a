package model

/**
 * Leaves the player (back navigation).
 */
object Back : SocialVideoPlayerActionData
