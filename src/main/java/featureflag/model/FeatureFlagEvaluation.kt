package featureflag.model

import com.launchdarkly.sdk.LDValue

/**
 * One reading of a flag: the flag as asked for ([flag], with its default) and the value the
 * service holds for it ([served], null while it holds none).
 */
data class FeatureFlagEvaluation(
    val flag: DefaultFeatureFlag<*>,
    val served: LDValue?,
)
