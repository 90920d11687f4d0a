package app.navigation

import app.flow.HomeListFragment
import app.homepager.HomePagerFragment
import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.analytics.AppAnalyticsEventLogger
import app.async.CommonUtils
import app.config4.CountryConfig
import app.sport.store.SportStateHolder
import app.social.signup.SocialSignUpManager
import socialinvite.SocialSignUpStatus
import casino.CasinoActionDispatcher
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
import com.norrivia.stats.navigation.StatsAppScreenType
import com.norrivia.stats.navigation.model.StatsNewsDetailsArgsData
import com.norrivia.ticket.navigation.TicketAppScreenType
import com.norrivia.user.navigation.UserAppScreenType
import news.list.NewsListFragment
import newsdetails.NewsDetailsFragment
import com.launchdarkly.sdk.android.T_2
import offermodel.OfferNewsDetailsArgsData
import pelladex.dismissDialog
import pendingscreen.PendingScreenHolder
import screenvisit.ScreenVisitAnalyticsLogger
import app.rx.mappers.SearchMatchesListFragment
import com.norrivia.sport.ui.search.pager.mapper.SearchArgsData
import search2.SearchPagerFragment
import socialmodel.SocialNewsDetailsArgsData
import timber.log.Timber

/**
 * The app's own screens (AppScreenType, and the keys of the other parts that lead to them), opened
 * as AppNavigator opens them: the main tabs are switched in MainActivity (or kept in
 * PendingScreenHolder for it), the games tabs go to the games provider, and the other screens are
 * shown as fragments. It stands in the router for AppNavigator while that one can't be built: of
 * AppNavigator's fragments only those whose screens compile are here ([createFragment]); a key
 * whose screen isn't here opens nothing. The friends tab, as in AppNavigator, sends the invite
 * sign-up event through [socialInviteManager].
 */
class StartAppNavigator(
    private val analyticsEventLogger: AppAnalyticsEventLogger,
    private val gamesAppNavigationProvider: GamesAppNavigationProvider,
    private val countryConfig: CountryConfig,
    private val sportStateManager: SportStateHolder,
    private val socialInviteManager: SocialSignUpManager,
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        // Screen types of other modules are mapped to the app's own screens, as in AppNavigator.
        val (adjustedNavigationKey, adjustedArgs) = when {
            screen is OfferAppScreenType -> when (screen) {
                OfferAppScreenType.SEARCH -> AppScreenType.SEARCH to null
                OfferAppScreenType.NEWS_ARTICLE_DETAILS -> AppScreenType.NEWS_ARTICLE_DETAILS to NewsDetailsArgsData(id = (args as OfferNewsDetailsArgsData).id)
            }
            screen is StatsAppScreenType -> when (screen) {
                StatsAppScreenType.NEWS_ARTICLE_DETAILS -> AppScreenType.TAB_HOME to (args as StatsNewsDetailsArgsData)
            }
            screen is TicketAppScreenType -> when (screen) {
                TicketAppScreenType.SEARCH -> AppScreenType.SEARCH to null
            }
            screen is UserAppScreenType -> when (screen) {
                UserAppScreenType.SPORTS_TAB -> AppScreenType.TAB_SPORT to null
                UserAppScreenType.GAMES_TAB -> AppScreenType.TAB_GAMES to null
            }
            screen is SocialAppScreenType -> when (screen) {
                SocialAppScreenType.NEWS_ARTICLE_DETAILS -> AppScreenType.NEWS_ARTICLE_DETAILS to NewsDetailsArgsData(id = (args as SocialNewsDetailsArgsData).id)
            }
            else -> screen to args
        }

        if (CommonUtils.isOneOf(adjustedNavigationKey, AppScreenType.TAB_HOME, AppScreenType.TAB_LIVE, AppScreenType.TAB_SPORT, AppScreenType.TAB_TICKETS)) {
            if (adjustedNavigationKey == AppScreenType.TAB_SPORT) {
                (args as? SportTabArgsData)?.sportId?.let(sportStateManager::setSportId)
            }
            if (activity is MainActivity) {
                activity.pellaDexSummaryStack.dismissDialog()
                val menuItem = when (adjustedNavigationKey) {
                    AppScreenType.TAB_HOME -> MainBottomNavigationItem.HOME
                    AppScreenType.TAB_LIVE -> MainBottomNavigationItem.LIVE
                    AppScreenType.TAB_SPORT -> MainBottomNavigationItem.SPORTS
                    AppScreenType.TAB_TICKETS -> MainBottomNavigationItem.TICKETS
                    else -> MainBottomNavigationItem.HOME
                }
                activity.navigator.setSelectedTab(menuItem.ordinal, true)
            } else {
                PendingScreenHolder.screenData = ScreenData(key = adjustedNavigationKey, args = args as? Parcelable)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        } else if (CommonUtils.isOneOf(adjustedNavigationKey, AppScreenType.TAB_GAMES, AppScreenType.TAB_LIVE_CASINO)) {
            if (gamesAppNavigationProvider.isEnabled()) {
                gamesAppNavigationProvider.navigate(
                    activity,
                    if (adjustedNavigationKey == AppScreenType.TAB_LIVE_CASINO) GamesAppScreenType.LIVE_CASINO else GamesAppScreenType.CASINO,
                    args,
                    false
                )
            } else if (activity is MainActivity) {
                activity.pellaDexSummaryStack.dismissDialog()
                if (countryConfig.country != CountryType.NAPOLEON) {
                    (args as? GameDeepLinkData)?.let { deepLinkData ->
                        CasinoActionDispatcher.dispatch { deepLinkData }
                    }
                    activity.navigator.setSelectedTab(4, true)
                    activity.dialogQueue.selectItem(MainBottomNavigationItem.GAMES)
                }
                gamesAppNavigationProvider.openGameScreen(activity, adjustedNavigationKey)
            } else {
                PendingScreenHolder.screenData = ScreenData(key = adjustedNavigationKey, args = args as? Parcelable)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        } else if (AppScreenType.TAB_FRIENDS == adjustedNavigationKey) {
            val mainActivity = (activity as? MainActivity).also {
                it?.pellaDexSummaryStack?.dismissDialog()
            }
            // The invite sign-up event fires whether or not MainActivity is present; any other
            // activity then finishes with RESULT_OK.
            socialInviteManager.signUpSubject.onNext(SocialSignUpStatus(isSharedFromApp = true))
            if (mainActivity == null) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        } else if (adjustedNavigationKey in FRAGMENT_SCREENS) {
            val isContainer = isContainerActivity || adjustedNavigationKey == AppScreenType.SEARCH
            showFragment(activity, adjustedNavigationKey, createFragment(adjustedNavigationKey, adjustedArgs), isContainer)
        } else {
            Timber.w("Navigation for %s is not provided.", adjustedNavigationKey)
        }
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        val fragment = when (screen) {
            AppScreenType.NEWS_ARTICLE_LIST -> NewsListFragment()
            AppScreenType.NEWS_ARTICLE_DETAILS -> NewsDetailsFragment().apply { T_2.w3(this, args as NewsDetailsArgsData) }
            AppScreenType.HOME_PAGER -> HomePagerFragment()
            AppScreenType.HOME_LIST -> HomeListFragment()
            AppScreenType.SEARCH -> SearchPagerFragment()
            AppScreenType.SEARCH_OFFER -> SearchMatchesListFragment().apply { T_2.w3(this, args as SearchArgsData) }
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        logScreenVisit(fragment, analyticsEventLogger.getScreenName(key = screen, args = args))
        return fragment
    }

    companion object {
        /** The keys whose fragments [createFragment] builds. */
        private val FRAGMENT_SCREENS: Set<NavigationKey> =
            setOf(
                AppScreenType.NEWS_ARTICLE_LIST, AppScreenType.NEWS_ARTICLE_DETAILS, AppScreenType.HOME_PAGER, AppScreenType.HOME_LIST,
                AppScreenType.SEARCH, AppScreenType.SEARCH_OFFER,
            )
    }
}
