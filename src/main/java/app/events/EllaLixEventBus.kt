package app.events

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The tickets picked on the share-ticket sheet (app.ellalix): the sheet publishes each pick on
 * [events] as it closes, and the screen that opened it (the chat's composer) attaches the ticket.
 */
object EllaLixEventBus {
    val events: PublishSubject<TicketSelectedEvent> = PublishSubject.create()
}
