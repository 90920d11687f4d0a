package model

/**
 * Closes the player.
 */
object ClosePlayer : SocialVideoPlayerActionData
