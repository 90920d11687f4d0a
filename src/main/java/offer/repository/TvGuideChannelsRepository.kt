package offer.repository

import io.reactivex.rxjava3.core.Observable

/**
 * The TV guide as the offer lists combine it: the ids of the events on an enabled channel (the
 * competition offer takes it under the name TvGuideChannelsSource; its Koin definition reads
 * provider.TvChannelsProvider).
 */
fun interface TvGuideChannelsRepository {

    /** The ids of the events shown on an enabled TV channel, each time the guide changes. */
    fun observeChannels(): Observable<List<String>>
}
