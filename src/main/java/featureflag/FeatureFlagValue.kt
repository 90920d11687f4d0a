package featureflag

/**
 * The value of a feature flag as the flag service serves it: a boolean, a number, a string or a
 * JSON document (kept as its text).
 */
sealed class FeatureFlagValue {

    data class BooleanValue(val value: Boolean) : FeatureFlagValue()

    data class IntValue(val value: Int) : FeatureFlagValue()

    data class DoubleValue(val value: Double) : FeatureFlagValue()

    data class StringValue(val value: String) : FeatureFlagValue()

    data class JsonValue(val json: String) : FeatureFlagValue()
}
