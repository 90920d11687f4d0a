package teamdetails

import com.launchdarkly.sdk.android.k3
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.TeamDetailsStatsArgsData
import seltato.SeltaToAnalyticsModel

object TeamDetailsStatsMapper {
    fun mapToStatsModel(input: TeamDetailsStatsArgsData.General): SeltaToAnalyticsModel {
        // The screen name is derived from the args type through k3, and the id becomes playerId.
        return SeltaToAnalyticsModel(
            screenName = input.type.k3(),
            playerId = input.id
        )
    }
}
