package configprovider

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagLib
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import socialconfig.SocialFeatureConfigProvider

/** The social feature's switches: whether the blocking-type feature is on. */
data class SocialFeatureSettings(val isBlockingTypeFeatureEnabled: Boolean)

/**
 * The social feature's switches from the LaunchDarkly flags of the DEFAULT product: the blocking-type
 * feature is the flag [BLOCKING_TYPE_KEY], off until the flag is received.
 */
class SocialFeatureConfigProviderImpl(private val featureFlagLib: FeatureFlagLib) : SocialFeatureConfigProvider {

    override fun observeConfig(): Observable<SocialFeatureSettings> =
        featureFlagLib.observeFlag(BLOCKING_TYPE_KEY, false, FeatureFlagProductKey.DEFAULT)
            .distinctUntilChanged()
            .map { SocialFeatureSettings(isBlockingTypeFeatureEnabled = it) }
            .asObservable()

    companion object {
        /** The flag's key, after the other social flags ("super-social.*"). */
        const val BLOCKING_TYPE_KEY = "super-social.blocking-type"
    }
}
