package social.video.gallery.mapper

import app.video.VideoFeedItem
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData
import localization.LocalizationManager
import social.video.list.SocialVideoListItemNewUiState
import social.video.list.SocialVideoListItemUiState
import social.video.list.VideoListContent

/**
 * The video gallery's list ([VideoListContent]): the "new video" item on top when the signed-in
 * user may add one there (the published feed, or his own gallery), then one item per video with
 * its streamer (his name shown on the published feed, where the streamers differ) and the args of
 * the player pager that starts on it (the published feed's or the user's videos).
 */
internal class VideoGalleryListMapper(private val localizationManager: LocalizationManager) {

    fun map(input: VideoGalleryInput): VideoListContent {
        val currentUser = input.user
        val mayAdd = currentUser != null && (input is PublishedVideoGalleryState || (input as UserVideoGalleryState).isCurrentUser)
        val newItem = if (mayAdd) {
            SocialVideoListItemNewUiState(
                userUiState = currentUser?.let { SocialUserUiState(id = it.userId, username = it.username, imageUrl = it.imageUrl) },
                labelValue = localizationManager.localize("social.video.gallery.new_video"),
                userImageSize = NEW_ITEM_IMAGE_SIZE,
            )
        } else {
            null
        }
        val items = input.streams.map { item -> item(input, item) }
        return VideoListContent(newItem, items)
    }

    private fun item(input: VideoGalleryInput, item: VideoFeedItem): SocialVideoListItemUiState {
        val stream = item.stream
        val streamer = item.user
        val name = streamer?.username?.takeIf { it.isNotEmpty() } ?: input.config?.defaultSocialDisplayName.orEmpty()
        val args = when (input) {
            is PublishedVideoGalleryState -> RennoRiaArgsData.Published(stream.streamId)
            is UserVideoGalleryState -> RennoRiaArgsData.User(stream.streamId, stream.userId)
        }
        return SocialVideoListItemUiState(
            userNameValue = name,
            userUiState = SocialUserUiState(id = stream.userId, username = streamer?.username, imageUrl = streamer?.imageUrl, tag = streamer?.tag),
            shouldShowTicketIcon = false,
            shouldShowUser = input is PublishedVideoGalleryState,
            videoId = stream.streamId,
            thumbnailUrl = null,
            argsData = args,
        )
    }

    private companion object {
        const val NEW_ITEM_IMAGE_SIZE = 40
    }
}
