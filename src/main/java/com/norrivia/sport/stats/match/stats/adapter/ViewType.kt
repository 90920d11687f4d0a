package com.norrivia.sport.stats.match.stats.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds for the match stats list: statistics header and block, events header and events,
 * score, info, first leg, team names, super stats and the scores header.
 */
internal enum class ViewType : AdapterItemType {
    STATISTICS_HEADER,
    STATISTICS,
    EVENTS_HEADER,
    EVENTS,
    SCORE,
    INFO,
    FIRST_LEG,
    TEAM_NAMES,
    SUPER_STATS,
    SCORES_HEADER;
}
