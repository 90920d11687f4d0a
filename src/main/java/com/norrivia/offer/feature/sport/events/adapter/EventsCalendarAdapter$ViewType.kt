package com.norrivia.offer.feature.sport.events.adapter

/**
 * Row kinds of the sports calendar's day strip: a calendar date.
 */
enum class `EventsCalendarAdapter$ViewType` {
    CALENDAR_DATE
}
