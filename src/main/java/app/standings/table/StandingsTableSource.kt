package app.standings.table

/**
 * A standings table (league or live) as the table mapper reads it: its header groups and its
 * competitor rows, each for all, home and away matches.
 */
interface StandingsTableSource {
    val headers: HeadersData
    val competitors: CompetitorsData

    /** The table's header groups ([headers]). */
    fun headers(): HeadersData = headers

    /** The table's competitor rows ([competitors]). */
    fun competitors(): CompetitorsData = competitors
}
