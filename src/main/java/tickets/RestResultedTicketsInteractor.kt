package tickets

import app.ticket.ResultedTicketsInteractor
import com.norrivia.ticket.data.model.Ticket

/** The player's resulted (settled) tickets from the tickets back end: its finished sport tickets. */
class RestResultedTicketsInteractor(private val request: RestTicketListRequest) : ResultedTicketsInteractor() {

    override fun getResultedTickets(): List<Ticket> = request.get("finished")
}
