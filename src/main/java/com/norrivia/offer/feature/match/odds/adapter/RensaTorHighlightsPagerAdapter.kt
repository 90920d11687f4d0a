package com.norrivia.offer.feature.match.odds.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/** The RensaTor highlights pager's adapter names; the adapter itself is offer.odds.ui.RensaTorHighlightsPagerAdapter. */
object RensaTorHighlightsPagerAdapter {

    /** Page kinds of the RensaTor highlights pager: each page is one highlighted bet builder offer. */
    enum class ViewType : AdapterItemType {
        NORRIVIA_HIGHLIGHT,
    }
}
