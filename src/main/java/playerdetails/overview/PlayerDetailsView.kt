package playerdetails.overview

import app.headerfilter.FilterOption
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

/**
 * What a general-sport player's overview screen asks of its presenter ([PlayerDetailsPresenter]):
 * a season picked in the header filter, a season picked by its id, a tap on a team that he played
 * for.
 */
interface PlayerDetailsView {
    fun onFilterChanged(filter: FilterOption)

    fun onSeasonSelected(seasonId: Int, activeSeason: FilterOption)

    fun onClubClick(teamDetailsArgsData: TeamDetailsArgsData)
}
