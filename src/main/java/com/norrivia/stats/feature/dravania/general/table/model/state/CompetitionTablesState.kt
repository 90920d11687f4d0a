package com.norrivia.stats.feature.dravania.general.table.model.state

import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableFilter

import com.norrivia.stats.feature.dravania.general.table.model.viewmodel.CompetitionTablePullFilterUiState

/**
 * What the user has changed on a competition's table page (app.competition.table.CompetitionTableFragment):
 * whether the live table is shown ([isLive], the toolbar's live toggle), the selected header of
 * each table (its position, by table type key: [headerPositions]) and the selected table subtype
 * filter ([pullFilterUiState], null: the default one), and the table whose headers the page's sticky
 * header shows now ([stickyTableId], null: none).
 */
data class CompetitionTablesState(
    val isLive: Boolean = false,
    val headerPositions: Map<String, Int> = emptyMap(),
    val pullFilterUiState: CompetitionTablePullFilterUiState? = null,
    val stickyTableId: String? = null,
    val tableFilters: Map<String, CompetitionTableFilter> = emptyMap(),
    val highlightedTeamIds: List<String> = emptyList(),
) {
    /** The selected table subtype filter ([pullFilterUiState]), as the table mapper reads it. */
    val selectedPullFilter: CompetitionTablePullFilterUiState?
        get() = pullFilterUiState

    /** Whether the live tables are shown ([isLive]), as the table mapper reads it. */
    val showLive: Boolean
        get() = isLive

    /** The page of columns each table shows ([headerPositions]), as the table mapper reads it. */
    val tableScrollPositions: Map<String, Int>
        get() = headerPositions
}
