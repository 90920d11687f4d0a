package com.norrivia.stats.feature.playerdetails.tennis.overview.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of a tennis player's overview: the match header, upcoming match, latest matches with their header and see-more row, performance with its headers, and surface stats with their header.
 */
enum class ViewType : AdapterItemType {
    MATCH_HEADER,
    UPCOMING_MATCH,
    LATEST_MATCHES_HEADER,
    LATEST_MATCH,
    LATEST_MATCHES_SEE_MORE,
    PERFORMANCE_HEADER,
    PERFORMANCE_PLAYER_HEADER,
    PERFORMANCE,
    SURFACE_STATS_HEADER,
    SURFACE_STATS,
}
