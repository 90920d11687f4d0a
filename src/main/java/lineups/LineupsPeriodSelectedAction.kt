package lineups

/** Selects a period for one team's lineups table. */
data class LineupsPeriodSelectedAction(val teamKey: String, val period: Int)
