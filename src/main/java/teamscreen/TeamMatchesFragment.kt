package teamscreen

import com.norrivia.stats.navigation.StatsScreenType

/** A team's or player's matches screen as its row callbacks see it: it opens the tapped match. */
interface TeamMatchesFragment {
    fun navigateTo(screenType: StatsScreenType, args: Any?)
}
