package teamdetails.matches

import app.ui.event.EventStatusUiModel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.flag.RemoteFlagMapperInputModel
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.DravaNiaSource
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.soccer.Events
import com.peldeto.proto.soccer.MatchShort
import com.peldeto.proto.soccer.ScoreType
import competitor.CompetitorResult
import eventcard.EventCardModel
import fixturesmodel.CompetitionHeaderUiState
import fixturesmodel.FutureMatchUiState
import fixturesmodel.PastMatchUiState
import flag.FlagMapper
import scorelist.ScoreCell
import scorelist.ScoreList
import soccerform.SoccerMatchFormMapper
import soccerforminput.MatchFormInput

/**
 * The rows of a soccer team's matches page (SOCCER_TEAM_DETAILS_MATCHES) from the soccer stats' team
 * events (soccer/events/byteam): the matches still to be played, soonest first, then the played ones,
 * latest first, each run of matches of one competition under its competition's header. A played
 * match (finished or cancelled) carries the team's result in it (the first commit's
 * [SoccerMatchFormMapper]). A competition's header opens that competition's details ([competitionOf]).
 */
class SoccerTeamMatchesMapper(
    private val flagMapper: FlagMapper,
    private val formMapper: SoccerMatchFormMapper,
) {

    fun map(events: Events, teamId: String): List<Any> {
        val (played, coming) = events.events.partition { it.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED }
        val ordered = coming.sortedBy { it.matchDate } + played.sortedByDescending { it.matchDate }
        val rows = mutableListOf<Any>()
        var competitionId: String? = null
        for (match in ordered) {
            val competition = match.competition?.id
            if (rows.isEmpty() || competition != competitionId) rows.add(headerOf(match))
            competitionId = competition
            rows.add(if (match.matchState == MatchState.MATCHSTATE_FINISHED_OR_CANCELED) pastMatch(match, teamId) else futureMatch(match))
        }
        return rows
    }

    /** The competition details that the header of [match]'s competition opens (null: the match names none). */
    fun competitionOf(match: MatchShort, teamId: String): DravaNiaArgsData? = match.competition?.let { competition ->
        DravaNiaArgsData(
            StatsCompetitionInfo(competition.id, competition.name, match.season?.id, match.sportId),
            DravaNiaArgsData.TeamInfo(listOf(teamId)),
            screenInfo = DravaNiaArgsData.ScreenInfo(source = DravaNiaSource.TEAM_DETAILS_MATCHES_TITLE_HEADER),
        )
    }

    /** The header of [match]'s competition. */
    fun headerOf(match: MatchShort) = CompetitionHeaderUiState(
        flag = match.category?.countryCode?.let { flagMapper.map(RemoteFlagMapperInputModel(it, null)) },
        competitionName = match.competition?.name,
        subtitle = match.category?.name,
    )

    private fun futureMatch(match: MatchShort) = FutureMatchUiState(match.id, eventCard(match, withScore = false), detailsArgs(match))

    private fun pastMatch(match: MatchShort, teamId: String): PastMatchUiState {
        val team = listOfNotNull(match.team1, match.team2).firstOrNull { T_2.J1(it.id) == T_2.J1(teamId) }
        val form = team?.let { formMapper.toMatchForm(MatchFormInput(match, it)) }
        return PastMatchUiState(match.id, eventCard(match, withScore = true), form, detailsArgs(match))
    }

    private fun eventCard(match: MatchShort, withScore: Boolean): EventCardModel {
        val score = match.scores.firstOrNull { it.type == ScoreType.SCORETYPE_CURRENT } ?: match.scores.firstOrNull()
        return EventCardModel(
            status = EventStatusUiModel(showStreamIcon = false, statusLabel = match.matchDate?.let { T_2.O1(DATE_PATTERN, T_2.n3(it)) }),
            competitor1 = CompetitorResult(name = match.team1?.name.orEmpty()),
            competitor2 = CompetitorResult(name = match.team2?.name.orEmpty()),
            // As the first commit's cup cards: the first competitor's score in valueAway, the second's in valueHome.
            score = if (withScore && score != null) {
                ScoreList(listOf(ScoreCell(label = null, valueAway = score.team1.toString(), valueHome = score.team2.toString())))
            } else {
                null
            },
        )
    }

    private fun detailsArgs(match: MatchShort) = MatchDetailsArgsData(
        matchInfo = MatchDetailsArgsData.MatchInfo(betRadarMatchId = T_2.K1(match.id)),
        sportInfo = MatchDetailsArgsData.SportInfo(sportPlatformId = T_2.k3(match.sportId)),
    )

    private companion object {
        const val DATE_PATTERN = "EEE, dd MMM yyyy HH:mm"
    }
}
