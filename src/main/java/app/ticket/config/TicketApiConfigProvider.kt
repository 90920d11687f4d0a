package app.ticket.config

import io.reactivex.rxjava3.core.Observable

/**
 * Source of the ticket configuration: [observeTickets] emits the config of the ticket services
 * (base URLs, socket, cashout, money format...) and [observeLiveTickets] the config of the ticket
 * screens, each again whenever the remote config or the feature flags change.
 */
interface TicketApiConfigProvider {
    fun observeTickets(): Observable<TicketApiConfig>

    fun observeLiveTickets(): Observable<TicketAppConfig>
}
