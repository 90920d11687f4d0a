package screens

import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import pageradapter.UnavailablePageFragment

/**
 * The app's navigation ([navigation]) as the stats pagers build their pages with it: [createScreen]
 * gives a page's screen, or [UnavailablePageFragment] where the navigation builds none for it.
 */
class StatsScreenNavigator(private val navigation: NavigationProvider) : NavigationProvider by navigation {

    /** The screen of [screen] with [args], as a page of a pager. */
    fun createScreen(screen: NavigationKey, args: Any?): Fragment =
        runCatching { navigation.fragmentFor(screen, args) }.getOrElse { UnavailablePageFragment() }
}
