/*
 * Reports a ticket view to the social provider once the pager state has loaded.
 */
package ticket.details2

import ticket.details2.model.TicketDetailsPagerState

internal suspend fun TicketDetailsPresenter.onTicketDetailsLoaded(state: TicketDetailsPagerState) {
    val ticketId = state.ticket.details.ticketId()
    val userId = state.ticket.owner.user?.id ?: ""
    ticketSocialProvider.onTicketViewed(userId, ticketId)
}
