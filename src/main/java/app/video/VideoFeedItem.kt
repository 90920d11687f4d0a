package app.video

import com.norrivia.social.data.User
import com.norrivia.social.data.VideoStream

/** One stream of the video feed: the recording, who streamed it (null: not known) and whether the user liked it. */
data class VideoFeedItem(
    val stream: VideoStream,
    val user: User?,
    val isLiked: Boolean,
)
