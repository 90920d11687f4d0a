/*
 * Challenges tab of the profile pager: pageType is fixed to CHALLENGES and the base gets null
 * argsData, so only the title and screen type vary.
 */
package userprofile

import com.norrivia.social.feature.app.userprofile.pager.model.UserProfilePageType
import com.norrivia.social.feature.ui.navigation.SocialScreenType

internal data class ChallengesPage(
    val title: CharSequence,
    override val screenType: SocialScreenType,
) : AdditionalDetailsUiModel(
    title = title,
    pageType = UserProfilePageType.CHALLENGES,
    argsData = null,
)
