/*
 * Maps the query's rows, unsorted, through the source's promotion mapper on every invocation,
 * returning the competition result.
 */
package standings

import competition.standings.CompetitionResult
import competition.standings.CompetitionStandingsRequest
import app.competition.details.StandingsTableData

internal class CompetitionTableQuery(private val dataSource: StandingsTableMapper, private val query: StandingsTableData) : Function0<CompetitionResult> {
    override fun invoke(): CompetitionResult {
        return dataSource.promotionMapper.map(CompetitionStandingsRequest(query.rowsList))
    }
}
