package com.norrivia.social.feature.app.rooms.list.adapter

class RoomsListAdapter {

    /**
     * Row kinds of the betting rooms list: a section header ("My rooms", "Invites") and a room.
     */
    enum class ViewType : adapter.ViewType {
        HEADER,
        ROOM,
    }
}
