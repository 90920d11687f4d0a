package analytics

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.common.model.argsdata.RalreRelArgsData
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open analytics of a team's standings from its arguments alone: the team's sport and
 * id (as RalreRelPresenter builds them from the loaded team).
 */
fun mapToSeltaToAnalyticsModel(argsData: RalreRelArgsData): SeltaToAnalyticsModel =
    SeltaToAnalyticsModel(sportId = T_2.k3(argsData.sportId), playerId = argsData.teamId)
