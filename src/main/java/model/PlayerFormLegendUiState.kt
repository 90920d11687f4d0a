package model

/**
 * The legend under a player's form: its [legendText] title, the rating's title and description, the
 * icon entries in rows of two, and whether it is open ([isExpanded]).
 */
data class PlayerFormLegendUiState(
    val legendText: String,
    val ratingLegendText: String,
    val norriViaRatingDescription: String,
    val legendEntries: List<Pair<LegendEntry, LegendEntry>>,
    val isExpanded: Boolean,
)
