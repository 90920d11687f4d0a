package featureflag.repository

import com.launchdarkly.sdk.LDValue
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import kotlinx.coroutines.flow.Flow

/** Where flag values come from: every flag of a product, by key, again whenever they change. */
interface FeatureFlagDataSource {

    fun observeFlags(productKey: FeatureFlagProductKey): Flow<Map<String, LDValue>>
}
