package app.apiconfig

import app.config.ApiConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlin.reflect.KClass

/**
 * Names one kind of [ApiConfiguration] (a configuration class's companion), so that its current
 * value can be read from [ApiConfigurationRegistry], which keys each kind by its class's simple name.
 */
interface ApiConfigurationKey<T : ApiConfiguration> {
    val configurationClass: KClass<T>
}

/**
 * The configuration of [key]'s kind as the registry holds it: the current one at once where one is
 * registered, then each one registered in its place; nothing until the first is registered.
 */
fun <T : ApiConfiguration> ApiConfigurationRegistry.configurationFlow(key: ApiConfigurationKey<T>): Flow<T> =
    configurations
        .mapNotNull { configurations ->
            configurations[key.configurationClass.simpleName.orEmpty()]
                ?.takeIf { key.configurationClass.isInstance(it) }
                ?.let { key.configurationClass.java.cast(it) }
        }
        .distinctUntilChanged()
