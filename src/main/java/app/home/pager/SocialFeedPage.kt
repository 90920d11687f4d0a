/*
 * Describes the HOME_SOCIAL home pager page, pairing a styled title with the social screen type it
 * opens.
 */
package app.home.pager

import android.text.SpannableStringBuilder
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.sport.ui.home.pager.model.HomePageType

data class SocialFeedPage(override val pageTitle: SpannableStringBuilder, override val screenType: SocialScreenType) :
    HomePage(HomePageType.HOME_SOCIAL)
