package VA

import bB.MatchLineups
import com.ixvavan.Jersey
import com.ixvavan.LineupPlayer
import com.ixvavan.Team
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.common.jersey.JerseyViewMapper
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import extensions.readOnceNullableProperty
import provider.ProviderState

/** What the formations pitch is built from: the match's lineups and the match it belongs to. */
data class FormationInput(
    val lineups: MatchLineups,
    val competition: String?,
    val season: String?,
    val matchId: String?,
    val sportId: Int,
    val providerState: ProviderState?,
)

/**
 * The formations pitch: for each team its name, coach, formation ("4-3-3"), its starting players
 * in rows from the goalkeeper forward, and the args that open the team.
 */
data class FormationsState(
    val team1Name: String,
    val team1Manager: String?,
    val team1Formation: String,
    val team1Players: List<List<FormationPlayer>>,
    val team1DetailsArgsData: TeamDetailsArgsData,
    val team2Name: String,
    val team2Manager: String?,
    val team2Formation: String,
    val team2Players: List<List<FormationPlayer>>,
    val team2DetailsArgsData: TeamDetailsArgsData,
)

/** One player on the pitch: name, shirt number, the jersey drawn, and the args that open them. */
data class FormationPlayer(
    val name: String,
    val shirtNumber: String?,
    val jersey: Jersey?,
    val isGoalkeeper: Boolean,
    val details: PlayerDetailsArgsData,
)

/**
 * Places a team's starting players on the pitch: the goalkeeper alone in the first row, then one
 * row per formation line (4-3-3 gives rows of 4, 3 and 3), players in their lineup position order.
 * Players beyond the formation's count join the last row.
 */
class FormationMapper(private val jerseyMapper: JerseyViewMapper = JerseyViewMapper()) {

    fun mapFormationPlayers(
        team: Team,
        formations: List<Int>,
        players: List<LineupPlayer>,
        homeJersey: Jersey?,
        goalkeeperJersey: Jersey?,
        competition: String?,
        season: String?,
        matchId: String?,
    ): List<List<FormationPlayer>> {
        if (players.isEmpty()) return emptyList()
        val ordered = players.withIndex().sortedBy { (index, player) -> player.position ?: index }.map { it.value }
        val rows = ArrayList<List<FormationPlayer>>()
        rows += listOf(ordered.first().toFormationPlayer(team, goalkeeperJersey, true, competition, season, matchId))
        var next = 1
        formations.forEachIndexed { line, count ->
            if (next >= ordered.size) return@forEachIndexed
            val end = if (line == formations.lastIndex) ordered.size else minOf(ordered.size, next + count)
            rows += ordered.subList(next, end).map { it.toFormationPlayer(team, homeJersey, false, competition, season, matchId) }
            next = end
        }
        if (next < ordered.size) {
            rows += ordered.subList(next, ordered.size).map { it.toFormationPlayer(team, homeJersey, false, competition, season, matchId) }
        }
        return rows
    }

    private fun LineupPlayer.toFormationPlayer(
        team: Team,
        jersey: Jersey?,
        isGoalkeeper: Boolean,
        competition: String?,
        season: String?,
        matchId: String?,
    ) = FormationPlayer(
        name = name?.`val`.orEmpty(),
        shirtNumber = shirtNumber?.toString(),
        jersey = jersey,
        isGoalkeeper = isGoalkeeper,
        details = PlayerDetailsArgsData(
            playerInfo = PlayerDetailsArgsData.PlayerInfo(
                playerId = T_2.i3(playerId),
                playerName = name?.`val`,
                playerPosition = positionName?.`val`,
                shirtNumber = shirtNumber?.toString(),
            ),
            teamInfo = PlayerDetailsArgsData.TeamInfo(
                teamId = T_2.l3(team.id),
                teamName = team.name,
                sportId = team.sportId,
                jerseyUiState = jerseyMapper.createJerseyState(team.sportId, shirtNumber?.toString()),
            ),
            competitionInfo = PlayerDetailsArgsData.CompetitionInfo(competition),
            seasonInfo = PlayerDetailsArgsData.SeasonInfo(season),
            matchInfo = PlayerDetailsArgsData.MatchInfo(matchId),
            screenInfo = PlayerDetailsArgsData.ScreenInfo(readOnceNullableProperty("MDLNFR")),
        ),
    )

    companion object {
        /**
         * The jersey to draw from a team's [jerseys]: the outfield kit (the first) when
         * [filterOutGoalkeepers], else the goalkeeper's (the last; the same kit when the team has
         * one). Null when the team has none.
         */
        fun selectJersey(jerseys: List<Jersey>, filterOutGoalkeepers: Boolean): Jersey? =
            if (filterOutGoalkeepers) jerseys.firstOrNull() else jerseys.lastOrNull()
    }
}
