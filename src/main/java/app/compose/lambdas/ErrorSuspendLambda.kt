/*
 * A suspend callback whose outcome depends only on variant, and it ignores both arguments.
 * Variants 0 to 3 return Unit and 4 returns false. Every other variant throws
 * ConfigurationMissingException with a configuration class name as its message. Variants 5 and 6
 * name NetworkClientMetricsApiConfiguration, 7 to 9 name IxvaZoApiConfiguration, and 10 names
 * ApiConfig. Any other value, negative ones included, names CoreConfiguration.
 */
package app.compose.lambdas

import app.error.serial.ApiConfig
import clientmetrics.NetworkClientMetricsApiConfiguration
import config.ConfigurationMissingException
import config.CoreConfiguration
import app.ixvazo.model.IxvaZoApiConfiguration

class ErrorSuspendLambda(private val variant: Int) : suspend (Any?, Any?) -> Any {

    override suspend fun invoke(first: Any?, second: Any?): Any {
        // The message stays empty if a class's simpleName comes back null.
        var str = ""
        when (this.variant) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            3 -> {
            }
            4 -> return false
            5 -> {
                val simpleName = NetworkClientMetricsApiConfiguration::class.simpleName
                if (simpleName != null) {
                    str = simpleName
                }
                throw ConfigurationMissingException(str)
            }
            6 -> {
                val simpleName2 = NetworkClientMetricsApiConfiguration::class.simpleName
                if (simpleName2 != null) {
                    str = simpleName2
                }
                throw ConfigurationMissingException(str)
            }
            7 -> {
                val simpleName3 = IxvaZoApiConfiguration::class.simpleName
                if (simpleName3 != null) {
                    str = simpleName3
                }
                throw ConfigurationMissingException(str)
            }
            8 -> {
                val simpleName4 = IxvaZoApiConfiguration::class.simpleName
                if (simpleName4 != null) {
                    str = simpleName4
                }
                throw ConfigurationMissingException(str)
            }
            9 -> {
                val simpleName5 = IxvaZoApiConfiguration::class.simpleName
                if (simpleName5 != null) {
                    str = simpleName5
                }
                throw ConfigurationMissingException(str)
            }
            10 -> {
                val simpleName6 = ApiConfig::class.simpleName
                if (simpleName6 != null) {
                    str = simpleName6
                }
                throw ConfigurationMissingException(str)
            }
            else -> {
                val simpleName7 = CoreConfiguration::class.simpleName
                if (simpleName7 != null) {
                    str = simpleName7
                }
                throw ConfigurationMissingException(str)
            }
        }
        // Reached only by variants 0 to 3, since 4 returns early and all the rest throw.
        return Unit
    }
}
