package offer.repository

/**
 * The offer's event search, as the sport search's view model (search.pager.SearchPagerViewModel)
 * asks it: the offer repository, whose getEvents takes a [SearchEventsRequest].
 */
class SearchEventsUseCase(
    private val offerRepository: OfferRepository,
) {
    fun getOfferRepository(): OfferRepository = offerRepository
}
