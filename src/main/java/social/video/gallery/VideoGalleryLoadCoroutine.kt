/*
 * Loads the next page of videos. Published args use the published use case, user args pass their
 * user id to the user use case, and any other args do nothing.
 */
package social.video.gallery

import com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData

internal suspend fun VideoGalleryViewModel.loadVideoGallery() {
    when (val currentArgs = args) {
        SocialVideoGalleryArgsData.Published -> {
            loadMorePublishedUseCase.loadMore()
        }
        is SocialVideoGalleryArgsData.User -> {
            loadMoreUserUseCase.loadMore(currentArgs.userId)
        }
        else -> Unit
    }
}
