package com.norrivia.stats.feature.dravania.general.table.model.viewmodel

/**
 * One cell of a competitor's row in a competition table: the [value] of the column [columnIndex]
 * with the column's width in pixels ([width]), or, in a form column, one form mark ([formItem],
 * a matchform.MatchFormModel; null for plain cells).
 */
data class CompetitionTableStatDataUiState(
    val value: String,
    val columnIndex: Int,
    val width: Int,
    val formItem: Any?,
)
