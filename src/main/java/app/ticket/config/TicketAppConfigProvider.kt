package app.ticket.config

import io.reactivex.rxjava3.core.Observable

/**
 * Source of the config of the ticket screens (formats, currency, ticket types, feature flags):
 * [observeAppConfig] emits it, again whenever it changes.
 */
interface TicketAppConfigProvider {
    fun observeLiveTickets(): Observable<TicketAppConfig>

    fun observeAppConfig(): Observable<TicketAppConfig> = observeLiveTickets()
}
