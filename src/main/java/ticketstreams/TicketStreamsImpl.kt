package ticketstreams

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import io.reactivex.rxjava3.subjects.BehaviorSubject
import social.user.SocialUserWrapper
import ticket.TicketChat
import ticket.TicketStreams
import user.SocialUserInteractor

/**
 * A ticket's comments screen's streams: the ticket ([ticketSubject]) and its comments thread
 * ([chatSubject]), each the latest one set; [userInteractor] gives the signed-in user.
 * [mapToMessageSentEvent] builds the analytics event of a message sent in the thread.
 */
class TicketStreamsImpl(
    val userInteractor: SocialUserInteractor,
) : TicketStreams {

    val ticketSubject: BehaviorSubject<SocialTicket> = BehaviorSubject.create()

    val chatSubject: BehaviorSubject<TicketChat> = BehaviorSubject.create()

    fun mapToMessageSentEvent(ticket: SocialTicket, chat: TicketChat, user: SocialUserWrapper): TicketMessageSentEvent =
        TicketMessageSentEvent(
            ticketId = chat.ticketId,
            chatId = chat.chatId,
            ticketOwnerId = ticket.userId,
            userId = user.userId,
        )
}

/** A message sent in the comments of the ticket [ticketId] (owned by [ticketOwnerId]) by [userId]. */
data class TicketMessageSentEvent(
    val ticketId: String,
    val chatId: String,
    val ticketOwnerId: String?,
    val userId: String?,
)
