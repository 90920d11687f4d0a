package lineupmodel

import model.PlayerTableUiState
import showmore.ShowMoreState

/**
 * A mapped lineups table (app.lineups.ui.LineupTableMapper): its [key], its section header, its
 * title row ([title], null: none), its player rows and its show-more row (null: none).
 */
data class LineupTableState(
    val key: String,
    val sectionHeader: LineupSectionHeader?,
    val title: CharSequence?,
    val rows: List<PlayerTableUiState>,
    val showMore: ShowMoreState?,
)
