package com.norrivia.social.feature.app.rooms.tickets.models

/** The error screen of a betting room's tickets page: none, no tickets, or a failed load. */
enum class SocialRoomTicketsErrorScreenType {
    NONE,
    EMPTY,
    ERROR,
}
