package offer.repository

import com.norrivia.offer.domain.model.OfferState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import offer.domain.OfferStateRepositoryApi

/** Holds the offer state in memory; the offer starts unlocked. */
class OfferStateRepository : OfferStateRepositoryApi {
    private val state = MutableStateFlow(OfferState.UNLOCKED)

    override val offerState: StateFlow<OfferState> = state

    override fun updateOfferState(state: OfferState) {
        this.state.value = state
    }
}
