package playerstatsinput

import com.norrivia.stats.feature.dravania.soccer.playerstats.model.SoccerDravaNiaPlayerStatsState
import com.peldeto.proto.soccer.PlayerSeasonRankings

/** What a competition's player stats page is built from: the season's [rankings], the user's choices ([state]), the [seasonId] and the selected row ([selectedKey]). */
data class PlayerStatsInput(
    val rankings: List<PlayerSeasonRankings>,
    val state: SoccerDravaNiaPlayerStatsState,
    val seasonId: String?,
    val selectedKey: String?,
)
