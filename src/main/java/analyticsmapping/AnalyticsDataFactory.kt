package analyticsmapping

import analyticsdata.AnalyticsScreenData
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/** Screen-open analytics built from a screen's args when its loaded data does not name the player or team. */
object AnalyticsDataFactory {
    /** A player's match screen: the player from the args, screen type unknown until the match loads. */
    fun forPlayerMatch(argsData: Any?): AnalyticsScreenData {
        val playerId = (argsData as? PlayerDetailsArgsData)?.playerInfo?.playerId
        return AnalyticsScreenData(analyticScreenType = "", opponentId = playerId?.let { T_2.h3(it) })
    }

    /** A team's screen: the team from the args. */
    fun forTeam(argsData: Any?): AnalyticsScreenData =
        AnalyticsScreenData(analyticScreenType = "", opponentId = argsData?.let { T_2.l3(it.toString()) })
}
