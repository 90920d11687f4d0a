package featureflag.model

/** An on/off flag, [defaultValue] until the service serves a boolean for [key]. */
class BooleanDefaultFeatureFlag(key: String, defaultValue: Boolean) :
    DefaultFeatureFlag<Boolean>(key, defaultValue)
