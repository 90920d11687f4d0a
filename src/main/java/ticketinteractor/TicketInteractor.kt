package ticketinteractor

import socialdata.SocialTicketRepository

/** The ticket-details screen's data: the social ticket repository and the screen's state holder. */
class TicketInteractor(
    val socialTicketRepository: SocialTicketRepository,
    val ticketStateManager: TicketStateManager,
)
