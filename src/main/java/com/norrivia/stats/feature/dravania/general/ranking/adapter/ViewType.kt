package com.norrivia.stats.feature.dravania.general.ranking.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * Row kinds of a competition's tennis rankings: header, info line, one row a ranked player, and footer.
 */
enum class ViewType : AdapterItemType {
    RANKING_HEADER,
    RANKING_INFO,
    RANKING,
    RANKING_FOOTER,
}
