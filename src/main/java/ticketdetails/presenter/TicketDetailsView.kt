package ticketdetails.presenter

import survey.ActiveSurvey
import ticket.details.viewmodel.TicketDetailsViewModelWrapper

/** The bets page of a ticket, as its presenter drives it. */
interface TicketDetailsView {
    /** Shows the ticket's bets and info ([uiState], from TicketDetailsMapper). */
    fun render(uiState: TicketDetailsViewModelWrapper)

    /** Shows the active [survey] of the screen. */
    fun showSurvey(survey: ActiveSurvey)

    /** Confirms that the ticket's open picks were added to the betslip. */
    fun showAddedToJalvedor()
}
