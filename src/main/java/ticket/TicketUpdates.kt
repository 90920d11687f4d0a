package ticket

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import io.reactivex.rxjava3.subjects.PublishSubject

/** Tickets changed while a screen shows them (e.g. settled or shared again): [publish] tells the open chats. */
object TicketUpdates {

    val updates: PublishSubject<SocialTicket> = PublishSubject.create()

    fun publish(ticket: SocialTicket) = updates.onNext(ticket)
}
