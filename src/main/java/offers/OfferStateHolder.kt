/*
 * Builds a state stream from the match stats flow that is shared and throttled.
 */
package offers

import configprovider.ConfigProvider2
import app.dispatch2.SwitchDispatcher
import io.reactivex.rxjava3.subjects.BehaviorSubject
import match.details.MatchDetailsLoader
import offer.OfferProvider
import statsmapper.CollectionUtils

class OfferStateHolder(
    matchDetailsInteractor: MatchDetailsLoader,
    private val offerProvider: OfferProvider,
    private val configProvider: ConfigProvider2,
) {
    /**
     * Created with a default of 0, so a new subscriber gets a value at once.
     */
    private val stateSubject = BehaviorSubject.createDefault(0)
    private val throttledState = CollectionUtils.throttleLatest(
        1000L,
        CollectionUtils.shareLatest(
            matchDetailsInteractor.getStatsFlow().switchMap(SwitchDispatcher(3, this))
        ),
    )
}
