package com.norrivia.stats.feature.matchdetails.nba.seldeza.adapter.viewtype

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of a basketball match's play-by-play list: the section header, the period filters and
 * teams rows, the events filter, then one kind per event row (centre, video review, a basket by
 * either side, any other event by either side).
 */
enum class SeldeZaViewType : AdapterItemType {
    SECTION_HEADER,
    PERIOD_FILTERS,
    TEAMS,
    EVENTS_FILTER,
    EVENT_CENTER,
    EVENT_VIDEO_REVIEW,
    EVENT_BASKET_HOME,
    EVENT_BASKET_AWAY,
    EVENT_HOME,
    EVENT_AWAY,
}
