/*
 * Supplies the tennis player details pager with one fragment per page item, choosing the screen by
 * the item's page type. It also gives each page its key and title from the same item.
 */
package app.tennis.playerdetails

import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageType
import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageUiState
import com.norrivia.stats.navigation.StatsScreenType
import pager.FragmentStateAdapterBase
import screens.StatsScreenNavigator

class TennisPlayerDetailsPagerAdapter(
    fragment: Fragment,
    private val navigationProvider: NavigationProvider
) : FragmentStateAdapterBase<TennisPlayerDetailsPageUiState>(fragment) {

    /**
     * Assumes the navigation provider is a StatsScreenNavigator, and any other implementation
     * makes the cast throw. The when has no else branch, so a new page type needs its own branch
     * before this compiles.
     */
    override fun createFragment(position: Int): Fragment {
        return when (getItemAt(position).pageType) {
            TennisPlayerDetailsPageType.OVERVIEW -> {
                (navigationProvider as StatsScreenNavigator).createScreen(StatsScreenType.TENNIS_PLAYER_DETAILS_OVERVIEW, getItemAt(position).argsData)
            }

            TennisPlayerDetailsPageType.ACTIVITY -> {
                (navigationProvider as StatsScreenNavigator).createScreen(StatsScreenType.TENNIS_PLAYER_DETAILS_ACTIVITY, getItemAt(position).argsData)
            }

            TennisPlayerDetailsPageType.STATS -> {
                (navigationProvider as StatsScreenNavigator).createScreen(StatsScreenType.TENNIS_PLAYER_DETAILS_STATS, getItemAt(position).argsData)
            }
        }
    }

    /**
     * The key is the page type's name, not the position, so reordering pages keeps each page's
     * key.
     */
    override fun getPageKey(position: Int) = getItemAt(position).pageType.name

    override fun getPageTitle(position: Int) = getItemAt(position).title
}
