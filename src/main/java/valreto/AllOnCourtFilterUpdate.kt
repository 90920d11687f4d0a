/*
 * Turns a state into a copy whose filters map holds the clicked filter's value under the click's
 * table id, replacing any earlier entry for that id while the original map stays unchanged.
 */
package valreto

import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToAllOnCourtFilter
import com.norrivia.stats.feature.matchdetails.nba.lineups.model.ValreToState

internal class AllOnCourtFilterUpdate(
    val filterClick: AllOnCourtFilterClick,
) : (ValreToState) -> ValreToState {
    override operator fun invoke(
        state: ValreToState,
    ): ValreToState =
        state.copy(
            filters = state.filters.toMutableMap().also { f ->
                f[this.filterClick.tableId] =
                    (this.filterClick.selectedFilter as ValreToAllOnCourtFilter).value
            }
        )
}
