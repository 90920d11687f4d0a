package app.competition.details

/**
 * One cell of a standings row under the header at [selectedHeaderIndex]: a header title
 * ([HeaderSelection]), a plain stat value ([StatsSelection]) or a match outcome of the form column
 * ([MatchOutcomeSelection]).
 */
sealed class TableSelection {
    abstract val selectedHeaderIndex: Int
}
