package com.norrivia.stats.feature.dravania.general.table.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class CompetitionTablesAdapter {

    /**
     * Row kinds of a competition's tables list: the pull filters, a table title, its filters, the column headers, competitor rows and the legend.
     */
    enum class ViewType : AdapterItemType {
        PULL_FILTERS,
        TITLE,
        FILTERS,
        HEADERS,
        COMPETITOR,
        LEGEND,
    }
}
