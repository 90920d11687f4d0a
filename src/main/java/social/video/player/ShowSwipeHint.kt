/*
 * Defines a video player event that carries the swipe hint message.
 */
package social.video.player

internal data class ShowSwipeHint(val message: CharSequence) : VideoPlayerEvent
