/*
 * Ticket source for one user. It pages tickets from the REST API and builds a combined tab state
 * from the wrapper list, publish events, delete-repository tickets and cache updates.
 */
package app.social.tickets

import app.offers.OfferProvider
import app.social.rooms.RoomRestApiManager
import belritor.TicketReactionsViewModel
import app.ticket.mapping.TicketMapper
import social.tickets.TicketsCacheManager
import app.tickets.TicketsPublishManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import rest.social.RestApiManager
import rest.social.NorriviaTicketDeleteProvider
import schedulers.SchedulersProvider
import ticketdelete.SuperbetTicketDeleteProviderImpl

class SocialNorriviaTicketSource(
    val norriviaTicketDeleteProvider: NorriviaTicketDeleteProvider,
    val userId: String,
    restApiManager: RestApiManager,
    roomRestApiManager: RoomRestApiManager,
    offerProvider: OfferProvider,
    ticketsCacheManager: TicketsCacheManager,
    ticketsPublishManager: TicketsPublishManager,
    socialTicketMapper: TicketMapper
) : TicketReactionsViewModel(
    restApiManager,
    roomRestApiManager,
    offerProvider,
    ticketsCacheManager,
    ticketsPublishManager,
    socialTicketMapper
) {

    /**
     * Resolves the API, then requests the page for this userId, passing continuationToken through
     * unchanged, including null.
     */
    override fun fetchTicketsPage(continuationToken: String?): Single<PagedList<Ticket>> =
        restApiManager.api().flatMap { it.belriTor(userId, continuationToken) }

    override fun ticketsOnTabObservable(): Observable<TicketsOnTabState> {
        val published = ticketsPublishManager.publishSubject
        // The cast throws ClassCastException if the injected delete provider is not this concrete
        // implementation.
        val deleted = (norriviaTicketDeleteProvider as SuperbetTicketDeleteProviderImpl).repository.observeTickets()
        // Cache emissions are moved onto SchedulersProvider.scheduler before they are combined.
        val cached = ticketsCacheManager.cacheSubject.observeOn(SchedulersProvider.scheduler)

        // combineLatest emits nothing until all four sources have emitted once, then emits on
        // every change. The wrappers, published, deleted and cached values arrive in that order as
        // participants, accountType, socialTicket and isLoggedIn. They are paired into a login
        // state before mapWrappers runs.
        return bindSwitchLatest(Observable.combineLatest(ticketsWrapperSubject, published, deleted, cached, {
            participants: MutableList<SocialTicketWrapper>,
            accountType: AccountType,
            socialTicket: SocialTicket,
            isLoggedIn: Boolean
            ->
            Pair(participants, TicketsLoginState(accountType, socialTicket, isLoggedIn))
        }).map { it.mapWrappers() })
    }
}
