package tickets

import app.ticket.PreparedTicketsInteractor
import com.norrivia.ticket.data.model.Ticket

/** The player's prepared sport tickets (to be paid in a shop) from the tickets back end. */
class RestPreparedTicketsInteractor(private val request: RestTicketListRequest) : PreparedTicketsInteractor() {

    override fun getPreparedTickets(): List<Ticket> = request.get("prepared")
}
