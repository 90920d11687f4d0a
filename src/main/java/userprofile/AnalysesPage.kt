/*
 * Analyses tab of the user profile pager: it carries a title, UserAnalysesArgsData and a screen
 * type, fixes pageType to ANALYSES and passes the args on to the base.
 */
package userprofile

import com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData
import com.norrivia.social.feature.app.userprofile.pager.model.UserProfilePageType
import com.norrivia.social.feature.ui.navigation.SocialScreenType

internal data class AnalysesPage(
    val title: CharSequence,
    override val argsData: UserAnalysesArgsData,
    override val screenType: SocialScreenType,
) : AdditionalDetailsUiModel(
    title = title,
    pageType = UserProfilePageType.ANALYSES,
    argsData = argsData,
)
