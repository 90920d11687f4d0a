package app.homepager.model

import android.text.SpannableStringBuilder
import app.home.pager.HomePage
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.sport.ui.home.pager.model.HomePageType

/**
 * The explore feed tab of the home pager, shown when the explore feed flag is on. Its screen is
 * the social EXPLORE_FEED.
 */
data class ExplorePage(
    override val pageTitle: SpannableStringBuilder,
    override val screenType: SocialScreenType = SocialScreenType.EXPLORE_FEED,
) : HomePage(HomePageType.HOME_SOCIAL)
