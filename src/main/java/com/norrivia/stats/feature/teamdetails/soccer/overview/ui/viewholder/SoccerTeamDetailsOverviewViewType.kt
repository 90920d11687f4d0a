package com.norrivia.stats.feature.teamdetails.soccer.overview.ui.viewholder

import com.norrivia.sport.core.adapters.AdapterItemType

/** Row kinds of a soccer team's overview page. */
enum class SoccerTeamDetailsOverviewViewType : AdapterItemType {
    SECTION_HEADER,
    NEXT_MATCH,
    LATEST_MATCH,
    FORM,
    STANDINGS,
    TOP_PLAYERS,
}
