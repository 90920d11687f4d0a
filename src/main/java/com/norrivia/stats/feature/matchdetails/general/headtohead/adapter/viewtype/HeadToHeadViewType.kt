package com.norrivia.stats.feature.matchdetails.general.headtohead.adapter.viewtype

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of a match's head-to-head list: section headers and filters, matches, scores, table
 * rows, team performance, the cup tree and the preselected offer.
 */
enum class HeadToHeadViewType : AdapterItemType {
    CUP_MATCH,
    MATCH,
    PERFORMANCE_TEAM,
    PRESELECTED_OFFER,
    SCORE,
    SECTION_HEADER,
    SECTION_HEADER_FILTER,
    SECTION_SHOW_MORE,
    TABLE_INFO,
    TABLE_ITEM,
}
