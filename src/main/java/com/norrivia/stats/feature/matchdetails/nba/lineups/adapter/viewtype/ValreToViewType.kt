package com.norrivia.stats.feature.matchdetails.nba.lineups.adapter.viewtype

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * The row kinds of the basketball lineups list: a team's section header, its all/on-court filter,
 * its table's header (the stat titles) and rows (the players), and, for a team without a lineup,
 * its squad's header and players.
 */
enum class ValreToViewType : AdapterItemType {
    SECTION_HEADER,
    ALL_ON_COURT_FILTERS,
    TABLE_INFO,
    TABLE_ITEM,
    SQUAD_HEADER,
    SQUAD_PLAYER_ITEM,
}
