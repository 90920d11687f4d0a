package com.norrivia.offer.feature.sport.events.model

import emptystate.EmptyStateUiModel

/**
 * The empty screen of the sports tab's day list: its illustration ([drawable]), the text under it
 * ([title]) and the labels that lead to the previous and the next match day (null: no label on that
 * side).
 */
class SportEventsEmptyScreenUiModel(
    val drawable: Int?,
    title: CharSequence?,
    val previousDayNavigation: CupRoundPosition?,
    val nextDayDescription: CupRoundPosition?,
) : EmptyStateUiModel(iconAttr = drawable, title = title) {

    override fun equals(other: Any?): Boolean =
        super.equals(other) &&
            other is SportEventsEmptyScreenUiModel &&
            other.previousDayNavigation == previousDayNavigation &&
            other.nextDayDescription == nextDayDescription

    override fun hashCode(): Int =
        31 * (31 * super.hashCode() + previousDayNavigation.hashCode()) + nextDayDescription.hashCode()
}
