package com.norrivia.social.feature.app.rooms.tickets.models

/**
 * What a betting room's tickets page asks for: the room ([roomId]) and the filter picked
 * ([selectedFilter]; null: the room's default filter).
 */
data class SocialRoomTicketState(
    val roomId: String,
    val selectedFilter: SocialRoomTicketsFilter? = null,
)
