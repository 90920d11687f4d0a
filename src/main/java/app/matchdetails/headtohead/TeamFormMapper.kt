/*
 * Builds one team's row for the performance section. The row holds the team's name, team-details
 * arguments with origin "MDHHPF", and result forms for at most five of the team's matches. Those
 * matches are first filtered by venue and ordered newest first. Each one is then turned into a
 * MatchForm relative to this team, and matchFormMapper maps the resulting list into display forms.
 */
package app.matchdetails.headtohead

import app.headtohead.HeadToHeadPerformanceTeamUiState
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.peldeto.proto.soccer.MatchShort
import headtoheadmodel.TeamPerformanceInput
import localization.LocalizationManager
import mapper.BaseMapper3 as BaseMapper
import matchform.MatchFormListRequest
import matchform.MatchFormMapper
import soccerform.SoccerMatchFormMapper
import soccerforminput.MatchFormInput
import utils.createNullableProperty

class TeamFormMapper(
    localizationManager: LocalizationManager,
    private val soccerMatchFormMapper: SoccerMatchFormMapper,
    private val matchFormMapper: MatchFormMapper,
) : BaseMapper(localizationManager) {

    fun buildTeamState(input: TeamPerformanceInput): HeadToHeadPerformanceTeamUiState {
        return HeadToHeadPerformanceTeamUiState(
            teamName = input.team.name,
            teamDetailsArgsData = TeamDetailsArgsData(
                teamInfo = TeamDetailsArgsData.TeamInfo(input.team.id, input.team.name, input.team.sportId),
                origin = createNullableProperty("MDHHPF"),
            ),
            resultForms = matchFormMapper.map(
                MatchFormListRequest(
                    input.matches
                        .filter {
                            // ALL keeps every match. HOME keeps matches where this team is team1,
                            // and AWAY keeps those where it is team2, both compared by id.
                            when (input.filter) {
                                HeadToHeadHeaderFilter.Type.ALL -> true
                                HeadToHeadHeaderFilter.Type.HOME -> it.team1?.id == input.team.id
                                HeadToHeadHeaderFilter.Type.AWAY -> it.team2?.id == input.team.id
                            }
                        }
                        .sortedWith(compareByDescending<MatchShort> { it.matchDate })
                        .take(MAX_ITEM_BEFORE_EXPANSION)
                        .map { match ->
                            soccerMatchFormMapper.toMatchForm(
                                input = MatchFormInput(match, input.team),
                            )
                        }
                ),
            ),
            isTop = input.isTop,
            isBottom = input.isBottom,
        )
    }

    private companion object {
        /**
         * This caps the form strip at five results, whatever the number of matches supplied.
         */
        const val MAX_ITEM_BEFORE_EXPANSION = 5
    }
}
