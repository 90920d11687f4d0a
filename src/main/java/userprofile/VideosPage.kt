/*
 * Videos tab of the profile pager: pageType is fixed to VIDEOS. The user gallery args stay in the
 * page's own argsData, while the base constructor receives null.
 */
package userprofile

import com.norrivia.social.feature.app.userprofile.pager.model.UserProfilePageType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData

internal data class VideosPage(
    val title: CharSequence,
    override val argsData: SocialVideoGalleryArgsData.User,
    override val screenType: SocialScreenType,
) : AdditionalDetailsUiModel(
    title = title,
    pageType = UserProfilePageType.VIDEOS,
    argsData = null,
)
