package featureflag.model

/** A whole-number flag, [defaultValue] until the service serves a number for [key]. */
class IntDefaultFeatureFlag(key: String, defaultValue: Int) :
    DefaultFeatureFlag<Int>(key, defaultValue)
