/*
 * Holds the all, home and away competitor lists untyped, each with a count, and exposes typed
 * views that keep only the TableCompetitor entries.
 */
package app.standings.table

import com.ixvavan.TableCompetitor

/**
 * The counts are stored as given and never checked against the filtered views, which run again on
 * every read. If competitors has three items and one isn't a TableCompetitor, all returns two rows
 * while competitorsCount may still be 3.
 */
data class CompetitorsData(
    val competitors: List<Any>,
    val competitorsCount: Int,
    val competitorsHome: List<Any>,
    val competitorsHomeCount: Int,
    val competitorsAway: List<Any>,
    val competitorsAwayCount: Int,
) {
    /** The rows over all matches. */
    val all: List<TableCompetitor>
        get() = competitors.filterIsInstance<TableCompetitor>()

    /** The rows over home matches. */
    val home: List<TableCompetitor>
        get() = competitorsHome.filterIsInstance<TableCompetitor>()

    /** The rows over away matches. */
    val away: List<TableCompetitor>
        get() = competitorsAway.filterIsInstance<TableCompetitor>()

    override fun toString(): String =
        "Competitors(competitors=$competitors, competitorsCount=$competitorsCount, " +
            "competitorsHome=$competitorsHome, competitorsHomeCount=$competitorsHomeCount, " +
            "competitorsAway=$competitorsAway, competitorsAwayCount=$competitorsAwayCount)"
}
