package model

/**
 * How the user answered the swipe hint: [type] 1 confirms it, 2 dismisses it; other values are
 * ignored.
 */
data class SwipeHintResult(val type: Int) : SocialVideoPlayerActionData
