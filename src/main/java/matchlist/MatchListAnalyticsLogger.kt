package matchlist

import android.os.Bundle
import com.norrivia.offer.feature.sport.events.model.SportEventsEmptyAnalyticsModel
import eventanalytics.AdditionalDetailsUiModel
import eventanalytics.SelectionAnalyticsData
import offer.analytics.OfferAnalyticsTracker
import offer.analytics.createBundle
import offer.analytics.logFirebaseEvent

/**
 * The analytics events of the offer's event lists, sent through the offer's tracker: events with
 * their params, the opening of an event from a list and the picks put on the betslip from it.
 */
class MatchListAnalyticsLogger(
    val tracker: OfferAnalyticsTracker,
) {

    /** The params bundle of [params] (null values are left out). */
    fun paramsOf(vararg params: Pair<String, Any?>): Bundle = tracker.createBundle(*params)

    /** The params bundle of a day label tap of the empty screen. */
    fun toParams(analytics: SportEventsEmptyAnalyticsModel): Bundle =
        paramsOf(
            "SportIdProvider" to analytics.sportId,
            "DaysFromToday" to analytics.daysFromToday,
            "Location" to analytics.location.name,
        )

    /** Logs [eventName] with [params] (none: null). */
    fun logEvent(params: Bundle?, eventName: String) {
        tracker.logFirebaseEvent(params, eventName)
    }

    /** Logs that the event of [item] was opened from the list ("Match_List_Event_Open"). */
    fun toStatus(item: AdditionalDetailsUiModel) {
        logEvent(
            paramsOf(
                "EventId" to item.eventId,
                "EventName" to item.eventName,
                "SportName" to item.sportName,
                "CategoryName" to item.categoryName,
                "TournamentName" to item.tournamentName,
            ),
            "Match_List_Event_Open",
        )
    }

    /** Logs a prematch pick put on the betslip from the list ("Match_List_Jalvedor_Event_Add"). */
    fun logJalvedorAdd(data: SelectionAnalyticsData) {
        logEvent(
            paramsOf(
                "EventId" to data.eventId,
                "EventName" to data.eventName,
                "SportName" to data.sportName,
                "CategoryName" to data.categoryName,
                "TournamentName" to data.tournamentName,
                "MarketName" to data.marketName,
                "SelectionId" to data.selectionId,
                "SelectionName" to data.selectionName,
            ),
            "Match_List_Jalvedor_Event_Add",
        )
    }
}
