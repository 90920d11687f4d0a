/*
 * Wraps TicketProviderMapper.mapTicket as an RxJava Function, so it can be passed straight to map
 * on a Ticket stream.
 */
package app.jalvedor

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import app.tickets.TicketProviderMapper
import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.functions.Function

internal class TicketToBetMapper(val ticketProviderMapper: TicketProviderMapper) : Function<Ticket, SocialTicket> {
    override fun apply(t: Ticket): SocialTicket = ticketProviderMapper.mapTicket(t)
}
