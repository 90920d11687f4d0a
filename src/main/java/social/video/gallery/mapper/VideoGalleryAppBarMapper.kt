package social.video.gallery.mapper

import localization.LocalizationManager

/** The video gallery's app bar: which header it has ([Input]) and the localized texts of its title. */
class VideoGalleryAppBarMapper(val localizationManager: LocalizationManager) {

    fun localize(key: String): String = localizationManager.localize(key)

    /** The gallery's header: a user's (own or another's), the published feed's, or none. */
    sealed interface Input {
        data class UserHeader(val userId: String, val userName: String?, val currentUserId: String?) : Input

        data object FeedHeader : Input

        data object NoHeader : Input
    }
}
