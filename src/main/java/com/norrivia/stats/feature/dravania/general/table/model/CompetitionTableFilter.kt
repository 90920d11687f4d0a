package com.norrivia.stats.feature.dravania.general.table.model

/**
 * One option of a competition table's filter row: the table counted over all matches, home matches
 * or away matches ([type]), with its [label].
 */
data class CompetitionTableFilter(
    val type: Type,
    val label: String,
) {
    /** Which of a table's matches its rows count. */
    enum class Type {
        ALL,
        HOME,
        AWAY,
    }
}
