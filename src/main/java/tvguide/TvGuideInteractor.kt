package tvguide

import com.ixvavan.TvGuide
import io.reactivex.rxjava3.core.Observable

/**
 * The TV guide: which channels broadcast which events. The back end serves no guide to this app
 * (see offerproviders.GuideOfferTvChannelsProvider), so the guide is an empty one: no event is on TV.
 * (Its readers combine it with an event's offer, as the team overview's next match does, and need a value.)
 */
class TvGuideInteractor {

    fun observeTvGuide(): Observable<TvGuide> = Observable.just(TvGuide())
}
