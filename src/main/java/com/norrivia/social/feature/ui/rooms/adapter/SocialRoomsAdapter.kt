package com.norrivia.social.feature.ui.rooms.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class SocialRoomsAdapter {

    /** Row kinds of the betting rooms list: one row a room. */
    enum class ViewType : AdapterItemType, adapter.ViewType {
        ROOM,
    }
}
