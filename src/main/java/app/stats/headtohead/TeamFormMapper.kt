/*
 * Builds one team's head-to-head performance row. It narrows the team's matches by the home/away
 * filter, sorts them, keeps at most five, turns each into a match form, and packs the forms with
 * team details for navigation. generalMatchFormMapper computes each form against the team, and
 * matchform.MatchFormMapper then maps the whole list at once.
 */
package app.stats.headtohead

import localization.LocalizationManager
import mapper.BaseMapper as BaseMapper3
import matchinput.MatchFormInput
import h2hsections.TeamMatchesInput
import app.async.CommonUtils
import app.competition3.SortOrderComparator
import app.headtohead.HeadToHeadPerformanceTeamUiState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.headtohead.HeadToHeadHeaderFilter
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import matchform.MatchFormListRequest

// Maximum number of matches shown in a team's form.
private const val TEAM_FORM_LIMIT = 5

class TeamFormMapper(
    localizationManager: LocalizationManager,
    private val generalMatchFormMapper: MatchFormMapper,
    private val matchFormMapper: matchform.MatchFormMapper,
) : BaseMapper3<TeamMatchesInput, HeadToHeadPerformanceTeamUiState>(localizationManager) {

    fun mapTeamSection(
        input: TeamMatchesInput
    ): HeadToHeadPerformanceTeamUiState = with(input) {
        val matches = matches
            .filter {
                // HOME keeps matches where this team is team1 and AWAY those where it is team2;
                // ALL keeps every match.
                when (filter) {
                    HeadToHeadHeaderFilter.Type.ALL -> true
                    HeadToHeadHeaderFilter.Type.HOME -> it.team1?.id == team.id
                    HeadToHeadHeaderFilter.Type.AWAY -> it.team2?.id == team.id
                }
            }
            .sortedWith(SortOrderComparator())
            .take(TEAM_FORM_LIMIT)

        // The limit applies after sorting: with eight matches under ALL, the first five in
        // SortOrderComparator order become forms, while a HOME filter that leaves three yields
        // three.
        val matchForms = matches
            .map { match ->
                generalMatchFormMapper.computeMatchForm(
                    MatchFormInput(
                        match = match,
                        team = team
                    )
                )
            }
            .let { matchFormMapper.mapForms(MatchFormListRequest(it)) }

        HeadToHeadPerformanceTeamUiState(
            name = team.name,
            data = TeamDetailsArgsData(
                teamInfo = TeamDetailsArgsData.TeamInfo(
                    teamId = T_2.l3(team.id),
                    teamName = team.name,
                    teamSportId = team.sportId
                ),
                tournamentToSelect = CommonUtils.createNullableProperty("MDHHPF")
            ),
            form = matchForms,
            isPadAbove = isPadAbove,
            isPadBelow = isPadBelow,
        )
    }
}
