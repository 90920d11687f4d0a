package app.pelladex.flow

import com.norrivia.offer.domain.model.OfferState
import offer.domain.OfferStateRepositoryApi

/** Sets the offer state that every mapped event carries (locked odds while the offer is not synced). */
class UpdateOfferStateUseCase(
    private val offerStateRepository: OfferStateRepositoryApi,
) {
    operator fun invoke(state: OfferState) {
        offerStateRepository.updateOfferState(state)
    }
}
