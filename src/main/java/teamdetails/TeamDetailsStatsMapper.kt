/*
 * Turns general team details arguments into the stats analytics model, passing the team ID as the
 * player ID and the sport ID through T_2.k3.
 */
package teamdetails

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
import seltato.SeltaToAnalyticsModel

object TeamDetailsStatsMapper {
    fun mapToStatsModel(input: TeamDetailsStatsArgsData.General): SeltaToAnalyticsModel {
        return SeltaToAnalyticsModel(
            sportId = T_2.k3(input.sportId),
            playerId = input.teamId
        )
    }
}
