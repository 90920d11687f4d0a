package app.offer.status.data

import com.norrivia.offer.domain.model.OfferState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import offer.domain.OfferStateRepositoryApi

/**
 * Whether the offer may be bet on (UNLOCKED) or is shown locked (LOCKED), as [offerStateRepository]
 * keeps it.
 */
class OfferStatusRepository(
    private val offerStateRepository: OfferStateRepositoryApi,
) {

    /**
     * The offer's status each time it changes, while [isFollowed]; otherwise UNLOCKED once (the
     * offer is not synced, so nothing locks it).
     */
    fun observeStatus(isFollowed: Boolean): Flow<OfferState> =
        if (isFollowed) offerStateRepository.offerState.distinctUntilChanged() else flowOf(OfferState.UNLOCKED)
}
