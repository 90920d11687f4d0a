package tableinput

import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
import com.peldeto.proto.soccer.Standings

/**
 * What a soccer competition's standings page's screen-open data is built from: the loaded
 * [standings] and the page's arguments ([argsData]), which stand in for what the standings lack.
 */
data class StandingsInput(
    val standings: Standings,
    val argsData: CompetitionTableArgsData.Soccer,
)
