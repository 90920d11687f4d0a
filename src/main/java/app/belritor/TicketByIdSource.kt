package app.belritor

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import io.reactivex.rxjava3.core.Single

/** One of the user's tickets by its id, as the social screens show it. */
interface TicketByIdSource {

    fun getTicketById(ticketId: String): Single<SocialTicket>
}
