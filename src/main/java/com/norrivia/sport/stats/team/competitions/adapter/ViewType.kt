package com.norrivia.sport.stats.team.competitions.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds for the team competitions list: a table's header, info line, team rows and footer,
 * a cup, and the season filter.
 */
enum class ViewType : AdapterItemType {
    TABLE_HEADER,
    TABLE_INFO,
    TABLE_TEAM,
    TABLE_FOOTER,
    CUP,
    SEASON_FILTER;
}
