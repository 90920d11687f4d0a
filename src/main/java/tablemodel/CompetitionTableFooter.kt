package tablemodel

/**
 * The end of one table on a competition's table page: the table's [tableId] and its legend (the
 * names of its promotions, [legend]; empty: none).
 */
data class CompetitionTableFooter(
    val tableId: String,
    val legend: List<String>,
)
