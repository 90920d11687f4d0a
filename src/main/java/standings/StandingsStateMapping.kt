package standings

import standingsinput.StandingsInput
import tablestate.StandingsTableInput
import tablestate.StandingsTableState

/**
 * The soccer standings page's content (app.rx.mappers.CompositeMapper's kind 19): the rows of
 * [input]'s standings with the user's choices on the tables, or the empty state when there are
 * none. Only the tables of the state's table ids show (all of them when it names none); the
 * flags' images are found under the static images' base URL ([StandingsInput.selectedKey]).
 */
fun StandingsTableMapper.toState(input: StandingsInput): Any {
    val state = input.state
    val standings = if (state.tableIds.isEmpty()) {
        input.standings
    } else {
        input.standings.copy(standingsGroups = input.standings.standingsGroups.filter { it.id in state.tableIds })
    }
    val tableInput = StandingsTableInput(
        standings = standings,
        tableState = StandingsTableState(
            filters = state.filters,
            selectedHeaderIndices = state.selectedIndexes,
            legendSelection = state.expandedTables,
            // A live toggle's click stores the table as switched off when the toggle is turned off.
            liveSelection = state.toggledTables.mapValues { !it.value },
        ),
        language = input.selectedKey,
    )
    val items = mapItems(map(tableInput))
    return if (items.isEmpty()) mapToEmptyState(tableInput) ?: items else items
}
