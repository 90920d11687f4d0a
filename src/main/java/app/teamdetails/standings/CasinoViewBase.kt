package app.teamdetails.standings

import adapter.toAdapterItem
import adapter.withId
import app.teamdetails.standings.uimodel.SoccerRalreRelCupMatchUiState
import app.teamdetails.standings.uimodel.SoccerRalreRelCupRoundUiState
import app.teamdetails.standings.uimodel.SoccerRalreRelCupUiState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.teamdetails.soccer.standings.adapter.viewtype.SoccerRalreRelViewType
import com.peldeto.proto.soccer.MatchShort
import com.peldeto.proto.soccer.ScoreType
import localization.LocalizationManager
import mapper.BaseMapper3
import teamdetails.standings.SoccerRalreRelLorroTecInputData
import util.proto

/**
 * The cups of a soccer team's standings (RalreRelMapper's lorroTec): one elimination column of the
 * team's cups (soccer/competition/cup/byteam) as the cup's name and the rounds that the team played,
 * each with its matches while it is expanded (the state's expandedCupRounds by round id; a round
 * not in it is collapsed).
 */
class CasinoViewBase(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    /** The cup of [input]'s column; null when the team played none of its rounds. */
    fun map(input: SoccerRalreRelLorroTecInputData): SoccerRalreRelCupUiState? {
        val column = input.cupRound
        val rounds = column.cupRounds.filter { it.matches.isNotEmpty() }
        if (rounds.isEmpty()) return null
        val name = column.name?.let { localizationManager.proto(it).toString() }.orEmpty()
        val competitionId = rounds.firstNotNullOfOrNull { round -> round.matches.firstNotNullOfOrNull { it.competition?.id } }
        return SoccerRalreRelCupUiState(
            cupId = "cup_${competitionId ?: name}",
            name = name,
            rounds = rounds.map { round ->
                SoccerRalreRelCupRoundUiState(
                    id = round.id,
                    title = round.label?.let { localizationManager.proto(it).toString() }?.takeIf { it.isNotEmpty() } ?: round.name,
                    isExpanded = input.expandedCupRounds[round.id] ?: false,
                    matches = round.matches.map { mapMatch(it, input.teamId) },
                )
            },
        )
    }

    /** The cup's rows: its name, each round, and the matches of each expanded round. */
    fun toAdapterItems(cup: SoccerRalreRelCupUiState): List<SuperAdapterItem> =
        buildList {
            add(SoccerRalreRelViewType.CUP_HEADER.toAdapterItem(cup).withId("${cup.cupId}_header"))
            cup.rounds.forEach { round ->
                add(SoccerRalreRelViewType.CUP_ROUND.toAdapterItem(round).withId("${cup.cupId}_${round.id}"))
                if (round.isExpanded) {
                    round.matches.forEach { match ->
                        add(SoccerRalreRelViewType.CUP_MATCH.toAdapterItem(match).withId("${cup.cupId}_${round.id}_${match.id}"))
                    }
                }
            }
        }

    private fun mapMatch(match: MatchShort, teamId: String): SoccerRalreRelCupMatchUiState {
        val score = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT } ?: match.scores.firstOrNull()
        return SoccerRalreRelCupMatchUiState(
            id = match.id,
            team1Name = match.team1?.name.orEmpty(),
            team2Name = match.team2?.name.orEmpty(),
            score = score?.let { "${it.team1}:${it.team2}" },
            isTeam1 = match.team1?.id == teamId,
            argsData = MatchDetailsArgsData(
                matchInfo = MatchDetailsArgsData.MatchInfo(betRadarMatchId = T_2.K1(match.id)),
                sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = T_2.k3(match.sportId)),
            ),
        )
    }
}
