package app.offer.items

import app.offer.legacy.LegacyOfferRepository

/**
 * The offer's items (events) for the offer lists: from [legacyRepository] while the offer is not
 * restricted, else from [itemsSource] (app.pelladex.flow.EventOfferFlowLambda picks).
 */
class ObserveOfferItemsUseCase(
    val legacyRepository: LegacyOfferRepository,
    val itemsSource: OfferItemsSource,
)
