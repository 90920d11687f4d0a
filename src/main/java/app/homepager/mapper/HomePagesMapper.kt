package app.homepager.mapper

import app.home.pager.HomePage
import app.home.pager.ListPage
import app.home.pager.SocialFeedPage
import app.homepager.model.ExplorePage
import com.norrivia.core.contract.CommonPagerUiState
import com.norrivia.social.feature.app.homepager.prefs.SocialHomePagerPrefsManager
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.sport.navigator.AppScreenType
import localization.LocalizationManager

/**
 * Builds the pages of the home tab: the sport home list first; with a social user, the feed of
 * the people they follow; and with the explore feed flag on, the explore feed. The pager opens on
 * the page that was selected last, while there still is one at that index.
 */
class HomePagesMapper(
    private val localizationManager: LocalizationManager,
    private val prefsManager: SocialHomePagerPrefsManager,
) {

    fun map(input: HomePagesMapperInput): CommonPagerUiState {
        val pages = buildList<HomePage> {
            add(ListPage(localizationManager.getSpannable(KEY_SPORT_TITLE), AppScreenType.HOME_LIST))
            if (input.socialUser != null) {
                add(
                    SocialFeedPage(
                        localizationManager.getSpannable(KEY_FOLLOWING_TITLE),
                        SocialScreenType.FOLLOWING_FEED,
                    ),
                )
            }
            if (input.isExploreFeedEnabled) {
                add(ExplorePage(localizationManager.getSpannable(KEY_EXPLORE_TITLE)))
            }
        }
        val lastIndex = prefsManager.getLastExplorePagerIndex()
        return CommonPagerUiState(
            pages = pages,
            initialPage = lastIndex.takeIf { it in pages.indices },
        )
    }

    companion object {
        const val KEY_SPORT_TITLE = "home.pager.tab_sport.title"
        const val KEY_FOLLOWING_TITLE = "social.feed.tab_following.title"
        const val KEY_EXPLORE_TITLE = "social.feed.tab_explore.title"
    }
}
