package social.tickets

import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The tickets that the player publishes to the social feeds ([publishedTickets], each as it is
 * published) and the tickets he hid from them ([publishStates]: the ids of the hidden tickets).
 * The back end keeps no hide call, so hidden tickets are remembered here and the feeds leave them
 * out.
 */
class TicketsPublishManager {

    private val published = PublishSubject.create<SocialTicket>()

    private val hidden = BehaviorSubject.createDefault(emptyList<String>())

    /** Each ticket as the player publishes it. */
    val publishedTickets: Observable<SocialTicket> = published.hide()

    /** The ids of the tickets the player hid: now, then after each [hide]. */
    val publishStates: Observable<List<String>> = hidden.hide()

    /** Tells the feeds that [ticket] was published. */
    fun publish(ticket: SocialTicket) = published.onNext(ticket)

    /** Hides the ticket [ticketId] from the feeds. */
    fun hide(ticketId: String): Completable = Completable.fromAction {
        synchronized(hidden) {
            val ids = hidden.value.orEmpty()
            if (ticketId !in ids) hidden.onNext(ids + ticketId)
        }
    }
}
