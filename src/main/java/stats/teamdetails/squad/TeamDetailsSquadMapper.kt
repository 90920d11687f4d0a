/*
 * Builds a SeltaToAnalyticsModel from soccer squad arguments, using T_2.k3(teamColorId) as sportId
 * and teamId as playerId.
 */
package stats.teamdetails.squad

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsSquadArgsData
import seltato.SeltaToAnalyticsModel

object TeamDetailsSquadMapper {

    @JvmStatic
    fun mapToTeamInfo(input: TeamDetailsSquadArgsData.Soccer) = SeltaToAnalyticsModel(
        sportId = T_2.k3(input.teamColorId),
        playerId = input.teamId
    )
}
