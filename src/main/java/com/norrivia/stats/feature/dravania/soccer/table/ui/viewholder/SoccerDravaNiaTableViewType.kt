package com.norrivia.stats.feature.dravania.soccer.table.ui.viewholder

import com.norrivia.sport.core.adapters.AdapterItemType

/** Row kinds of a soccer competition's standings table: its title, filters, headers, a competitor's row, the legend. */
enum class SoccerDravaNiaTableViewType : AdapterItemType {
    TITLE,
    FILTER,
    HEADER,
    COMPETITOR,
    LEGEND,
}
