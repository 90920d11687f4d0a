package ticket.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import app.navigation.GamesAppNavigationProvider
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider

/**
 * The screens of the group's other app that the ticket screens open (TicketOtherAppScreenType: its
 * ticket list and ticket scan, for the tickets of the other app's ticket type): they open through
 * the games app's navigation ([gamesAppNavigationProvider]), so nothing opens while no games
 * navigator is installed.
 */
class OtherAppNavigator(
    private val gamesAppNavigationProvider: GamesAppNavigationProvider,
) : OtherAppNavigationProvider, NavigationProvider {

    override fun navigate(activity: Activity?, screen: NavigationKey, args: Any?, isContainerActivity: Boolean) {
        gamesAppNavigationProvider.navigate(activity, screen, args, isContainerActivity)
    }

    override fun fragmentFor(screen: NavigationKey, args: Any?): Fragment =
        gamesAppNavigationProvider.fragmentFor(screen, args)
}
