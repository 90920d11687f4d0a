package playertabs

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerMatchStatsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import tabs.TabItem

/** A tab of the player details pager: the player's overview, his season stats, or his stats in one match. */
sealed class PlayerTabItem : TabItem() {
    abstract override val screenType: StatsScreenType
}

/** The player's overview page (opened with the player details args). */
data class DormeRoTab(
    override val title: String,
    override val pageArgs: PlayerDetailsArgsData,
    override val screenType: StatsScreenType,
) : PlayerTabItem()

/** The player's season stats page (opened with the player details args). */
data class PlayerStatsTab(
    override val title: String,
    override val pageArgs: PlayerDetailsArgsData,
    override val screenType: StatsScreenType,
) : PlayerTabItem()

/** The player's stats in one match (opened with that match's args). */
data class PlayerMatchStatsTab(
    override val title: String,
    override val pageArgs: PlayerMatchStatsArgsData,
    override val screenType: StatsScreenType,
) : PlayerTabItem()
