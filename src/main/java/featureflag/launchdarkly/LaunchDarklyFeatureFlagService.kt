package featureflag.launchdarkly

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.repository.FeatureFlagDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The flags of each product as LaunchDarkly serves them through [client] (null when the client
 * did not start: every product then has no flags, and the app reads its defaults). A product's
 * flags are read when someone starts following them and again whenever an update listener of that
 * product hears of a change.
 */
class LaunchDarklyFeatureFlagService(
    val client: LDClient?,
) : FeatureFlagDataSource {

    private val flags = MutableStateFlow<Map<FeatureFlagProductKey, Map<String, LDValue>>>(emptyMap())

    /** The update listeners of each product, registered while its flags are followed. */
    val listeners: MutableMap<FeatureFlagProductKey, MutableSet<FeatureFlagUpdateListener>> = ConcurrentHashMap()

    override fun observeFlags(productKey: FeatureFlagProductKey): Flow<Map<String, LDValue>> =
        flags.map { it[productKey].orEmpty() }.distinctUntilChanged()

    /**
     * Reads the product's flags from the client again; the followers get them if they changed.
     * With no client there is nothing to read, and the flags already served are kept.
     */
    fun refresh(productKey: FeatureFlagProductKey) {
        val served = client?.allFlags() ?: return
        flags.update { it + (productKey to served) }
    }

    fun addUpdateListener(productKey: FeatureFlagProductKey, listener: FeatureFlagUpdateListener) {
        listeners.getOrPut(productKey) { CopyOnWriteArraySet() }.add(listener)
    }

    fun removeUpdateListener(productKey: FeatureFlagProductKey, listener: FeatureFlagUpdateListener) {
        listeners[productKey]?.remove(listener)
    }
}
