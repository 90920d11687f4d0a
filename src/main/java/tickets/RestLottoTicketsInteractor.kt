package tickets

import app.ticket.CachedTicketsInteractor
import com.norrivia.ticket.data.model.Ticket

/** The player's lotto tickets of one [status] (active, finished or prepared) from the tickets back end. */
class RestLottoTicketsInteractor(
    private val request: RestTicketListRequest,
    private val status: String,
) : CachedTicketsInteractor() {

    override fun load(): List<Ticket> = request.get(status, lotto = true)
}

/** The Koin names of the three lotto ticket lists ([RestLottoTicketsInteractor] of each status). */
const val LOTTO_TICKETS_ACTIVE = "lottoTicketsActive"
const val LOTTO_TICKETS_RESULTED = "lottoTicketsResulted"
const val LOTTO_TICKETS_PREPARED = "lottoTicketsPrepared"
