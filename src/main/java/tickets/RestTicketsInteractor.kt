package tickets

import app.ticket.config.TicketApiConfigProvider
import com.norrivia.ticket.data.model.Ticket
import okhttp3.OkHttpClient

/**
 * The active tickets from the tickets back end: GET {ticketApiBaseUrl}v1/tickets?status=active
 * ([RestTicketListRequest]). The session goes with the
 * [httpClient]'s own interceptors.
 */
class RestTicketsInteractor(
    private val configProvider: TicketApiConfigProvider,
    private val httpClient: OkHttpClient,
) : TicketsInteractor() {

    private val request = RestTicketListRequest(configProvider, httpClient)

    /** Blocking: waits for the ticket config, then for the back end. */
    override fun getActiveTickets(): List<Ticket> = request.get("active")
}
