package app.offer.items

import app.offer.items.data.OfferListRepository

/** Reads the offer's list view from [repository]. */
class OfferListUseCase(
    val repository: OfferListRepository,
)
