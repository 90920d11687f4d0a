package rennoria

import com.norrivia.social.feature.ui.video.player.model.SocialVideoPlayerArgsData
import social.video.player.SocialVideoPlayerPage

/**
 * The video pager's state from its videos: one page a video (its player's args: the video's stream
 * id), opened first on [startVideoId] (the pager's args; none or not in the list: the first video).
 */
class SocialVideoStreamMapper(private val startVideoId: String?) {

    fun mapToPagesState(
        streams: List<LifecycleStreamEnum>,
        isLoading: Boolean,
        shouldDisplaySwipeHint: Boolean,
    ): RennoRiaUiModel {
        val pages = streams.map { item ->
            val videoId = item.stream.streamId
            SocialVideoPlayerPage(videoId, SocialVideoPlayerArgsData(videoId))
        }
        val initialPage = pages.indexOfFirst { it.videoId == startVideoId }.takeIf { it >= 0 } ?: 0
        return RennoRiaUiModel(pages, initialPage, isLoading, shouldDisplaySwipeHint)
    }
}
