/*
 * Implementing AdapterItemType lets the overview's adapter tell its rows apart by these kinds,
 * each kind naming one block of the soccer player's overview.
 */
package com.norrivia.stats.feature.playerdetails.soccer.overview.ui.viewholder

import com.norrivia.sport.core.adapters.AdapterItemType

/** Row kinds of a soccer player's overview page. */
enum class SoccerPlayerDetailsOverviewViewType : AdapterItemType {
    SECTION_HEADER,
    NEXT_MATCH,
    NEXT_MATCH_PLAYER_INFO,
    LATEST_MATCH,
    NORRIVIA_PLAYER_RATING,
    SEASONAL_FORM,
    PLAYER_FORM_LEGEND,
    CUMULATIVE_STATS,
    CURRENT_TEAMS,
}
