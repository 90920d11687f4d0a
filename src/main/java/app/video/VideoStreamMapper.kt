package app.video

import com.norrivia.social.data.User
import com.norrivia.social.data.VideoStream

/** Maps a loaded stream, its streamer and the user's like to an item of the video feed. */
class VideoStreamMapper {

    fun map(stream: VideoStream, user: User?, isLiked: Boolean): VideoFeedItem =
        VideoFeedItem(stream, user, isLiked)
}
