package com.norrivia.stats.feature.dravania.general.table.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class CompetitionTableHorizontalDataAdapter {

    /**
     * Cell kinds of a competitor row's horizontally scrolled data: the column header, plain stat values and recent-form values.
     */
    enum class ViewType : AdapterItemType {
        HEADER,
        STAT_PLAIN_DATA,
        STAT_FORM_DATA,
    }
}
