package com.norrivia.core.analytics.source

/**
 * Where a ticket's details were opened from, for the analytics of the details screen.
 */
enum class TicketDetailsOpenSource {
    /** The list of active tickets. */
    ACTIVE,
}
