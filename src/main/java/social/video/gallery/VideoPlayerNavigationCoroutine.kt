/*
 * Emits navigation to the video player pager with the click's args, waits 300 ms, then emits
 * NavigationFinished. The fragment handles NavigationFinished by closing the gallery and restoring
 * navigation.
 */
package social.video.gallery

import com.norrivia.social.feature.ui.navigation.SocialScreenType
import kotlinx.coroutines.delay
import state.NavigateAction
import videogallery.NavigationFinished
import video.actions.VideoClick

internal suspend fun VideoGalleryViewModel.navigateToVideoPlayer(videoClick: VideoClick) {
    emitEffect(
        NavigateAction(
            targetScreen = SocialScreenType.VIDEO_PLAYER_PAGER,
            args = videoClick.args
        )
    )
    delay(300L)
    emitEffect(NavigationFinished)
}
