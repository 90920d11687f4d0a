package com.norrivia.sport.ui.search.stats.ui

import com.norrivia.sport.core.adapters.AdapterItemType

/** The rows of the stats search results list: a sport's header, a result, the see more/less toggle. */
enum class StatsSearchViewType : AdapterItemType {
    SECTION_HEADER,
    STATS_SEARCH_RESULTS,
    EXPANDABLE_TOGGLE_ITEM,
}
