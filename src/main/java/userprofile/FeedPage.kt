/*
 * Feed tab of the profile pager: pageType is fixed to FEED, and the UserProfileArgData is both
 * exposed as a property and passed to the base model.
 */
package userprofile

import com.norrivia.social.feature.app.userprofile.pager.model.UserProfilePageType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.user.models.UserProfileArgData

internal data class FeedPage(
    val title: CharSequence,
    override val argsData: UserProfileArgData,
    override val screenType: SocialScreenType,
) : AdditionalDetailsUiModel(
    title = title,
    pageType = UserProfilePageType.FEED,
    argsData = argsData,
)
