/*
 * State reducer that records a filter under its table id and leaves the filters of other tables
 * unchanged.
 */
package app.stats.screen

import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.stats.feature.dravania.soccer.table.model.state.SoccerDravaNiaTableState

class SetFilterUpdate(
    val filter: AllHomeAwayFilterClick
) : Function1<SoccerDravaNiaTableState, SoccerDravaNiaTableState> {
    override fun invoke(state: SoccerDravaNiaTableState): SoccerDravaNiaTableState {
        // A fresh map is built so the incoming state's filters are never mutated. A repeated id
        // replaces its entry in place: {A:x} plus B:y gives {A:x, B:y}, and then A:z gives {A:z,
        // B:y}.
        val mutableMap = mutableMapOf<String, NorriviaFiltersViewModel.Filter>()
        mutableMap.putAll(state.filters)
        mutableMap[filter.tableId] = filter.filter
        return state.copy(filters = mutableMap)
    }
}
