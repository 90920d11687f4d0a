package featureflag.cleanup

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.launchdarkly.FeatureFlagUpdateListener
import featureflag.launchdarkly.LaunchDarklyFeatureFlagService
import kotlin.coroutines.Continuation

/**
 * Runs when the following of a product's flags ends (completed, failed or cancelled: the cause is
 * not needed): [listener] no longer hears of changes of [productKey] at [service]. [continuation]
 * is the caller's coroutine slot (null: none) and is not used.
 */
class FeatureFlagListenerCleanup(
    private val service: LaunchDarklyFeatureFlagService,
    private val productKey: FeatureFlagProductKey,
    private val listener: FeatureFlagUpdateListener,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (Throwable?) -> Unit {

    override suspend fun invoke(cause: Throwable?) {
        service.removeUpdateListener(productKey, listener)
    }
}
