package com.norrivia.stats.feature.common.view.highlights.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class VideoHighlightItemAdapter {

    /** Row kinds of a match's video highlights list: one row a highlight. */
    enum class ViewType : AdapterItemType, adapter.ViewType {
        VIDEO_HIGHLIGHT,
    }
}
