/*
 * Builds one shared stream of ticket states for the ticket feed. It combines the current user, the
 * shared ids, the active and resulted ticket lists and the deleted ticket ids, after the two
 * ticket lists are first mapped by TicketListTransformer type 1. Each new combination switches to
 * a new event lookup through type 0, which drops the previous inner stream. The result is shared
 * with a 1000 ms timeout argument.
 */
package app.jalvedor

import app.tickets.TicketProviderMapper
import offer.OfferProvider
import user.SocialUserInteractor
import app.ticketfeed.TicketFeed
import app.ticketinteractors.ActiveTicketsInteractor
import app.ticketinteractors.ResultedTicketsInteractor
import app.melrivo.MelriVoManager
import jersey.shareWithTimeout
import app.tickets.BetTicket
import socialuser.UserWrapper
import io.reactivex.rxjava3.core.Observable

/**
 * The last three constructor parameters are used only while building the stream and are not kept
 * as properties.
 */
class TicketFeedSource(
    val offerProvider: OfferProvider,
    val activeTicketsInteractor: ActiveTicketsInteractor,
    val resultedTicketsInteractor: ResultedTicketsInteractor,
    val ticketProviderMapper: TicketProviderMapper,
    melriVoManager: MelriVoManager,
    socialUserInteractor: SocialUserInteractor,
    ticketDeleteProvider: TicketDeleteProvider
) : TicketFeed {

    /**
     * combineLatest emits nothing until all five sources have emitted at least once;
     * distinctUntilChanged then drops consecutive states that are equal.
     */
    @Suppress("UNCHECKED_CAST")
    val distinctTickets = shareWithTimeout(
        1000L,
        Observable
            .combineLatest<UserWrapper, List<*>, List<BetTicket>, List<BetTicket>, Set<String>, Triple<UserWrapper, List<BetTicket>, List<*>>>(
                socialUserInteractor.observeUser(),
                melriVoManager.observeSharedIds(),
                activeTicketsInteractor.observeTickets().map(TicketListTransformer(this, 1)) as Observable<List<BetTicket>>,
                resultedTicketsInteractor.observeTickets().map(TicketListTransformer(this, 1)) as Observable<List<BetTicket>>,
                ticketDeleteProvider.deletedTicketIds.observe(),
                TicketStateCombiner.TICKETS
            )
            .switchMap(TicketListTransformer(this, 0) as io.reactivex.rxjava3.functions.Function<Any, Observable<Any>>)
            .distinctUntilChanged()
    )
}
