/*
 * Keeps one observable map of API configurations, shared app-wide, keyed by each configuration's
 * runtime class simple name.
 */
package app.apiconfig

import app.config.ApiConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object ApiConfigurationRegistry {

    val configurations: MutableStateFlow<Map<String, ApiConfiguration>> = MutableStateFlow(emptyMap())

    fun register(apiConfiguration: ApiConfiguration) {
        configurations.update { current ->
            current.toMutableMap().also {
                // update reruns this copy-and-put if another writer changed the map meanwhile, so
                // no registration is lost; a later instance of the same class replaces the earlier
                // one.
                it[apiConfiguration::class.simpleName.orEmpty()] = apiConfiguration
            }
        }
    }
}
