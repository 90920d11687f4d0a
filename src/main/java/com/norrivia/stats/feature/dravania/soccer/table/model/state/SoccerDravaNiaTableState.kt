package com.norrivia.stats.feature.dravania.soccer.table.model.state

import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel

/**
 * What the user chose on the soccer competition tables, per table id: the all/home/away filter,
 * the selected header page, whether the table is expanded and whether it is toggled off. A table
 * with no entry has its default (first filter, index 0, collapsed, shown).
 */
data class SoccerDravaNiaTableState(
    val tableIds: List<String>,
    val filters: Map<String, NorriviaFiltersViewModel.Filter>,
    val selectedIndexes: Map<String, Int>,
    val expandedTables: Map<String, Boolean>,
    val toggledTables: Map<String, Boolean>,
)
