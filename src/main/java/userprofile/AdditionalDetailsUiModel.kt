package userprofile

import com.norrivia.social.feature.app.userprofile.pager.model.UserProfilePageType
import com.norrivia.social.feature.ui.navigation.SocialScreenType

/**
 * One tab of the user profile pager (challenges, feed, analyses, videos): the tab's title, which
 * page it is, the arguments its screen opens with (null where the page passes none) and the
 * screen type that opens it.
 */
abstract class AdditionalDetailsUiModel(
    title: CharSequence,
    val pageType: UserProfilePageType,
    open val argsData: Any?,
) {
    /** The title that the page's tab shows. */
    val tabTitle: CharSequence = title

    abstract val screenType: SocialScreenType
}
