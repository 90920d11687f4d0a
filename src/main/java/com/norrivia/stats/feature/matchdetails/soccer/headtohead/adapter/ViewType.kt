package com.norrivia.stats.feature.matchdetails.soccer.headtohead.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of a soccer match's head-to-head list: section headers, filters and show-more rows, last matches, the score comparison, the tournament table, team performance, the cup tree and the report-a-problem row.
 */
enum class ViewType : AdapterItemType {
    CUP_MATCH,
    MATCH,
    PERFORMANCE_TEAM,
    REPORT_PROBLEM,
    SCORE,
    SECTION_HEADER,
    SECTION_HEADER_FILTER,
    SECTION_SHOW_MORE,
    TABLE_INFO,
    TABLE_ITEM,
}
