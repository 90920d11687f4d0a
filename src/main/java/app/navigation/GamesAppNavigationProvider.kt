package app.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.navigator.GamesAppScreenType

/**
 * The games (casino) screens, when a games navigator is installed ([gamesNavigator], from the
 * casino part): the games and live casino tabs open through it.
 */
class GamesAppNavigationProvider(
    private val gamesNavigator: NavigationProvider?,
) : NavigationProvider {

    fun isEnabled(): Boolean = gamesNavigator != null

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        gamesNavigator?.navigate(activity, screen, args, isContainerActivity)
    }

    override fun fragmentFor(screen: NavigationKey, args: Any?): Fragment =
        gamesNavigator?.fragmentFor(screen, args)
            ?: throw IllegalArgumentException("Navigation for $screen is not provided.")

    /** Opens the games screen of a games tab key (TAB_GAMES, TAB_LIVE_CASINO) in [activity]. */
    fun openGameScreen(activity: Activity, tabScreen: NavigationKey) {
        val gamesScreen =
            if (tabScreen == AppScreenType.TAB_LIVE_CASINO) GamesAppScreenType.LIVE_CASINO else GamesAppScreenType.CASINO
        if (gamesNavigator != null) {
            gamesNavigator.navigate(activity, gamesScreen, null, false)
        } else if (tabScreen == AppScreenType.TAB_LIVE_CASINO) {
            // Without a games app the live casino is the casino's own screen, over the games tab.
            app.error.serial.appKoin().get<NavigationRouter>()
                .navigate(activity, com.norrivia.casino.navigation.model.CasinoScreenType.LIVE_CASINO, null, false)
        }
    }
}
