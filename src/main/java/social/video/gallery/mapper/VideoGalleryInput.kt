package social.video.gallery.mapper

import app.video.VideoFeedItem
import com.norrivia.social.data.User
import social.SocialFeatureConfig

/**
 * What the video gallery's list is mapped from: the social config, the signed-in social user
 * (null: none) and the videos loaded so far, for a user's gallery ([UserVideoGalleryState]) or the
 * published feed ([PublishedVideoGalleryState]).
 */
sealed interface VideoGalleryInput {
    val config: SocialFeatureConfig?
    val user: User?
    val streams: List<VideoFeedItem>
}

/** A user's gallery; [isCurrentUser]: the signed-in user's own. */
data class UserVideoGalleryState(
    override val config: SocialFeatureConfig?,
    override val user: User?,
    override val streams: List<VideoFeedItem>,
    val isCurrentUser: Boolean,
    val userName: String?,
) : VideoGalleryInput

/** The published feed's gallery. */
data class PublishedVideoGalleryState(
    override val config: SocialFeatureConfig?,
    override val user: User?,
    override val streams: List<VideoFeedItem>,
) : VideoGalleryInput
