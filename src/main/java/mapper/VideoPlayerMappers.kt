package mapper

import app.video.VideoFeedItem
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData
import overlay.ActionsState
import overlay.EmptyTicketState
import overlay.TicketState
import overlay.VideoActionsState
import overlay.VideoTicketState
import social.SocialFeatureConfig
import state.NavigateAction

/** The streamer of the video player's video, as its overlay names him. */
data class VideoUserUiModel(
    val userId: String,
    val username: String,
    val imageUrl: String?,
    val isCurrentUser: Boolean,
)

/**
 * The video player's content: the video's [title] (the recording's id: the back end gives no other
 * title), its streamer [owner] and the address of its stream [streamUrl].
 */
data class VideoContentModel(
    val videoId: String,
    val title: String,
    val owner: VideoUserUiModel,
    val streamUrl: String,
)

/** The video to play: its stream's address and the position to play it from (ms). */
data class VideoUiState(val videoId: String, val streamUrl: String, val position: Long)

/** The video's thumbnail, shown while the player is not playing; hidden while the swipe hint shows. */
data class VideoThumbnailUiState(val videoId: String, val imageUrl: String?, val isVisible: Boolean)

/** An alert of the video player: a message and whether a retry is offered. */
data class VideoAlertUiState(val message: String, val canRetry: Boolean)

/** The path of a published recording at the social back end (its stream, by its id). */
fun videoStreamUrl(videoId: String): String = "video/stream/recording/published?stream_id=$videoId"

/** The video's streamer; [currentUserId] (empty when signed out) tells whether he is the user. */
class VideoUserMapper {
    fun map(video: VideoFeedItem, currentUserId: String): VideoUserUiModel {
        val userId = video.user?.userId?.takeIf { it.isNotEmpty() } ?: video.stream.userId
        return VideoUserUiModel(
            userId = userId,
            username = video.user?.username.orEmpty(),
            imageUrl = video.user?.imageUrl,
            isCurrentUser = currentUserId.isNotEmpty() && userId == currentUserId,
        )
    }
}

/** The ticket that a video carries ([ticketId]; null: none). */
class VideoTicketMapper {
    fun map(ticketId: String?): TicketState = ticketId?.let { VideoTicketState(it) } ?: EmptyTicketState
}

/** The video to play from the video, the playback position and the social config. */
class VideoMapper {
    fun map(input: Triple<VideoFeedItem, Long, SocialFeatureConfig>): VideoUiState {
        val videoId = input.first.stream.streamId
        return VideoUiState(videoId, videoStreamUrl(videoId), input.second)
    }
}

/**
 * The video's thumbnail from the video, whether the swipe hint shows and the social config: the
 * streamer's picture (the back end has no video thumbnails) at the config's image host.
 */
class VideoThumbnailMapper {
    fun map(input: Triple<VideoFeedItem, Boolean, SocialFeatureConfig>): VideoThumbnailUiState {
        val video = input.first
        val image = video.user?.imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            if (url.startsWith("http")) url else input.third.baseImageUrl.trimEnd('/') + "/" + url.trimStart('/')
        }
        return VideoThumbnailUiState(video.stream.streamId, image, !input.second)
    }
}

/**
 * The actions over the video: its like (whether the user liked it) and share. The back end gives no
 * like or comment counts for a video (a recording is its id and its streamer), so they stay unknown.
 */
class VideoActionsMapper {
    fun map(video: VideoFeedItem): ActionsState =
        VideoActionsState(
            videoId = video.stream.streamId,
            isLiked = video.isLiked,
            likeCount = null,
            commentCount = null,
            canShare = true,
        )
}

/** Where the video player's links lead: the streamer's profile. */
class VideoScreenOpenDataMapper {
    fun mapUserProfile(owner: VideoUserUiModel): NavigateAction =
        NavigateAction(SocialScreenType.USER_PROFILE, UserProfileArgData(owner.userId, owner.username))
}

/** The alert of a failed playback or load. */
class VideoAlertMapper {
    fun map(throwable: Throwable?): VideoAlertUiState =
        VideoAlertUiState(throwable?.message ?: "The video could not be played.", canRetry = true)
}
