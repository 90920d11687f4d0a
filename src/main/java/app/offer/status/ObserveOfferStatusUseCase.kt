package app.offer.status

import app.offer.status.data.OfferStatusRepository

/** The offer's status (locked or not) for the offer screens, from [repository]. */
class ObserveOfferStatusUseCase(
    val repository: OfferStatusRepository,
)
