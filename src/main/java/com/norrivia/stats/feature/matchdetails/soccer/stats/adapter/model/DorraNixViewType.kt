package com.norrivia.stats.feature.matchdetails.soccer.stats.adapter.model

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of a soccer match's stats list. DorraNixAdapter picks each row's holder by ordinal, so
 * the declaration order is the adapter's order: video highlights, section header, header filter,
 * teams, the two statistic rows, show more, the five timeline event rows, competition, super stats
 * and report problem.
 */
enum class DorraNixViewType : AdapterItemType {
    VIDEO_HIGHLIGHTS,
    SECTION_HEADER,
    HEADER_FILTER,
    STATS_TEAMS,
    STATISTIC_BALL_POSSESSION,
    STATISTIC_SIMPLE,
    SHOW_MORE,
    STATS_EVENT_CENTER,
    STATS_EVENT_HOME,
    STATS_EVENT_AWAY,
    STATS_EVENT_GOAL_HOME,
    STATS_EVENT_GOAL_AWAY,
    COMPETITION,
    SUPER_STATS,
    REPORT_PROBLEM,
}
