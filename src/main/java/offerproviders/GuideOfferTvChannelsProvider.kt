package offerproviders

import io.reactivex.rxjava3.core.Observable

/**
 * The TV channels of the offer's events. The app has no TV guide source (the TV guide part and its
 * interactor are missing, and the back end serves no guide), so the stream fails at once with
 * [NoTvGuideException]; the offer lists take a failed guide as "no event is on TV" and mark none.
 */
class GuideOfferTvChannelsProvider : OfferTvChannelsProvider {

    override fun observeChannels(): Observable<Map<String, List<String>>> =
        Observable.error(NoTvGuideException())
}

/** The app has no TV guide to read the channels of the offer's events from. */
class NoTvGuideException : IllegalStateException("No TV guide source is available.")
