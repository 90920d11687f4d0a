package uistate

import app.headerfilter.HeaderFilterViewModel

/**
 * The filters row of a player stats table (RalnoNia): [filters] are the table's filters, and a
 * change of any of them reports the table's [id].
 */
data class PlayerStatsTableId(
    val id: String,
    val filters: HeaderFilterViewModel,
)
