package app.rankings.model

import com.peldeto.proto.soccer.AvailableSeasonStats
import com.peldeto.proto.soccer.Competition
import com.peldeto.proto.soccer.Player
import com.peldeto.proto.soccer.PlayerSeasonRanking
import com.peldeto.proto.soccer.PlayerSeasonRankings
import com.peldeto.proto.soccer.Team

/** A competition that the rankings can be narrowed to, with the stats that each of its seasons offers. */
data class RankingsCompetition(
    val competition: Competition?,
    val seasonStats: List<AvailableSeasonStats>,
)

/**
 * One loaded page of the player rankings screen (app.rankings.PlayerRankingsPresenter): the
 * competitions and seasons offered by the filters, the selected competition, season and stat
 * ([statType], a PlayerStatType value), the stats back end's rankings of that stat
 * ([rankings]; [all] its rows of every match), the players and teams they name, and [items], the
 * rows that the list shows (the ranked players).
 */
data class RankingsPage(
    val competitions: List<RankingsCompetition> = emptyList(),
    val competitionId: String? = null,
    val seasonId: String? = null,
    val statType: Int? = null,
    val rankings: PlayerSeasonRankings? = null,
    val players: List<Player> = emptyList(),
    val teams: List<Team> = emptyList(),
    val items: List<Any> = emptyList(),
) {
    /** The selected stat's PlayerStatType value (0 while none). */
    val statId: Int
        get() = statType ?: 0

    /** The rows of every match of the selected stat. */
    val all: List<PlayerSeasonRanking>
        get() = rankings?.all.orEmpty()
}
