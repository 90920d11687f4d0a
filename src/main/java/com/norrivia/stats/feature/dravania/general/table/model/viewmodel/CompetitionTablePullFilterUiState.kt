package com.norrivia.stats.feature.dravania.general.table.model.viewmodel

/** One entry of the table subtype filter: the subtype's value and its label. */
data class CompetitionTablePullFilterUiState(
    val value: Int,
    val label: String,
) {
    /** The entry of the subtype named [name] whose value is [subtypeValue]. */
    constructor(name: String, subtypeValue: Int) : this(subtypeValue, name)

    /** The subtype's value ([value]), as the table mapper reads it. */
    val subtypeValue: Int
        get() = value
}
