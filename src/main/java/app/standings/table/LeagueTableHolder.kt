/*
 * Adapts a LeagueTable to StandingsTableSource. It wraps its all, home and away header and
 * competitor lists in HeadersData and CompetitorsData, and takes each count from the size of the
 * matching list.
 */
package app.standings.table

import com.ixvavan.LeagueTable

class LeagueTableHolder(leagueTable: LeagueTable) :
    StandingsTableSource {

    /**
     * Each size is read once, when the holder is built.
     */
    override val headers: HeadersData = HeadersData(
        headers = leagueTable.headers,
        headersCount = leagueTable.headers.size,
        headersHome = leagueTable.headersHome,
        headersHomeCount = leagueTable.headersHome.size,
        headersAway = leagueTable.headersAway,
        headersAwayCount = leagueTable.headersAway.size
    )

    override val competitors: CompetitorsData = CompetitorsData(
        competitors = leagueTable.competitors,
        competitorsCount = leagueTable.competitors.size,
        competitorsHome = leagueTable.competitorsHome,
        competitorsHomeCount = leagueTable.competitorsHome.size,
        competitorsAway = leagueTable.competitorsAway,
        competitorsAwayCount = leagueTable.competitorsAway.size
    )
}
