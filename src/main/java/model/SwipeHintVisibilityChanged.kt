package model

/**
 * The swipe hint was shown ([isVisible] true) or hidden.
 */
data class SwipeHintVisibilityChanged(val isVisible: Boolean) : SocialVideoPlayerActionData
