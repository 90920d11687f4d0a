package statsproviders

import com.ixvavan.TvGuideChannel
import io.reactivex.rxjava3.core.Observable

/**
 * The channels that broadcast a stats event (the stats back end's TV guide entry of the event
 * [eventId]): the current list first, then each change.
 */
interface StatsTvChannelsProvider {
    fun observeTvChannels(eventId: Int): Observable<List<TvGuideChannel>>
}
