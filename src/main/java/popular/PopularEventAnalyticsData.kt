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
) {
    /** The entry's place in the list, under the name the event lists read it by. */
    val id: Int
        get() = position

    /** The offer id of the event. */
    val eventId: Long?
        get() = matchData.eventId

    /** The event's name as the betslip shows it. */
    val eventName: String?
        get() = matchData.eventName

    /** The event's offer sport (its id), under the name the event lists read it by. */
    val sportName: Int?
        get() = matchData.sportId

    /** The screen that shows the list, under the name the event lists read it by. */
    val section: JalvedorScreenSource
        get() = source
}
