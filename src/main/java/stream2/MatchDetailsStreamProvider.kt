/*
 * Combines the match details with the environment flag's config value. The result is delivered on
 * the main scheduler and mapped by CompositeMapper, which receives this provider.
 */
package stream2

import config.ConfigProvider2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import app.rx.mappers.CompositeMapper
import match.details.MatchDetailsLoader
import schedulers.RxSchedulers

class MatchDetailsStreamProvider(
    private val configProvider: ConfigProvider2,
    private val matchDetailsInteractor: MatchDetailsLoader,
    private val rxSchedulers: RxSchedulers,
) {
    /**
     * Backing field for isStreamAvailable. It is public, so callers may also set it directly.
     */
    var cachedFlag: Boolean? = null

    /** Whether the match's stream may show, decided once on the first details ([cachedFlag]; null until then). */
    var isStreamAvailable: Boolean?
        get() = cachedFlag
        set(value) {
            cachedFlag = value
        }

    fun observeDetailsState(): Observable<*> {
        // combineLatest emits only after both sources have emitted. distinctUntilChanged drops
        // repeated config values, so an unchanged flag does not cause a new mapping.
        return Observables.combineLatest(
            matchDetailsInteractor.getMatchDetailsFlow(),
            configProvider
                .observeEnvironmentFlag()
                .map(ConfigFieldExtractor)
                .distinctUntilChanged(),
        )
            .observeOn(rxSchedulers.main)
            .map(CompositeMapper(25, this))
    }
}
