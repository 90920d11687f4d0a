package app.standings.table

/**
 * A standings table (league or live) as the table mapper reads it: its header groups and its
 * competitor rows, each for all, home and away matches.
 */
interface StandingsTableSource {
    val headers: HeadersData
    val competitors: CompetitorsData
}
