package cashout

import com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState

/**
 * The cashout section of a ticket's details (TicketDetailsViewModelWrapper.ticketInfoCashoutViewModel):
 * the ticket, the button's label and the offered value (formatted, with its currency), whether the
 * offer can be taken now, and the button's state (a cashout in progress).
 */
data class TicketInfoCashoutViewModel(
    val ticketId: String,
    val buttonLabel: CharSequence,
    val value: String?,
    val currency: String,
    val isEnabled: Boolean,
    val buttonState: TicketCashoutButtonState,
)
