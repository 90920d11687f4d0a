package statstables

/** Expands or collapses the stats table with this id. */
data class StatsTableToggleAction(val tableId: String)
