package ticketinfo

import ticketinfo.analyses.ui.TicketInfoAnalysesUiState

/**
 * The ticket-info card of a social ticket's details (TicketDetailsSocialData.ticketInfoViewModel,
 * drawn by ticketinfo.analyses.ui.TicketInfoAnalysesViewHolder): the ticket's metrics (who shared it,
 * its views and copies), the ticket that it was copied from, and the ticket's analyses section
 * (social.ticket.analyses.TicketAnalysesProvider). A part that is null is not shown.
 */
data class TicketInfoViewModel(
    val ticketMetrics: TicketMetrics?,
    val referenceTicketModel: ReferenceTicket?,
    val ticketInfoAnalysesUiState: TicketInfoAnalysesUiState?,
) {

    /**
     * The ticket's metrics row: the name of the user who shared it ([avatarName], drawn as his
     * avatar), the row's name text ([odds]), the count of views ([oddsCount]) and of copies ([stake]).
     */
    data class TicketMetrics(val avatarName: String, val odds: String, val oddsCount: String, val stake: String)

    /**
     * The ticket that this one was copied from ([ticketId], by the user [userId]): its title
     * ([evTitle]) and its owner's picture ([ticketWinnings], the picture's address; null: his initials).
     */
    data class ReferenceTicket(val ticketId: String, val userId: String, val evTitle: String, val ticketWinnings: String?)
}
