package com.norrivia.stats.feature.matchdetails.general.lineups.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class LineupsAdapter {

    /**
     * Row kinds of a match's lineups list: the formations pitch, the no-lineups warning, table titles and headers, player rows and the show-all button.
     */
    enum class ViewType : AdapterItemType {
        FORMATIONS,
        NO_LINEUPS_WARNING,
        TABLE_TITLE,
        TABLE_HEADER,
        PLAYER,
        SHOW_ALL_BUTTON,
    }
}
