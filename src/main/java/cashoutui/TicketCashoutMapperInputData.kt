package cashoutui

import app.ticket.config.TicketAppConfig
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.feature.cashout.model.TicketCashoutButtonState
import ticket.details.viewmodel.TicketDetailsCashoutData

/**
 * A ticket's cashout as its mapper needs it: the ticket, the back end's cashout data, the button's
 * state, the config, the share data, whether the ticket is shown in a list, whether it is the
 * user's own, and whether the cashout is confirmed in a dialog.
 */
data class TicketCashoutMapperInputData(
    val ticket: Ticket,
    val cashoutData: TicketDetailsCashoutData?,
    val cashoutButtonState: TicketCashoutButtonState,
    val config: TicketAppConfig,
    val shareMetaData: String?,
    val isListItem: Boolean,
    val isOwnTicket: Boolean,
    val isConfirmationShown: Boolean,
)
