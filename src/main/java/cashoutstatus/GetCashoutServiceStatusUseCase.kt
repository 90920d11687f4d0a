package cashoutstatus

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagLib
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

/**
 * Whether the cashout service is up: the "online.sport.cashout" flag of the services status
 * (true until the flags say otherwise), again whenever it changes.
 */
class GetCashoutServiceStatusUseCase(
    val featureFlagRepository: FeatureFlagLib,
) {
    operator fun invoke(): Observable<Boolean> =
        featureFlagRepository
            .observeFlag(CASHOUT_SERVICE_KEY, true, FeatureFlagProductKey.SERVICES_STATUS)
            .asObservable()

    /** Where the services' status comes from (the flags of the services-status product). */
    val serviceStatusRepository: FeatureFlagLib
        get() = featureFlagRepository

    companion object {
        const val CASHOUT_SERVICE_KEY = "online.sport.cashout"
    }
}
