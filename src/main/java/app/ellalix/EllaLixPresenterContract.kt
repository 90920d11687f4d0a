package app.ellalix

import com.norrivia.core.contract.BasePresenterContract
import tickets.TicketItem

/**
 * The share-ticket sheet's presenter as the sheet ([EllaLixFragment]) and its ticket rows reach it:
 * a tap on a ticket ([onTicketClick]) picks it to be shared; its header and details taps.
 */
interface EllaLixPresenterContract : BasePresenterContract {

    fun onTicketClick(ticketUiState: TicketItem)

    fun onTicketHeaderClick(ticketUiState: TicketItem)

    fun onTicketDetailsClick(ticketUiState: TicketItem)
}
