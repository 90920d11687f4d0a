/*
 * Describes one flag lookup: the product, the flag key, and the value to fall back on.
 */
package app.featureflag.api

import com.norrivia.feature.domain.model.FeatureFlagProductKey
import featureflag.FeatureFlagValue

internal data class ApiFeatureFlagRequest(
    val productKey: FeatureFlagProductKey,
    val key: String,
    val defaultValue: FeatureFlagValue,
)
