package calendar

import com.norrivia.offer.feature.sport.events.model.SportEventsEmptyAnalyticsModel
import org.joda.time.DateTime

/**
 * A change that the sports tab's calendar asks for: the day to show ([dateTime], start of day; null
 * leaves the day as it is) and, when the change comes from a day label of the empty screen, what
 * that tap reports ([emptyAnalytics]).
 */
interface SportEventsCalendarUiState {
    val dateTime: DateTime?
    val emptyAnalytics: SportEventsEmptyAnalyticsModel?
}

/** A day picked in the calendar strip: no empty-screen analytics. */
data class SportEventsCalendarDayPick(
    override val dateTime: DateTime?,
) : SportEventsCalendarUiState {
    override val emptyAnalytics: SportEventsEmptyAnalyticsModel?
        get() = null
}
