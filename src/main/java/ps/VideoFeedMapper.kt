/*
 * Turns an InputModel into the video list screen state. map builds an optional leading add-video
 * row through NewItemMapper and one row per video stream, using ItemMapper's user mapper for
 * avatar colour and initials. Each row's player-page arguments are chosen from the feed type and
 * start at that row's video. When neither kind of row exists, the result is VideoListEmpty instead
 * of content.
 */
package ps

import localization.LocalizationManager
import Ld.LocalizationBase
import com.norrivia.social.feature.app.video.common.model.SocialVideoType
import com.norrivia.social.feature.ui.common.user.SocialUserUiState
import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData
import social.video.list.NewVideoListItemInput
import social.video.list.VideoListContent
import social.video.list.VideoListEmpty
import social.video.list.VideoListItemInput
import social.video.list.VideoListItemNewUiState
import social.video.list.VideoListItemUiState
import social.video.list.VideoListState
import t7.resolveUserImageUrl
import statsmapper.joinUrl

class VideoFeedMapper(
    localizationManager: LocalizationManager,
    val itemNewMapper: NewItemMapper,
    val itemMapper: ItemMapper,
) : LocalizationBase(localizationManager) {

    fun map(input: InputModel): VideoListState {
        val newItemUiState =
            if (input.shouldShowNewItem) {
                // The add-video row needs both the flag and a user, so a null currentUser produces
                // no row even when shouldShowNewItem is true.
                input.currentUser?.let { user ->
                    val addVideoItem = NewVideoListItemInput(user = user)
                    VideoListItemNewUiState(
                        itemNewMapper.userMapper.toUiState(user, null),
                        itemNewMapper.localize("social.video.feed.add_video"),
                        itemNewMapper.resProvider.getDimensionPixelSize(2131166258),
                    )
                }
            } else {
                null
            }

        val playerPageSQEntries =
            input.videoStreams.map {
                val item =
                    VideoListItemInput(
                        socialFeatureConfig = input.socialFeatureConfig,
                        videoId = it.videoId,
                        userId = it.userId,
                        userName = it.userName,
                        userImageUrl = it.userImageUrl,
                        hasTicket = it.hasTicket,
                        videoThumbnailUrl = it.thumbnailUrl,
                        shouldShowUsers = input.shouldShowUsers,
                        videosType = input.videosType,
                    )

                // A null or blank user image becomes an empty string, not null; only a non-blank
                // URL is resolved against the feature config.
                val userImageUrl =
                    it.userImageUrl
                        ?.takeIf { url -> url.isNotBlank() }
                        ?.let { url -> resolveUserImageUrl(input.socialFeatureConfig, url) }
                        .orEmpty()
                val userUiState =
                    SocialUserUiState(
                        userId = it.userId,
                        userName = it.userName,
                        userImageUrl = userImageUrl,
                        avatarColor = itemMapper.userMapper.avatarColor(it.userId),
                        initials = itemMapper.userMapper.initials(it.userName),
                    )
                // Unlike the user image, a missing or blank thumbnail stays null. Otherwise the
                // path is joined onto a fixed base URL.
                val videoThumbnailUrl =
                    it.thumbnailUrl
                        ?.takeIf { url -> url.isNotBlank() }
                        ?.let { url -> joinUrl("https://cdn.social.example", url) }
                // The when covers all three video types without an else, so a new SocialVideoType
                // value stops this from compiling until a branch is added. Only USER args carry
                // the userId.
                val videoPlayerPageArgs =
                    when (input.videosType) {
                        SocialVideoType.PUBLISHED -> {
                            RennoRiaArgsData.Published(startVideoId = it.videoId)
                        }
                        SocialVideoType.USER -> {
                            RennoRiaArgsData.User(
                                startVideoId = it.videoId,
                                userId = it.userId,
                            )
                        }
                        SocialVideoType.SHARED -> {
                            RennoRiaArgsData.Shared(startVideoId = it.videoId)
                        }
                    }

                VideoListItemUiState(
                    userName = it.userName,
                    userUiState = userUiState,
                    hasTicket = it.hasTicket,
                    shouldShowUsers = input.shouldShowUsers,
                    videoId = it.videoId,
                    videoThumbnailImageUrl = videoThumbnailUrl,
                    videoPlayerPageArgs = videoPlayerPageArgs,
                )
            }

        // The list is empty only when there is no add-video row and no streams. A lone add-video
        // row with zero videos still yields VideoListContent with an empty videoItems list.
        return if (newItemUiState == null && playerPageSQEntries.isEmpty()) {
            VideoListEmpty
        } else {
            VideoListContent(
                newItem = newItemUiState,
                videoItems = playerPageSQEntries,
            )
        }
    }
}
