package app.jalvedor

import app.tickets.TicketProviderMapper
import app.offer.OfferProvider
import app.socialuser.SocialUserInteractor
import app.ticketfeed.TicketFeed
import app.ticketinteractors.ActiveTicketsInteractor
import app.ticket.ResultedTicketsInteractor
import app.melrivo.MelriVoManager
import app.utils.shareWithTimeout
import io.reactivex.rxjava3.core.Observable

/**
 * Combines user, shared ids, active and resulted tickets, and deleted ids into one ticket stream.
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
     * Both ticket lists are mapped with type 1 before combining; the combined triple then goes
     * through type 0. distinctUntilChanged drops a state equal to the previous one.
     */
    val distinctTickets = shareWithTimeout(
        1000L,
        Observable
            .f(
                socialUserInteractor.observeUser(),
                melriVoManager.observeSharedIds(),
                activeTicketsInteractor.observeTickets().map(TicketListTransformer(this, 1)),
                resultedTicketsInteractor.observeTickets().map(TicketListTransformer(this, 1)),
                ticketDeleteProvider.deletedTicketIds.observe(),
                TicketStateCombiner.TICKETS
            )
            .N(TicketListTransformer(this, 0))
            .distinctUntilChanged()
    )
}
