package ticketmapping

import com.norrivia.social.data.Ticket
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import io.reactivex.rxjava3.functions.Function
import socialticketui.SocialTicketMapper

/**
 * Maps a ticket response of the social API: [kind] 29 makes the details of [ticket] from the
 * loaded copy with [mapper].
 */
class TicketResponseMapper(
    private val mapper: SocialTicketMapper,
    private val kind: Int,
    private val ticket: SocialTicket,
) : Function<Any, Any> {

    override fun apply(response: Any): Any = when (kind) {
        29 -> mapper.map(ticket, response as Ticket)
        else -> throw IllegalArgumentException("Unknown ticket response kind $kind")
    }
}
