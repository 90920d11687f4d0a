package com.norrivia.stats.feature.dravania.general.cup.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class EvleRioAdapter {

    /** Row kinds of a cup bracket's round: a row of blocks and the "show full round" button. */
    enum class ViewType : AdapterItemType {
        CUP_BLOCK,
        SHOW_FULL_ROUND,
    }
}
