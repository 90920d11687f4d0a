package providers

/** The ticket screens' access to the offer: its [offerRepository]. */
class TicketOfferInteractor(
    val offerRepository: TicketOfferRepository,
)
