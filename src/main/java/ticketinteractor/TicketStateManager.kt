package ticketinteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Holds the ticket-details state; [observeState] replays the latest state to each subscriber. */
class TicketStateManager {

    private val state = BehaviorSubject.createDefault<Any>(TicketDetailsState.EMPTY)

    fun observeState(): Observable<Any> = state.hide()

    fun update(newState: Any) {
        state.onNext(newState)
    }
}
