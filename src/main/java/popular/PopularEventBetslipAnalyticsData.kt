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
) {
    /**
     * The pick [pick] (odd [odd]) of the popular event that an event list shows at [position] on
     * [source] ([eventId], [eventName], offer sport [sportId], [tournamentName]), as the event
     * lists build it from the entry; the entry's tournament id and bet count are not part of it.
     */
    constructor(
        position: Int,
        eventId: Long?,
        eventName: String?,
        sportId: Int?,
        tournamentName: String?,
        source: JalvedorScreenSource,
        pick: String?,
        odd: String?,
    ) : this(
        pick = pick,
        odd = odd,
        matchData = PopularEventMatchData(eventId, eventName, eventName, null, sportId),
        tournamentName = tournamentName,
        position = position,
        source = source,
        numberOfBets = null,
    )
}
