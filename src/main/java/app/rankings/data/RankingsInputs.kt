package app.rankings.data

import app.rankings.model.RankingsCompetition
import com.norrivia.stats.feature.rankings.model.PlayerRankingsArgsData
import com.norrivia.stats.feature.rankings.soccer.players.model.state.SoccerPlayerRankingsListState
import com.peldeto.proto.soccer.Player
import com.peldeto.proto.soccer.PlayerSeasonRankings
import com.peldeto.proto.soccer.Team
import provider.ProviderState

/** What the rankings' filters are built from: the offered competitions, the selected ids and the flags' base URL. */
data class RankingsInput(
    val competitions: List<RankingsCompetition>,
    val competitionId: String?,
    val seasonId: String?,
    val statType: Int?,
    val argsData: PlayerRankingsArgsData,
    val flagsUrl: String?,
)

/** What the rankings' list is built from: the page's rankings, players and teams, the list's state and the selected filter. */
data class RankingsListInput(
    val rankings: PlayerSeasonRankings?,
    val players: List<Player>,
    val teams: List<Team>,
    val listState: SoccerPlayerRankingsListState,
    val providerState: ProviderState,
    val argsData: PlayerRankingsArgsData,
    val selectedFilterId: String?,
)
