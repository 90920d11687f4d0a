package com.norrivia.ticket.data.model

import I6.b_2

/**
 * The annotated strings are capitalised words, not the upper-case constant names.
 */
enum class TicketAnalyticsType {
    @b_2("Active") ACTIVE,
    @b_2("Resulted") RESULTED,
    @b_2("Prepared") PREPARED,
}
