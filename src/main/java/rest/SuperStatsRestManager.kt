package rest

import config.EventConfig
import io.reactivex.rxjava3.core.Completable

/**
 * The super stats' side of the offer back end: it takes each offer config that the offer screens
 * get (app.offer.lifecycle.OfferViewModel, with the daily specials' [DailySpecialsRestManager]).
 */
class SuperStatsRestManager {

    @Volatile
    private var config: EventConfig? = null

    /** Takes [config]; completes once it is held. */
    fun updateConfig(config: EventConfig): Completable = Completable.fromAction { this.config = config }
}
