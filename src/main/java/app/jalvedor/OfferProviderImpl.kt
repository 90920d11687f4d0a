package app.jalvedor

/** The offer's provider (events, offer, tickets, feature config) under the name that the ticket feed casts to. */
typealias OfferProviderImpl = OfferEventsViewModelSource
