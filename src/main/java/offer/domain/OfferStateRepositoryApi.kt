package offer.domain

import com.norrivia.offer.domain.model.OfferState
import kotlinx.coroutines.flow.Flow

/** The current [OfferState], which the event mappers apply to every event they map. */
interface OfferStateRepositoryApi {
    val offerState: Flow<OfferState>

    fun updateOfferState(state: OfferState)
}
