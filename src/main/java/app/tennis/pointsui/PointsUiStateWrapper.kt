/*
 * Bundles one match's points section: header, optional filters, highlighted stats, legend, and a
 * mixed list of rows such as game and info items.
 */
package app.tennis.pointsui

import filter.AllOnCourtFilterState
import legend.LegendUiState
import section.ui.SectionHeaderUiState

data class PointsUiStateWrapper(
    val matchId: String,
    val headerUiState: SectionHeaderUiState,
    val filtersUiState: AllOnCourtFilterState?,
    val pointsHighlightedStatUiStates: List<PointsHighlightedStatUiState>,
    val pointDataUiStates: List<PointsItemUiState>,
    val legendUiState: LegendUiState
)
