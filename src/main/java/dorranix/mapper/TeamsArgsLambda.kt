/*
 * Builds the two-team header model, holding team names plus a navigation argument set for each
 * team's details screen. It reads team1 and team2 with !!, so it must be run only through
 * DorraNixTeamsMapper.buildTeams, which checks that both exist. isTop is read from input and every
 * other field from sourceInput; buildTeams passes the same object for both.
 */
package dorranix.mapper

import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData.CompetitionInfo
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData.MatchInfo
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData.TeamInfo
import dorranix.mapper.input.DorraNixTeamsMapperInputData
import teams.PlayByPlayTeamsUi
import app.async.CommonUtils

class TeamsArgsLambda(
    private val input: DorraNixTeamsMapperInputData,
    private val sourceInput: DorraNixTeamsMapperInputData
) : Function0<PlayByPlayTeamsUi> {

    /**
     * with(sourceInput) makes eventDetail and shouldShowTeamDots resolve against sourceInput,
     * while isTop is taken explicitly from input.
     */
    override fun invoke() = with(sourceInput) {
        PlayByPlayTeamsUi(
            isTop = input.isTop,
            team1 = eventDetail.team1!!.name,
            team2 = eventDetail.team2!!.name,
            shouldShowTeamDots = shouldShowTeamDots,
            team1NavigationArgs = TeamDetailsArgsData(
                teamInfo = TeamInfo(
                    teamId = eventDetail.team1!!.id,
                    teamName = eventDetail.team1!!.name,
                    sportId = eventDetail.category?.sportId
                ),
                matchInfo = MatchInfo(
                    matchId = eventDetail.id
                ),
                competitionInfo = CompetitionInfo(
                    competitionId = eventDetail.competition?.id,
                    competitionName = eventDetail.competition?.name
                ),
                source = CommonUtils.createNullableProperty(
                    value = "MDSTST"
                )
            ),
            team2NavigationArgs = TeamDetailsArgsData(
                teamInfo = TeamInfo(
                    teamId = eventDetail.team2!!.id,
                    teamName = eventDetail.team2!!.name,
                    sportId = eventDetail.category?.sportId
                ),
                matchInfo = MatchInfo(
                    matchId = eventDetail.id
                ),
                competitionInfo = CompetitionInfo(
                    competitionId = eventDetail.competition?.id,
                    competitionName = eventDetail.competition?.name
                ),
                source = CommonUtils.createNullableProperty(
                    value = "MDSTST"
                )
            )
        )
    }
}
