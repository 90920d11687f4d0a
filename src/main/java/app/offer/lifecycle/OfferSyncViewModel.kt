/*
 * Ties offer syncing to the view model lifecycle. On start it clears expired pellaDex
 * configurations, turns the provider's Rx config stream into a flow, drops configs the comparator
 * deems equal to the previous one, and hands each remaining config to EventConfigCollector. When
 * cleared, it sets the offer state to LOCKED.
 */
package app.offer.lifecycle

import app.pelladex.flow.ClearExpiredPellaDexConfigurationsUseCase
import app.pelladex.flow.UpdateOfferStateUseCase
import app.pelladex.flow.invoke
import base.BaseCoroutineViewModel
import com.norrivia.offer.domain.model.OfferState
import config.ConfigProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import offer.domain.EventRepository
import offer.rest.BetBuilderRestManager
import offer.rest.FeaturedEventsRestManager
import offer.rest.OfferContentRestManager
import offer.rest.OfferRestManager

class OfferSyncViewModel(
    val offerRestManager: OfferRestManager,
    val pellaDexRestManager: BetBuilderRestManager,
    val offerContentRestManager: OfferContentRestManager,
    val featuredEventsRestManager: FeaturedEventsRestManager,
    val eventRepository: EventRepository,
    val configProvider: ConfigProvider,
    val updateOfferStateUseCase: UpdateOfferStateUseCase,
    val invalidatePellaDexEventConfigurationsUseCase: ClearExpiredPellaDexConfigurationsUseCase,
) : BaseCoroutineViewModel() {

    override fun onStart() {
        scope.launch {
            // Runs in the same coroutine before collection starts.
            invalidatePellaDexEventConfigurationsUseCase()
            configProvider.observeFirstFlag()
                .asFlow()
                .distinctUntilChanged(EventConfigComparator)
                .collect(EventConfigCollector(this@OfferSyncViewModel))
        }
    }

    override fun onCleared() {
        super.onCleared()
        updateOfferStateUseCase(OfferState.LOCKED)
    }
}
