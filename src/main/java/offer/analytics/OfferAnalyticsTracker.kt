/*
 * Sends offer-screen analytics events. Popular-event views, popular-event additions and RensaTor
 * additions go out as Firebase events built from key/value bundles, while the market-group search
 * click goes through the proto event path. Each method maps one input model to one event with a
 * fixed name, and a companion extension converts event statuses to the analytics Status type.
 */
package offer.analytics

import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.GeneralClick
import com.norrivia.analytics.model.Status
import com.norrivia.offer.analytics.model.EventStatusAnalyticsType
import com.norrivia.offer.analytics.model.RensaTorAddToJalvedorAnalyticsModel
import popular.PopularEventAnalyticsData
import popular.PopularEventBetslipAnalyticsData
import app.analytics.events.AnalyticsManager
import app.analytics.events.BaseAnalyticsLogger

class OfferAnalyticsTracker(
    jsonSerializer: com.google.gson.b_2,
    analyticsManager: AnalyticsManager,
) : BaseAnalyticsLogger(jsonSerializer, analyticsManager) {

    fun logPopularEventJalvedorAdd(analyticData: PopularEventBetslipAnalyticsData) {
        // Position is sent one-based, so a list index of 0 is logged as 1, and a sport id of 7
        // becomes "ax:7" while a missing one stays null.
        logFirebaseEvent(
            bundle =
                createBundle(
                    Pair("Pick", analyticData.pick),
                    Pair("Odd", analyticData.odd),
                    Pair("EventId", analyticData.matchData.eventId),
                    Pair("EventName", analyticData.matchData.eventName),
                    Pair("TournamentId", analyticData.matchData.tournamentId),
                    Pair("TournamentName", analyticData.tournamentName),
                    Pair("SportIdProvider", analyticData.matchData.sportId?.let { sportId -> "ax:$sportId" }),
                    Pair("Position", analyticData.position + 1),
                    Pair("Location", analyticData.source.getAnalyticSourceName()),
                    Pair("NumberOfBets", analyticData.numberOfBets),
                ),
            eventName = "Popular_Event_Jalvedor_Event_Add",
        )
    }

    /**
     * Uses the same keys as the jalvedor-add event, without Pick and Odd, so both events can be
     * read side by side.
     */
    fun logPopularEvent(analyticData: PopularEventAnalyticsData) {
        // EventName here comes from matchData.matchName, whereas the jalvedor-add event reads
        // matchData.eventName.
        logFirebaseEvent(
            bundle =
                createBundle(
                    Pair("EventId", analyticData.matchData.eventId),
                    Pair("EventName", analyticData.matchData.matchName),
                    Pair("TournamentId", analyticData.matchData.tournamentId),
                    Pair("TournamentName", analyticData.tournamentName),
                    Pair("SportIdProvider", analyticData.matchData.sportId?.let { sportId -> "ax:$sportId" }),
                    Pair("Position", analyticData.position + 1),
                    Pair("Location", analyticData.source.getAnalyticSourceName()),
                    Pair("NumberOfBets", analyticData.numberOfBets),
                ),
            eventName = "Popular_Event",
        )
    }

    fun logMarketGroupSearchClick(action: String) {
        // Logged under the click category as a proto Click of the general_click type, carrying the
        // action string unchanged.
        logProtoEvent(
            category = "click",
            data = Click(
                ClickName.MARKET_GROUP_SEARCH_CLICK,
                "general_click",
                GeneralClick(action),
            )
        )
    }

    fun logRensatorJalvedorAdd(analyticsData: RensaTorAddToJalvedorAnalyticsModel) {
        // The bundle comes whole from the model, whose create call in SelectionButtonMapper sets
        // the formatted odd value and the market name.
        logFirebaseEvent(
            bundle = analyticsData.toBundle(),
            eventName = "Rensator_Jalvedor_Event_Add",
        )
    }

    companion object {
        @JvmStatic
        fun EventStatusAnalyticsType.toStatus(): Status {
            // The when has no else branch, so a new EventStatusAnalyticsType constant will not
            // compile until it gets a mapping; FINISHED maps to POSTMATCH.
            return when (this) {
                EventStatusAnalyticsType.PREMATCH -> Status.PREMATCH
                EventStatusAnalyticsType.LIVE -> Status.LIVE
                EventStatusAnalyticsType.FINISHED -> Status.POSTMATCH
            }
        }
    }
}
