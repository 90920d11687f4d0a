package dormero

import analytics.AnalyticsModel
import com.ixvavan.PlayerDetails
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.playerdetails.general.overview.model.DormeRoState
import seltato.SeltaToAnalyticsModel

/**
 * The screen-open analytics of a general-sport player's overview: the sport and the player of the
 * loaded details with the season shown ([transform]), or the screen's args alone when they could
 * not be loaded ([fallback]).
 */
class ScreenOpenDataMapper {

    fun transform(details: PlayerDetails, state: DormeRoState, staticImageUrl: String): AnalyticsModel {
        val team = details.teamsInfo.firstOrNull()?.team
        return SeltaToAnalyticsModel(
            sportId = team?.sportId?.let { T_2.p3("br", "sport", it) },
            playerId = details.player?.id?.let { T_2.p3("br", "player", it) },
            teamId = team?.id?.let { T_2.l3(it) },
            seasonId = state.selectedSeasonId,
        )
    }

    fun fallback(argsData: PlayerDetailsArgsData): AnalyticsModel =
        SeltaToAnalyticsModel(
            sportId = argsData.teamInfo.sportId?.let { T_2.p3("br", "sport", it) },
            playerId = argsData.playerInfo.playerId,
            teamId = argsData.teamInfo.teamId,
        )
}
