package Ui

import app.featureflags.FeatureFlagFacade
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlinx.coroutines.flow.Flow

/**
 * Reads one boolean feature flag of the app's flag service ([FeatureFlagFacade]): its value now and
 * on each change, [defaultValue] while the service has none.
 */
class FeatureFlagReader(private val featureFlags: FeatureFlagFacade) {
    fun observeFeatureFlag(key: String, defaultValue: Boolean, productKey: FeatureFlagProductKey): Flow<Boolean> =
        featureFlags.observeBooleanFlag(key, defaultValue, productKey)
}
