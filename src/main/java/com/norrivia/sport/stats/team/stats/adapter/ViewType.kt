/*
 * Names the four row kinds a team stats adapter can show, as AdapterItemType values.
 */
package com.norrivia.sport.stats.team.stats.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

internal enum class ViewType : AdapterItemType {
    TEAM_STATS_FILTERS,
    TEAM_STATS_TOURNAMENT_HEADER,
    TEAM_STATS_STATS_SECTION,
    TEAM_STATS_STATS_ITEM;
}
