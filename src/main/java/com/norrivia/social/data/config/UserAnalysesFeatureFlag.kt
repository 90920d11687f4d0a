package com.norrivia.social.data.config

/**
 * Variant of the "super-social.social-analyses" feature flag, parsed from the variant's JSON value.
 * isEnabled turns user analyses on; config.isEnabled turns on the analyses shown on tickets.
 */
data class UserAnalysesFeatureFlag(
    val isEnabled: Boolean = false,
    val config: Config = Config(),
) {
    data class Config(
        val isEnabled: Boolean = false,
    )
}
