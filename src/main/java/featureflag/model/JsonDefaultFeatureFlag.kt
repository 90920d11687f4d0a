package featureflag.model

/**
 * A flag whose value is a JSON document, read as an object of [type]; [defaultValue] (null: none)
 * until the service serves one for [key] that reads as that type.
 */
class JsonDefaultFeatureFlag(
    val type: Class<*>,
    defaultValue: Any?,
    key: String,
) : DefaultFeatureFlag<Any?>(key, defaultValue)
