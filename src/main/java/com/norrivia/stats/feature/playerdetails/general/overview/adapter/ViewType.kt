package com.norrivia.stats.feature.playerdetails.general.overview.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of a player's stats overview: the pull filter, a tournament's header and team stats, and the stats sections with their items.
 */
enum class ViewType : AdapterItemType {
    PULL_FILTER,
    PLAYER_DETAILS_TOURNAMENT_HEADER,
    PLAYER_DETAILS_TOURNAMENT_TEAM,
    PLAYER_DETAILS_STATS_SECTION,
    PLAYER_DETAILS_STATS_ITEM,
}
