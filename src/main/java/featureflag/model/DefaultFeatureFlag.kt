package featureflag.model

/**
 * A feature flag as the app asks for it: its [key] and the [defaultValue] that stands while the
 * flag service has not served the flag, or served a value of another type.
 */
sealed class DefaultFeatureFlag<T>(
    val key: String,
    val defaultValue: T,
)
