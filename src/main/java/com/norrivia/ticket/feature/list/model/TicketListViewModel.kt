package com.norrivia.ticket.feature.list.model

import app.headerfilter.FilterOption
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState

/**
 * What a ticket list shows: the tickets that pass the selected filter, the filters, whether scanned
 * tickets exist, whether cashout can be offered, and each ticket's cashout button state.
 */
data class TicketListViewModel(
    val tickets: List<Ticket>,
    val filters: List<FilterOption>,
    val selectedFilter: FilterOption?,
    val hasScannedTickets: Boolean,
    val isCashoutServiceActive: Boolean,
    val cashoutButtonStates: Map<String, TicketCashoutButtonState>,
    /** What an empty list offers (log in, or deposit); null: only that there are no tickets. */
    val emptyScreen: TicketEmptyScreenType? = null,
) {
    /** True when no ticket is left to show. */
    val isEmpty: Boolean
        get() = tickets.isEmpty()
}
