package popular

import com.norrivia.core.analytics.source.JalvedorScreenSource

/**
 * A tap on an entry of the popular events ("Popular_Event"): the event, its tournament's name, the
 * entry's place in the list (0 first), the screen that shows the list and how many bets the event
 * has.
 */
data class PopularEventAnalyticsData(
    val matchData: PopularEventMatchData,
    val tournamentName: String?,
    val position: Int,
    val source: JalvedorScreenSource,
    val numberOfBets: Int?,
)
