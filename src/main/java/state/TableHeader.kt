package state

/**
 * The title row of a lineups table (a team's starters, substitutes or missing players): the
 * title it shows.
 */
data class TableHeader(
    val title: CharSequence?,
)
