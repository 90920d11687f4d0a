/*
 * Builds the optional header filter state that lets the lineups table show either all players or
 * only those on court. It copies the input's id, selected type, team and match into one args
 * object. It then turns each filter type into an option with an uppercased label taken from the
 * parent's allOnCourtFilterMapper. Finally it wraps the options and the chosen one in a
 * header-bound state.
 */
package app.nba.lineups

import com.norrivia.stats.feature.matchdetails.nba.lineups.model.AllOnCourtFilterArgs
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.LineupsInput
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToAllOnCourtFilter
import filter.AllOnCourtFilterState
import app.headerfilter.HeaderFilterViewModel

/**
 * Implements a no-argument function so LineupsMapper can run it through invokeIf; the labels come
 * from parent, so parent's allOnCourtFilterMapper must be usable when this runs.
 */
class AllOnCourtFilterStateFactory(
    val parent: LineupsMapper,
    val input: LineupsInput
) : () -> AllOnCourtFilterState? {

    override fun invoke(): AllOnCourtFilterState? {
        val id = input.id
        // The order of this list is the order of the options, so ALL is first and is also the
        // fallback choice below.
        val teams = listOf(
            ValreToAllOnCourtFilter.Type.ALL,
            ValreToAllOnCourtFilter.Type.ON_COURT
        )
        val selectedType = input.selectedType
        val team = input.team
        val args = AllOnCourtFilterArgs(
            id = id,
            teams = teams,
            selectedType = selectedType,
            teamName = team?.name.orEmpty(),
            sportId = team?.sportId ?: 0,
            matchId = input.match.id
        )
        val options = args.teams
            .map {
                val str = when (it) {
                    ValreToAllOnCourtFilter.Type.ALL ->
                        parent.allOnCourtFilterMapper.getString("label_filter_all")
                    ValreToAllOnCourtFilter.Type.ON_COURT ->
                        parent.allOnCourtFilterMapper.getString("label_filter_on_court")
                }.uppercase()

                ValreToAllOnCourtFilter(
                    type = it,
                    label = str,
                    sportId = args.sportId,
                    matchId = args.matchId,
                    teamName = args.teamName
                )
            }
        // If selectedType matches neither option (for example when it is null), the first option,
        // ALL, is selected.
        val firstOption = options.firstOrNull { it.type == args.selectedType }
            ?: options.firstOrNull()

        // Null only when options is empty, which the fixed two-entry list above never produces.
        return firstOption?.let {
            AllOnCourtFilterState(
                id = args.id,
                viewModel = HeaderFilterViewModel(
                    options = options,
                    selectedOption = it
                ),
                isForHeader = true
            )
        }
    }
}
