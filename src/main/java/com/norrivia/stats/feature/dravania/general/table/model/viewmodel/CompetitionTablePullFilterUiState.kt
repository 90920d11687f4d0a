package com.norrivia.stats.feature.dravania.general.table.model.viewmodel

/** One entry of the table subtype filter: the subtype's value and its label. */
data class CompetitionTablePullFilterUiState(
    val value: Int,
    val label: String,
)
