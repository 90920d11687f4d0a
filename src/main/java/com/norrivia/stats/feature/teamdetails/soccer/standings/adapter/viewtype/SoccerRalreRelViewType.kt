package com.norrivia.stats.feature.teamdetails.soccer.standings.adapter.viewtype

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * The row kinds of a soccer team's standings list: the season filter, a table's competition header,
 * its all/home/away filters, its column headers, its rows and its see-more button; a cup's name, its
 * rounds and a round's matches.
 */
enum class SoccerRalreRelViewType : AdapterItemType {
    PULL_FILTERS,
    SECTION_HEADER,
    ALL_HOME_AWAY_FILTERS,
    TABLE_HEADER,
    TABLE_ITEM,
    SEE_MORE_BUTTON,
    CUP_HEADER,
    CUP_ROUND,
    CUP_MATCH,
}
