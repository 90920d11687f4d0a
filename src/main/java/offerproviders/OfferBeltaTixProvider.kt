package offerproviders

import beltatix.GetBeltaTixConfigUseCase
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.ticket.data.model.BeltaTixSport
import featureflag.FeatureFlagLib
import io.reactivex.rxjava3.core.Observable
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx3.asObservable

/**
 * BeltaTix (the super advantage of prematch picks) for the offer screens: whether its feature flag
 * is on, and its config (its sports by key) from the BeltaTix server.
 */
class OfferBeltaTixProvider(
    private val featureFlagLib: FeatureFlagLib,
    private val getBeltaTixConfigUseCase: GetBeltaTixConfigUseCase,
) {

    /** Whether BeltaTix is on; again on every change of its flag. */
    fun observeIsEnabled(): Observable<Boolean> =
        featureFlagLib.observeFlag(FLAG_KEY, false, FeatureFlagProductKey.DEFAULT)
            .distinctUntilChanged()
            .asObservable(EmptyCoroutineContext)

    /**
     * The BeltaTix sports by key, loaded from the BeltaTix server while BeltaTix is on (again when
     * its flag comes on); none while it is off, when no screen shows it.
     */
    fun observeConfig(): Observable<Map<String, BeltaTixSport>> =
        observeIsEnabled().switchMap { enabled ->
            if (enabled) getBeltaTixConfigUseCase().toObservable() else Observable.just(emptyMap())
        }

    /** The sports with BeltaTix (super advantage) offers, as the match lists mark their competitions. */
    fun observeSuperAdvantages(): Observable<List<BeltaTixSport>> =
        observeConfig().map { config -> config.values.toList() }

    private companion object {
        const val FLAG_KEY = "pbp.super-advantage"
    }
}
