package featureflag.launchdarkly

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlin.coroutines.Continuation

/**
 * Runs when a product's flags start to be followed: [listener] is registered for changes of
 * [productKey] at [service], and the flags are read once so the follower starts with them.
 * [continuation] is the caller's coroutine slot (null: none) and is not used.
 */
class FeatureFlagChangesCollector(
    private val service: LaunchDarklyFeatureFlagService,
    private val productKey: FeatureFlagProductKey,
    private val listener: FeatureFlagUpdateListener,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        service.addUpdateListener(productKey, listener)
        service.refresh(productKey)
    }
}
