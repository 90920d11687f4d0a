/*
 * Exposes a helper that builds the two-team header model for a match, and only for a match that
 * has both teams.
 */
package dorranix.mapper

import mapper.BaseMapper as BaseMapper3
import dorranix.mapper.input.DorraNixTeamsMapperInputData
import localization.LocalizationManager
import teams.PlayByPlayTeamsUi
import app.async.CommonUtils

class DorraNixTeamsMapper(
    localizationManager: LocalizationManager
) : BaseMapper3<DorraNixTeamsMapperInputData, PlayByPlayTeamsUi?>(localizationManager) {

    companion object {
        /**
         * Requiring team1 and team2 to be non-null here is what keeps the !! reads in
         * TeamsArgsLambda from failing. The input is passed as both of its arguments.
         */
        fun buildTeams(input: DorraNixTeamsMapperInputData): PlayByPlayTeamsUi?
            = with(input) { CommonUtils.invokeIf(TeamsArgsLambda(input, input), eventDetail.team1 != null && eventDetail.team2 != null) }
    }
}
