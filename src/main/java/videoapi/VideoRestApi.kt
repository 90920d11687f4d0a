package videoapi

import com.norrivia.social.data.UserVideoLikes
import com.norrivia.social.data.VideoStream
import com.norrivia.social.data.VideoStreamChannel
import com.norrivia.social.data.rest.social.model.SocialVideoStreamPublishBody

/**
 * The video back end's calls that the video repositories make (videostream.api.VideoStreamApi on
 * the current API config).
 */
interface VideoRestApi {

    /** The user's live video channel. */
    suspend fun getVideoStreamChannel(): VideoStreamChannel

    /** Publishes a finished recording to a channel. */
    suspend fun publishVideoStream(body: SocialVideoStreamPublishBody)

    /** The published recording [streamId]. */
    suspend fun getVideoStreamRecordingsPublished(streamId: String): VideoStream

    /** Which of [videoIds] the user has liked. */
    suspend fun getUserVideoLikes(videoIds: List<String>): UserVideoLikes
}
