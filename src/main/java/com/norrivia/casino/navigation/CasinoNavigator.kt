package com.norrivia.casino.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.casino.games.GamesListFragment
import app.gamedetails.GameDetailsFragment
import app.seeall2.SeeAllFragment
import app.search.SearchFragment
import com.norrivia.casino.feature.jackpots.details.model.IxviVelDetailsArgsData
import ixvivel.IxviVelDetailsFragment
import com.norrivia.casino.feature.search.model.SearchArgsData
import com.norrivia.casino.feature.seeall.model.SeeAllArgsData
import com.norrivia.casino.feature.gamedetails.model.GameDetailsArgsData
import app.error.serial.appKoin
import app.navigation.BaseNavigator
import app.navigation.NavigationRouter
import com.norrivia.casino.feature.games.model.GamesListArgsData
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.sport.navigator.AppScreenType
import inappbrowser.launchgame.LaunchGameFragment
import screenvisit.ScreenVisitAnalyticsLogger
import timber.log.Timber

/**
 * The casino's screens (CasinoScreenType). The games lobby is the games tab's screen: opening it
 * selects the games tab ([AppScreenType.TAB_GAMES], which MainActivity builds with [createFragment]).
 * The game launcher ([CasinoScreenType.LAUNCH_GAME]) opens the in-app game browser over the current
 * screen, as do a game's details ([CasinoScreenType.GAME_DETAILS]) and the see-all games
 * ([CasinoScreenType.SEE_ALL]), the game search ([CasinoScreenType.SEARCH], SearchArgsData) and a jackpot's details
 * ([CasinoScreenType.JACKPOT_DETAILS], IxviVelDetailsArgsData) and the jackpot hub ([CasinoScreenType.JACKPOTS_HUB]). Of the other casino screens only
 * those whose screens compile are here; a key whose screen isn't here opens nothing.
 */
class CasinoNavigator(
    screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
) : BaseNavigator(screenVisitAnalyticsLogger) {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        when (screen) {
            CasinoScreenType.GAMES_LIST ->
                appKoin().get<NavigationRouter>().navigate(activity, AppScreenType.TAB_GAMES, args, isContainerActivity)
            CasinoScreenType.LAUNCH_GAME, CasinoScreenType.GAME_DETAILS, CasinoScreenType.SEE_ALL,
            CasinoScreenType.SEARCH, CasinoScreenType.JACKPOT_DETAILS, CasinoScreenType.LIVE_CASINO,
            CasinoScreenType.JACKPOTS_HUB ->
                showFragment(activity, screen, createFragment(screen, args), isContainerActivity)
            else -> Timber.w("Navigation for %s is not provided.", screen)
        }
    }

    override fun createFragment(screen: NavigationKey, args: Any?): Fragment {
        val fragment = when (screen) {
            CasinoScreenType.GAMES_LIST -> GamesListFragment.newInstance(args as? GamesListArgsData)
            CasinoScreenType.LAUNCH_GAME -> LaunchGameFragment.newInstance(args as? LaunchGameArgsData)
            CasinoScreenType.GAME_DETAILS -> GameDetailsFragment.newInstance(args as? GameDetailsArgsData)
            CasinoScreenType.SEE_ALL -> SeeAllFragment.newInstance(args as? SeeAllArgsData)
            CasinoScreenType.JACKPOT_DETAILS -> IxviVelDetailsFragment().also { fragment ->
                (args as? IxviVelDetailsArgsData)?.let { com.launchdarkly.sdk.android.T_2.w3(fragment, it) }
            }
            CasinoScreenType.SEARCH -> SearchFragment().also { fragment ->
                (args as? SearchArgsData)?.let { com.launchdarkly.sdk.android.T_2.w3(fragment, it) }
            }
            CasinoScreenType.LIVE_CASINO -> casino.quavera.presenter.QuaveRaFragment.newInstance()
            CasinoScreenType.JACKPOTS_HUB -> casino.jackpots.JackpotHubFragment.newInstance()
            else -> throw IllegalArgumentException("Navigation for $screen is not provided.")
        }
        logScreenVisit(fragment, screen.toString())
        return fragment
    }
}
