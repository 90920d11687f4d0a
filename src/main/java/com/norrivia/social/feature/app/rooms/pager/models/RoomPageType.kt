package com.norrivia.social.feature.app.rooms.pager.models

/** The kinds of page of a betting room's pager (social.rooms.pager.RoomPagerFragment). */
enum class RoomPageType {
    TICKETS,
    CHAT,
}
