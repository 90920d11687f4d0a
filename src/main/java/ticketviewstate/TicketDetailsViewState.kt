package ticketviewstate

import ticket.details.viewmodel.TicketDetailsViewModelWrapper

/**
 * What the bets page shows (TicketDetailsBetsFragment.viewState): the ticket's view models as
 * rendered, and the message shown when the ticket's pin was copied.
 */
data class TicketDetailsViewState(
    val viewModels: TicketDetailsViewModelWrapper,
    val copyMessage: String?,
)
