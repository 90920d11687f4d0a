package offerproviders

import io.reactivex.rxjava3.core.Observable

/**
 * The TV channels that broadcast offer events (by event id, the channel names), from the TV guide.
 * The TV guide part provides it.
 */
fun interface OfferTvChannelsProvider {
    fun observeChannels(): Observable<Map<String, List<String>>>
}
