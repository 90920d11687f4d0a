package com.norrivia.offer.feature.sport.state.model

import com.norrivia.offer.base.MatchListPullFilterType
import org.joda.time.DateTime

/**
 * The events list of the sports tab: the sport, the day shown ([eventTime], start of day), whether
 * the tournaments are collapsed, which pull filter (upcoming or resulted; null: none) is on, and whether the
 * list was just moved to another day ([isTimeRefocused]) or is to be scrolled to the current time
 * ([timeFocused]).
 */
data class SportEventsState(
    override val sportId: Int,
    val eventTime: DateTime,
    val isCollapsed: Boolean,
    val matchListPullFilterType: MatchListPullFilterType?,
    val isTimeRefocused: Boolean,
    val timeFocused: Boolean,
    val isCalendarOpen: Boolean = false,
) : BaseMatchState {

    /** The day shown, as the presenters read it. */
    val date: DateTime
        get() = eventTime

    /** The day shown, as the calendar mapper reads it. */
    val selectedDate: DateTime
        get() = eventTime

    /** The pull filter shown, as the calendar mapper reads it: upcoming while none is picked. */
    val pullFilter: MatchListPullFilterType
        get() = matchListPullFilterType ?: MatchListPullFilterType.UPCOMING

    /** The pull filter on, as the presenters read it. */
    val filterType: MatchListPullFilterType?
        get() = matchListPullFilterType

    /** Whether the tournaments are shown expanded. */
    val isExpanded: Boolean
        get() = !isCollapsed
}
