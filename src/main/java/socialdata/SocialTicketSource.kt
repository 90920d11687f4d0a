package socialdata

import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The tickets that the social screens know, by id; [observeTickets] replays the latest list to each subscriber. */
class SocialTicketSource {

    private val tickets = BehaviorSubject.createDefault<List<Ticket>>(emptyList())

    fun observeTickets(): Observable<List<Ticket>> = tickets.hide()

    /** Replaces the known tickets with [list]. */
    fun update(list: List<Ticket>) {
        tickets.onNext(list)
    }
}
