package sn

/**
 * One published video of the social video feed, as ps.VideoFeedMapper turns it into a list item:
 * the video's id and thumbnail (null: none), its streamer's id, name and avatar (null: none), and
 * whether a ticket is attached to it.
 */
data class VideoStreamItem(
    val videoId: String,
    val userId: String,
    val userName: String,
    val userImageUrl: String?,
    val hasTicket: Boolean,
    val thumbnailUrl: String?,
)
