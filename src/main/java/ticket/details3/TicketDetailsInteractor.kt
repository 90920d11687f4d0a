package ticket.details3

import app.ticket.rest.TicketRestManager
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Loads the ticket of a details screen: [start] fetches the ticket of the args from the ticket
 * service, [observeTicketDetails] gives it (the last one loaded, then each new one, errors
 * included), [clear] drops the request and the ticket.
 */
class TicketDetailsInteractor(
    private val ticketRestManager: TicketRestManager,
) {

    private var subject: BehaviorSubject<TicketDetailsItem> = BehaviorSubject.create()
    private var request: Disposable? = null

    fun start(argsData: TicketDetailsPagerArgData) {
        request?.dispose()
        val target = subject
        request = ticketRestManager.getTicket(argsData.ticketId)
            .subscribeOn(Schedulers.io())
            .map { ticket ->
                TicketDetailsItem(
                    TicketDetailsItem.Details(ticket),
                    TicketDetailsItem.Owner(argsData.userId?.let { TicketDetailsItem.User(it) }),
                )
            }
            .subscribe(target::onNext, target::onError)
    }

    fun observeTicketDetails(): Observable<TicketDetailsItem> = subject.hide()

    fun clear() {
        request?.dispose()
        request = null
        // A subject that ended in an error can't be reused, so the next start gets a new one.
        subject = BehaviorSubject.create()
    }
}
