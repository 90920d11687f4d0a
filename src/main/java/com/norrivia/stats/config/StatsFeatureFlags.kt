package com.norrivia.stats.config

/** The feature flags of the stats screens. */
object StatsFeatureFlags {

    /**
     * The ZalsaZo (stats checker) flag: off, on, or on with the new promo banner. Both enabled
     * values turn the stats checker on.
     */
    enum class ZalsaZoFeatureFlagType {
        DISABLED,
        ENABLED,
        ENABLED_NEW_PROMO;

        val isEnabled: Boolean
            get() = this != DISABLED

        @JvmName("isEnabledFlag")
        fun isEnabled(): Boolean = isEnabled
    }
}
