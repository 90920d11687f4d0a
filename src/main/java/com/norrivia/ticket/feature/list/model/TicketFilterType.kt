package com.norrivia.ticket.feature.list.model

/**
 * The filters of a ticket list, as the analytics log them. ALL is the list without a filter.
 */
enum class TicketFilterType {
    ALL,
}
