package events

import Ui.FeatureFlagReader
import app.offer.odds.MatchEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import offer.rest.OfferRestManager
import usecase.HomeEventMapper

/**
 * The featured events of the offer: the offer's promoted events (as the home list's featured
 * section takes them), mapped for the event lists. Whether the featured list is on is the
 * feature flag that [featureFlagRepository] reads ("sports-offer.featured-events-enabled").
 */
class GetFeaturedEventsUseCase(
    val featureFlagRepository: FeatureFlagReader,
    private val offerRestManager: OfferRestManager,
) {

    /** The featured events, once loaded. */
    operator fun invoke(): Flow<List<MatchEvent>> = flow {
        emit(HomeEventMapper.map(offerRestManager.getPromotedEvents().data))
    }
}
