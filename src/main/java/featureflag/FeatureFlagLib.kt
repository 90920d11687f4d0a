package featureflag

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlinx.coroutines.flow.Flow
import featureflag.repository.FeatureFlagDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValueType

/**
 * The boolean feature flags of each product (LaunchDarkly's values as they stream in, from [dataSource]: the
 * LaunchDarkly service of the app's flag repository). A flag not received yet has its default.
 */
class FeatureFlagLib(private val dataSource: FeatureFlagDataSource) {

    private val flags = MutableStateFlow<Map<Pair<FeatureFlagProductKey, String>, Boolean>>(emptyMap())

    fun observeFlag(key: String, defaultValue: Boolean, productKey: FeatureFlagProductKey): Flow<Boolean> =
        combine(flags, dataSource.observeFlags(productKey)) { received, served ->
            received[productKey to key] ?: served[key]?.takeIf { it.type == LDValueType.BOOLEAN }?.booleanValue() ?: defaultValue
        }.distinctUntilChanged()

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

    private val jsonFlags = MutableStateFlow<Map<Pair<FeatureFlagProductKey, String>, String>>(emptyMap())

    /**
     * The JSON flag [key] of [productKey] read as [type]: each value received, and until one is, the
     * type read from an empty object (its defaults).
     */
    fun <T : Any> getFeatureFlag(key: String, type: Class<T>, productKey: FeatureFlagProductKey): Flow<T> =
        combine(jsonFlags, dataSource.observeFlags(productKey)) { received, served ->
            received[productKey to key] ?: served[key]?.takeUnless { it.isNull }?.toJsonString() ?: "{}"
        }
            .distinctUntilChanged()
            .map { json -> runCatching { Gson().fromJson(json, type) }.getOrNull() ?: Gson().fromJson("{}", type) }

    /** A JSON value received for [key] of [productKey]. */
    fun setJsonFlag(key: String, json: String, productKey: FeatureFlagProductKey) {
        jsonFlags.value = jsonFlags.value + ((productKey to key) to json)
    }
}
