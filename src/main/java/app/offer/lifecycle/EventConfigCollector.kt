/*
 * Receives each config emitted by the view model's config flow, passes it to four rest managers in
 * turn, then asks the event repository to sync offers.
 */
package app.offer.lifecycle

import config.EventConfig
import kotlinx.coroutines.flow.FlowCollector

class EventConfigCollector(val viewModel: OfferSyncViewModel) : FlowCollector<EventConfig> {
    override suspend fun emit(value: EventConfig) {
        processConfig(value)
    }

    suspend fun processConfig(config: EventConfig) {
        viewModel.offerRestManager.updateConfig(config)
        viewModel.pellaDexRestManager.updateConfig(config)
        viewModel.offerContentRestManager.updateConfig(config)
        viewModel.featuredEventsRestManager.updateConfig(config)
        // Called only after all four managers have been given the new config.
        viewModel.eventRepository.syncOffers()
    }
}
