package com.norrivia.offer.feature.sport.events.model

import calendar.SportEventsCalendarUiState
import org.joda.time.DateTime

/**
 * A day label of the sports tab's empty events screen (previous or next match day): the chevron
 * drawable beside it ([direction], null for none), its gravity, its text (null hides it), the day
 * that a tap opens ([action], null: the label does nothing) and what the tap reports.
 */
data class CupRoundPosition(
    val direction: Int?,
    val gravity: Int,
    val text: CharSequence?,
    val action: DateTime?,
    override val emptyAnalytics: SportEventsEmptyAnalyticsModel?,
) : SportEventsCalendarUiState {

    /** A tap opens the label's day. */
    override val dateTime: DateTime?
        get() = action
}
