package tvguide

import com.ixvavan.TvGuide
import io.reactivex.rxjava3.core.Observable
import offerproviders.NoTvGuideException

/**
 * The TV guide: which channels broadcast which events. The back end serves no guide to this app
 * (see offerproviders.GuideOfferTvChannelsProvider), so the guide stream fails at once with
 * [NoTvGuideException]; its readers take that as "no event is on TV".
 */
class TvGuideInteractor {

    fun observeTvGuide(): Observable<TvGuide> = Observable.error(NoTvGuideException())
}
