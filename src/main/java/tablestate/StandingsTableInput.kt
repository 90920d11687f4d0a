package tablestate

import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.peldeto.proto.soccer.Standings

/**
 * What a soccer competition's standings (standings.StandingsTableMapper) are built from: the
 * [standings], the user's choices on the tables ([tableState]) and the static images' base URL
 * ([language]: the flags' images are found under it).
 */
data class StandingsTableInput(
    val standings: Standings,
    val tableState: StandingsTableState,
    val language: String?,
)

/**
 * The user's choices on the standings' tables, by table id: the all/home/away [filters], the
 * page of columns ([selectedHeaderIndices]), the legend opened ([legendSelection]), the live
 * table shown or switched off ([liveSelection]; shown when absent), and the teams to highlight.
 */
data class StandingsTableState(
    val filters: Map<String, NorriviaFiltersViewModel.Filter> = emptyMap(),
    val selectedHeaderIndices: Map<String, Int> = emptyMap(),
    val legendSelection: Map<String, Boolean> = emptyMap(),
    val liveSelection: Map<String, Boolean> = emptyMap(),
    val highlightedCompetitorIds: Set<String> = emptySet(),
)
