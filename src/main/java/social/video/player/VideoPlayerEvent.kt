package social.video.player

/**
 * A one-off event of the social video player, such as showing the swipe hint.
 */
internal sealed interface VideoPlayerEvent : presentation.ViewEvent
