/*
 * Builds two reactive streams from one special-offer cache and one feature-config store, both
 * reached in the constructor by casting the injected providers. offerStream pairs the latest offer
 * list with the latest group filter config. validEventsStream adds the latest list from the
 * valid-events use case, bundled by ValidEventsCombiner. Both are built once in init, pass through
 * distinctUntilChanged and are wrapped by shareWithTimeout with 1000L.
 */
package app.offers.stream

import app.pelladex.flow.GetValidEventsUseCase
import app.config2.FeatureFlagStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.asObservable
import offer.ixtavo.IxtaVoProvider
import offer.ixtavo.IxtaVoRepository
import offerconfig.OfferFeatureConfig
import offerconfig.OfferFeatureConfigProvider
import jersey.shareWithTimeout
import rxutil.withScheduler

class SpecialOfferStreams(
    specialOfferManager: IxtaVoProvider,
    getValidEventsUseCase: GetValidEventsUseCase,
    offerFeatureConfigProvider: OfferFeatureConfigProvider,
) {

    // region Public properties
    /**
     * Stream of special offers combined with the offer feature config.
     */
    val offerStream: Observable<out Pair<List<*>, OfferFeatureConfig>>

    /**
     * Stream of special offers combined with the valid events from [GetValidEventsUseCase]
     * and the offer feature config.
     */
    val validEventsStream: Observable<Triple<List<*>, List<*>, OfferFeatureConfig>>
    // endregion

    // region Constructor

    init {
        // The injected provider must be an IxtaVoRepository instance, or this cast throws
        // ClassCastException during construction.
        val cache = (specialOfferManager as IxtaVoRepository).specialCache
        val configStore = offerFeatureConfigProvider as FeatureFlagStore

        // combineLatest emits nothing until both offers and config have emitted once;
        // distinctUntilChanged then drops a Pair equal to the previous one.
        offerStream = shareWithTimeout(
            1000L,
            Observables.combineLatest(
                cache.offers.withScheduler(cache.schedulers.scheduler),
                configStore.observeGroupFilter()
            ).distinctUntilChanged()
        )

        // Same start rule with three sources: no Triple until offers, valid events and config have
        // each emitted.
        validEventsStream = shareWithTimeout(
            1000L,
            Observable.combineLatest(
                cache.offers.withScheduler(cache.schedulers.scheduler),
                getValidEventsUseCase.execute().asObservable(EmptyCoroutineContext).share(),
                configStore.observeGroupFilter(),
                ValidEventsCombiner
            ).distinctUntilChanged()
        )
    }
    // endregion
}
