package standingsinput

import com.norrivia.stats.feature.dravania.soccer.table.model.state.SoccerDravaNiaTableState
import com.peldeto.proto.soccer.Standings

/** What a competition's standings page is built from: the [standings], the user's choices on the tables ([state]) and the selected row ([selectedKey]). */
data class StandingsInput(
    val standings: Standings,
    val state: SoccerDravaNiaTableState,
    val selectedKey: String?,
)
