package com.norrivia.social.feature.app.rooms.tickets.adapter

class SocialRoomTicketsAdapter {

    /**
     * Row kinds of a betting room's tickets list, in the order social.rooms.TicketsAdapter builds
     * their holders (by ordinal): the filter header, a ticket's user row, the ticket card with its
     * reactions, and the check-communities button.
     */
    enum class ViewType : adapter.ViewType {
        FILTERS,
        USER,
        TICKET,
        CHECK_COMMUNITIES,
    }
}
