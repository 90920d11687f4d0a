package app.rankings

import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * The player rankings screen's view model as its Compose content calls it back
 * (app.rankings2.FiltersFilterHandler, app.rankings2.FiltersPickerActionHandler): a filter chip
 * picked in the filters row, the filters picked in the filters picker dialog, and a player's row
 * tapped (his details, StatsScreenType.PLAYER_DETAILS).
 */
interface PlayerRankingsFactory {

    /** The filter [filter] of the filters row was picked: the list shows the players of that filter. */
    fun selectFilter(filter: NorriviaFiltersViewModel.Filter)

    /** The filters picker dialog closed with [argsData]'s picks: the rankings of that season and stat load. */
    fun applyFilters(argsData: FiltersPickerArgsData)

    /** A player's row was tapped: his details open. */
    fun navigateToPlayerDetails(argsData: PlayerDetailsArgsData)
}
