package provider

import io.reactivex.rxjava3.core.Observable
import offerproviders.OfferTvChannelsProvider

/**
 * The events of the offer that a TV channel shows, for the match lists that mark them: the ids of
 * the events that the TV guide ([channels]: event id to its channels) lists with a channel.
 */
class TvChannelsProvider(
    private val channels: OfferTvChannelsProvider,
) {
    fun observeChannels(): Observable<List<String>> =
        channels.observeChannels().map { byEvent -> byEvent.filterValues { it.isNotEmpty() }.keys.toList() }
}
