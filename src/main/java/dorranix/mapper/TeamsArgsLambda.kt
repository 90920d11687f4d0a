package dorranix.mapper

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData.CompetitionInfo
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData.MatchInfo
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData.TeamInfo
import dorranix.mapper.input.DorraNixTeamsMapperInputData
import teams.PlayByPlayTeamsUi
import app.async.CommonUtils

/**
 * Both teams must be non-null, because every !! below throws otherwise. buildTeams checks this
 * before invoking. isTop is read from input; all other fields come from sourceInput.
 */
class TeamsArgsLambda(
    private val input: DorraNixTeamsMapperInputData,
    private val sourceInput: DorraNixTeamsMapperInputData
) : Function0<PlayByPlayTeamsUi> {

    override fun invoke() = with(sourceInput) {
        PlayByPlayTeamsUi(
            isTop = input.isTop,
            team1 = eventDetail.team1!!.name,
            team2 = eventDetail.team2!!.name,
            shouldShowTeamDots = shouldShowTeamDots,
            team1NavigationArgs = TeamDetailsArgsData(
                team = TeamInfo(
                    id = eventDetail.team1!!.id,
                    name = eventDetail.team1!!.name,
                    sportId = eventDetail.category?.sportId
                ),
                match = MatchInfo(
                    matchId = eventDetail.id
                ),
                competition = CompetitionInfo(
                    competitionId = eventDetail.competition?.id,
                    name = eventDetail.competition?.name
                ),
                tabAnalytics = CommonUtils.createNullableProperty(
                    value = "MDSTST"
                )
            ),
            team2NavigationArgs = TeamDetailsArgsData(
                team = TeamInfo(
                    id = eventDetail.team2!!.id,
                    name = eventDetail.team2!!.name,
                    sportId = eventDetail.category?.sportId
                ),
                match = MatchInfo(
                    matchId = eventDetail.id
                ),
                competition = CompetitionInfo(
                    competitionId = eventDetail.competition?.id,
                    name = eventDetail.competition?.name
                ),
                tabAnalytics = CommonUtils.createNullableProperty(
                    value = "MDSTST"
                )
            )
        )
    }
}
