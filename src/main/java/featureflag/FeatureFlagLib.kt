package featureflag

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The boolean feature flags of each product (LaunchDarkly's values as they stream in). A flag not
 * received yet has its default.
 */
class FeatureFlagLib {

    private val flags = MutableStateFlow<Map<Pair<FeatureFlagProductKey, String>, Boolean>>(emptyMap())

    fun observeFlag(key: String, defaultValue: Boolean, productKey: FeatureFlagProductKey): Flow<Boolean> =
        flags.map { it[productKey to key] ?: defaultValue }.distinctUntilChanged()

    /** A value received for [key] of [productKey]. */
    fun setFlag(key: String, value: Boolean, productKey: FeatureFlagProductKey) {
        flags.value = flags.value + ((productKey to key) to value)
    }

    /**
     * Whether the service [key] is up, from the services-status flags of [productKey]
     * (FeatureFlagProductKey.SERVICES_STATUS): [defaultValue] until its flag arrives, then each change.
     */
    fun observeServiceStatus(key: String, defaultValue: Boolean, productKey: FeatureFlagProductKey): Flow<Boolean> =
        observeFlag(key, defaultValue, productKey)
}
