package app.offer.items

/**
 * The offer's list view for the offer screens, through [listUseCase], while the list is enabled
 * and the offer not restricted (app.pelladex.flow.EventOfferFlowLambda picks).
 */
class ObserveOfferListUseCase(
    val listUseCase: OfferListUseCase,
)
