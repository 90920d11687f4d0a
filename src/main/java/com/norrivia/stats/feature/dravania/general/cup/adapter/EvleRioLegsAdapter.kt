package com.norrivia.stats.feature.dravania.general.cup.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class EvleRioLegsAdapter {

    /** Row kinds of an expanded cup block's list: one leg (match) of the block. */
    enum class ViewType : AdapterItemType {
        LEG,
    }
}
