package com.norrivia.ticket.feature.cashout.model

/**
 * State of a ticket's cashout button. cashoutActivationTime is the elapsed-realtime moment a
 * cashout was started (or the confirmation timeout), null while no cashout is in progress.
 */
data class TicketCashoutButtonState(
    val cashoutActivationTime: Long?,
) {
    /** True while a cashout started from this button is in progress. */
    val isCashoutInProgress: Boolean
        get() = cashoutActivationTime != null
}
