package searchnavigation

import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.ScreenData
import com.norrivia.sport.ui.search.pager.pref.RecentlySearchItem
import com.norrivia.stats.navigation.StatsScreenType

/**
 * Maps a stored recent search to the screen that opens it again: teams, competitions, players
 * and events open their stats details. An item of an unknown kind has no screen (null).
 */
object RecentSearchScreenDataMapper {

    fun toScreenData(item: RecentlySearchItem): ScreenData? {
        val key: NavigationKey = when (item.type) {
            "team" -> StatsScreenType.TEAM_DETAILS
            "competition" -> StatsScreenType.COMPETITION_DETAILS
            "player" -> StatsScreenType.PLAYER_DETAILS
            "event", "match" -> StatsScreenType.MATCH_DETAILS
            else -> return null
        }
        return ScreenData(key, item.id)
    }
}
