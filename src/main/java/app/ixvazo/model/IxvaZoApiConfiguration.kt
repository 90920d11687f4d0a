/*
 * Holds the base URL, platform and jurisdiction for this API as an ApiConfiguration, reached
 * through its companion Key.
 */
package app.ixvazo.model

import app.apiconfig.ApiConfigurationKey
import app.config.ApiConfiguration
import com.norrivia.multiplatform.feature.core.common.Platform

data class IxvaZoApiConfiguration(
    val baseUrl: String,
    val platform: Platform,
    val jurisdiction: String
) : ApiConfiguration {

    /** The key that ApiConfigurationRegistry.configurationFlow reads this configuration by. */
    companion object Key : ApiConfigurationKey<IxvaZoApiConfiguration> {
        /**
         * The key resolves to exactly this class.
         */
        override val configurationClass = IxvaZoApiConfiguration::class
    }
}
