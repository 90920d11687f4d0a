package uistate

/**
 * The "show more" row under a player stats table (RalnoNia): [text] is its label, and a click
 * reports [playerStatsTableId], the table to show in full.
 */
data class PlayerStatsShowMoreState(
    val text: CharSequence?,
    val playerStatsTableId: String,
)
