package com.norrivia.ticket.feature.list.model

import app.headerfilter.FilterOption
import com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState

/**
 * The state of a ticket list that lives beside its tickets: the selected filter (null: all
 * tickets) and the cashout button state of each ticket, by ticket id.
 */
data class TicketListState(
    val filter: FilterOption? = null,
    val cashoutButtonStates: HashMap<String, TicketCashoutButtonState> = HashMap(),
)
