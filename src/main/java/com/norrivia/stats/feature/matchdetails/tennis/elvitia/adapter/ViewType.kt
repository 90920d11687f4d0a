package com.norrivia.stats.feature.matchdetails.tennis.elvitia.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of a tennis match's point-by-point list, in the order that its adapter builds their holders (by ordinal): section header, period filters, highlighted stats and their divider, info and game rows, legend, momentum, and the bet group's header, content and footer.
 */
enum class ViewType : AdapterItemType {
    SECTION_HEADER,
    POINTS_FILTERS,
    POINTS_HIGHLIGHTED_STAT,
    POINTS_HIGHLIGHTED_STATS_DIVIDER,
    POINTS_INFO_DATA,
    POINTS_GAME_DATA,
    SECTION_LEGEND,
    MOMENTUM,
    BET_GROUP_HEADER,
    BET_GROUP_CONTENT,
    BET_GROUP_FOOTER,
}
