package com.norrivia.stats.feature.rankings.soccer.players.model.state

import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel

/** The player rankings list's own state: the all/home/away filter picked in its filters row (null: none yet). */
data class SoccerPlayerRankingsListState(
    val selectedFilter: NorriviaFiltersViewModel.Filter?,
)

/** The player rankings' filters state: the filter that the filters row shows selected (null: none yet). */
data class SoccerPlayerRankingsFiltersState(
    val selectedFilter: NorriviaFiltersViewModel.Filter?,
) {
    /** The selected filter's id (null: none). */
    val selectedFilterId: String?
        get() = selectedFilter?.id
}
