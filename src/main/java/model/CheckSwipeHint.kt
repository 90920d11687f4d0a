package model

/**
 * Asks whether the swipe hint should be shown for the current video.
 */
object CheckSwipeHint : SocialVideoPlayerActionData
