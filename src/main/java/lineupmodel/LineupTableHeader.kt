package lineupmodel

/** The header row of a lineups table (lineups.HeaderViewHolder): the table's [title]. */
data class LineupTableHeader(val title: CharSequence)
