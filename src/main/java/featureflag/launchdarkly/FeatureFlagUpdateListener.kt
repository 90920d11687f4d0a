package featureflag.launchdarkly

import com.norrivia.feature.domain.model.FeatureFlagProductKey

/**
 * Hears that flags of [productKey] changed at [provider] (the flag client's change callback) and
 * has the product's flags read again.
 */
class FeatureFlagUpdateListener(
    val provider: LaunchDarklyFeatureFlagService,
    val productKey: FeatureFlagProductKey,
) {

    /** [flagKey] changed: the product's flags are read again. */
    fun onFeatureFlagChange(flagKey: String) {
        provider.refresh(productKey)
    }
}
