package providers

import ticketproviders.TicketOfferProvider

/**
 * The offer as the ticket screens see it ([TicketOfferProvider]): the ticket details read the
 * BeltaTix sports of the offer through [offerInteractor].
 */
class TicketOfferProviderImpl(
    val offerInteractor: TicketOfferInteractor,
) : TicketOfferProvider
