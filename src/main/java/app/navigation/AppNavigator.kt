/*
 * Routes navigation requests for the main app screens. navigate first turns keys from the offer,
 * stats, ticket, user and social modules into AppScreenType keys, rebuilding or dropping their
 * arguments. It then takes one of four paths: switching a bottom tab in MainActivity, handing
 * games keys to GamesAppNavigationProvider, emitting a social sign-up status, or building a
 * fragment with createFragment and showing it through the inherited showFragment. When a tab or
 * games request arrives in an activity other than MainActivity, the target is stored in
 * PendingScreenHolder and that activity finishes with RESULT_OK. createFragment logs every
 * fragment it creates as a screen visit.
 */
package app.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.link.GameDeepLinkData
import com.norrivia.core.model.CountryType
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.ScreenData
import com.norrivia.offer.feature.sport.pager.model.SportTabArgsData
import com.norrivia.offer.navigation.model.OfferAppScreenType
import com.norrivia.social.feature.ui.navigation.SocialAppScreenType
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.navigator.GamesAppScreenType
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import com.norrivia.sport.ui.news.details.model.NewsDetailsArgsData
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import com.norrivia.stats.navigation.StatsAppScreenType
import com.norrivia.stats.navigation.model.StatsNewsDetailsArgsData
import com.norrivia.ticket.navigation.TicketAppScreenType
import com.norrivia.user.navigation.UserAppScreenType
import com.norrivia.sport.ui.talsario.TalsaRioFragment
import app.async.CommonUtils
import pelladex.dismissDialog
import casino.CasinoActionDispatcher
import pendingscreen.PendingScreenHolder
import app.sport.store.SportStateHolder
import app.config4.CountryConfig
import app.analytics.AppAnalyticsEventLogger
import app.social.signup.SocialSignUpManager
import socialinvite.SocialSignUpStatus
import appscreens.AppScreenNavigator
import app.homepager.HomePagerFragment
import app.flow.HomeListFragment
import search2.SearchPagerFragment
import app.rx.mappers.SearchMatchesListFragment
import searchstats.SearchStatsFragment
import news.list.NewsListFragment
import newsdetails.NewsDetailsFragment
import offermodel.OfferNewsDetailsArgsData
import socialmodel.SocialNewsDetailsArgsData
import screenvisit.ScreenVisitAnalyticsLogger

class AppNavigator(
    private val appNavigator: AppScreenNavigator,
    private val analyticsEventLogger: AppAnalyticsEventLogger,
    private val gamesAppNavigationProvider: GamesAppNavigationProvider,
    private val socialInviteManager: SocialSignUpManager,
    private val countryConfig: CountryConfig,
    private val sportStateManager: SportStateHolder,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        // Screen types of other modules are mapped to the app's own screens
        val (adjustedNavigationKey, adjustedArgs) = when {
            screen is OfferAppScreenType -> when (screen) {
                OfferAppScreenType.SEARCH -> AppScreenType.SEARCH to null
                // Only the id is copied into a new NewsDetailsArgsData; nothing else from the
                // offer arguments reaches the details screen.
                OfferAppScreenType.NEWS_ARTICLE_DETAILS -> AppScreenType.NEWS_ARTICLE_DETAILS to NewsDetailsArgsData(id = (args as OfferNewsDetailsArgsData).id)
            }
            screen is StatsAppScreenType -> when (screen) {
                // A stats article request opens TAB_HOME rather than a details screen, keeping its
                // StatsNewsDetailsArgsData as the argument.
                StatsAppScreenType.NEWS_ARTICLE_DETAILS -> AppScreenType.TAB_HOME to (args as StatsNewsDetailsArgsData)
            }
            screen is TicketAppScreenType -> when (screen) {
                TicketAppScreenType.SEARCH -> AppScreenType.SEARCH to null
            }
            screen is UserAppScreenType -> when (screen) {
                // bottom bar screens
                UserAppScreenType.SPORTS_TAB -> AppScreenType.TAB_SPORT to null
                UserAppScreenType.GAMES_TAB -> AppScreenType.TAB_GAMES to null
            }
            screen is SocialAppScreenType -> when (screen) {
                SocialAppScreenType.NEWS_ARTICLE_DETAILS -> AppScreenType.NEWS_ARTICLE_DETAILS to NewsDetailsArgsData(id = (args as SocialNewsDetailsArgsData).id)
            }
            else -> screen to args
        }

        // The tab branch reads the caller's original args, not adjustedArgs. So a SportTabArgsData
        // passed with UserAppScreenType.SPORTS_TAB still sets the sport id, even though the
        // mapping above dropped it.
        if (CommonUtils.isOneOf(adjustedNavigationKey, AppScreenType.TAB_HOME, AppScreenType.TAB_LIVE, AppScreenType.TAB_SPORT, AppScreenType.TAB_TICKETS)) {
            if (adjustedNavigationKey == AppScreenType.TAB_SPORT) {
                (args as? SportTabArgsData)?.sportId?.let(sportStateManager::setSportId)
            }
            // The pellaDex summary dialog is dismissed before the tab changes.
            if (activity is MainActivity) {
                activity.pellaDexSummaryStack.dismissDialog()

                val menuItem = when (adjustedNavigationKey) {
                    AppScreenType.TAB_HOME -> MainBottomNavigationItem.HOME
                    AppScreenType.TAB_LIVE -> MainBottomNavigationItem.LIVE
                    AppScreenType.TAB_SPORT, UserAppScreenType.SPORTS_TAB -> MainBottomNavigationItem.SPORTS
                    AppScreenType.TAB_TICKETS -> MainBottomNavigationItem.TICKETS
                    else -> MainBottomNavigationItem.HOME
                }
                // The tab position is the enum ordinal, so the order of the
                // MainBottomNavigationItem entries must match the order of the bottom bar.
                activity.navigator.setSelectedTab(menuItem.ordinal, true)
            } else {
                // Outside MainActivity the target is stored for later, and args that are not
                // Parcelable are stored as null. With a null activity only the holder is written
                // and nothing finishes.
                PendingScreenHolder.screenData = ScreenData(key = adjustedNavigationKey, args = args as? Parcelable)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        } else if (CommonUtils.isOneOf(adjustedNavigationKey, AppScreenType.TAB_GAMES, AppScreenType.TAB_LIVE_CASINO)) {
            // When the provider is enabled it handles both games keys: TAB_LIVE_CASINO becomes
            // LIVE_CASINO and TAB_GAMES becomes CASINO.
            if (gamesAppNavigationProvider.isEnabled()) {
                gamesAppNavigationProvider.navigate(
                    activity,
                    if (adjustedNavigationKey == AppScreenType.TAB_LIVE_CASINO) GamesAppScreenType.LIVE_CASINO else GamesAppScreenType.CASINO,
                    args,
                    false
                )
            } else {
                if (activity is MainActivity) {
                    activity.pellaDexSummaryStack.dismissDialog()
                    // For NAPOLEON the deep link dispatch and the tab selection are skipped, but
                    // openGameScreen below still runs.
                    if (countryConfig.country != CountryType.NAPOLEON) {
                        (args as? GameDeepLinkData)?.let { deepLinkData ->
                            CasinoActionDispatcher.dispatch { deepLinkData }
                        }
                        // games tab index
                        activity.navigator.setSelectedTab(4, true)
                        activity.dialogQueue.selectItem(MainBottomNavigationItem.GAMES)
                    }
                    gamesAppNavigationProvider.openGameScreen(activity, adjustedNavigationKey)
                } else {
                    PendingScreenHolder.screenData = ScreenData(key = adjustedNavigationKey, args = args as? Parcelable)
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        } else if (AppScreenType.TAB_FRIENDS == adjustedNavigationKey) {
            val mainActivity = (activity as? MainActivity).also {
                it?.pellaDexSummaryStack?.dismissDialog()
            }
            // The sign-up status is emitted on every friends request, whether or not a
            // MainActivity is present.
            socialInviteManager.signUpSubject.onNext(SocialSignUpStatus(isSharedFromApp = true))
            // Only a non-main activity is finished; with a null activity both calls do nothing.
            if (mainActivity == null) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        } else {
            // SEARCH is always shown as a container, whatever flag the caller passed.
            val isContainer = isContainerActivity || adjustedNavigationKey == AppScreenType.SEARCH
            showFragment(activity, adjustedNavigationKey, createFragment(adjustedNavigationKey, adjustedArgs), isContainer)
        }
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        // Keys not listed here throw IllegalArgumentException, including any key that reaches
        // navigate's last branch without a case below. The search and news cases need non-null
        // args of the exact type, or the cast throws.
        val fragment = when (screen) {
            AppScreenType.GAMES_PROMO -> TalsaRioFragment()
            AppScreenType.HOME_PAGER -> HomePagerFragment()
            AppScreenType.HOME_LIST -> HomeListFragment()
            AppScreenType.SEARCH -> SearchPagerFragment()
            AppScreenType.SEARCH_OFFER -> SearchMatchesListFragment().apply { T_2.w3(this, args as SearchArgsData) }
            AppScreenType.SEARCH_STATS -> SearchStatsFragment().apply { T_2.w3(this, args as SearchArgsData) }
            AppScreenType.NEWS_ARTICLE_LIST -> NewsListFragment()
            AppScreenType.NEWS_ARTICLE_DETAILS -> NewsDetailsFragment().apply { T_2.w3(this, args as NewsDetailsArgsData) }
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        // The screen name is looked up from the key and args this method received, which are the
        // adjusted ones when it is called from navigate.
        logScreenVisit(fragment, analyticsEventLogger.getScreenName(key = screen, args = args))
        return fragment
    }
}
