/*
 * Fetches a ticket by id over REST and converts it into a SocialTicket for the TicketByIdSource
 * interface.
 */
package app.jalvedor

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import app.belritor.TicketByIdSource
import app.ticket.rest.TicketRestManager
import app.tickets.TicketProviderMapper
import io.reactivex.rxjava3.core.Single

internal class TicketRepository(
    private val ticketRestManager: TicketRestManager,
    private val ticketProviderMapper: TicketProviderMapper,
) : TicketByIdSource {

    /**
     * A new mapper is built on each call; errors from getTicket pass through the Single unchanged.
     */
    override fun getTicketById(ticketId: String): Single<SocialTicket> =
        ticketRestManager.getTicket(ticketId).map(TicketToBetMapper(ticketProviderMapper))

}
