package popular

import com.norrivia.core.analytics.source.JalvedorScreenSource

/**
 * A pick of a popular event put on the betslip ("Popular_Event_Jalvedor_Event_Add"): the pick's
 * name and odd as shown, and the same event, tournament, place, screen and bet count as
 * [PopularEventAnalyticsData].
 */
data class PopularEventBetslipAnalyticsData(
    val pick: String?,
    val odd: String?,
    val matchData: PopularEventMatchData,
    val tournamentName: String?,
    val position: Int,
    val source: JalvedorScreenSource,
    val numberOfBets: Int?,
)
