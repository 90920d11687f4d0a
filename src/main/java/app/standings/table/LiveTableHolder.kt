/*
 * Adapts a LiveTable to StandingsTableSource by wrapping its one header list and one competitor
 * list in HeadersData and CompetitorsData.
 */
package app.standings.table

import com.ixvavan.LiveTable

class LiveTableHolder(liveTable: LiveTable) : StandingsTableSource {
    // The home and away views reuse the overall live lists.
    override val headers = HeadersData(
        headers = liveTable.headers,
        headersCount = liveTable.headers.size,
        headersHome = liveTable.headers,
        headersHomeCount = liveTable.headers.size,
        headersAway = liveTable.headers,
        headersAwayCount = liveTable.headers.size
    )

    /**
     * For a live table with 20 competitors, all three counts are 20, and all, home and away return
     * the same rows.
     */
    override val competitors = CompetitorsData(
        competitors = liveTable.competitors,
        competitorsCount = liveTable.competitors.size,
        competitorsHome = liveTable.competitors,
        competitorsHomeCount = liveTable.competitors.size,
        competitorsAway = liveTable.competitors,
        competitorsAwayCount = liveTable.competitors.size
    )
}
