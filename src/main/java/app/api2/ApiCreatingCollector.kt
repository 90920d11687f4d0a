package app.api2

import kotlinx.coroutines.flow.FlowCollector
import result.DataResult
import result.ErrorCause
import result.FavoriteToggleData
import settings.ApiConfig
import statsmapper.CollectionUtils

/**
 * Reuses the cached API while the base URL is unchanged and builds a new one otherwise.
 */
internal class ApiCreatingCollector(
    private val downstream: FlowCollector<Any?>,
    private val provider: ApiServiceProvider
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // 1. First we try to get cached API, (assuming) that it was created for the same config
        var dataResult = CollectionUtils.toDataResult(provider.cachedConfig)

        // 2. If the cached API was `null` (no data) or the base URL has changed then let's create a new one
        if (dataResult.state is FavoriteToggleData ||
            (provider.api as ApiConfig?)?.baseUrl != (value as ApiConfig).baseUrl
        ) {
            dataResult = try {
                CollectionUtils.toDataResult(provider.buildService(value))
            } catch (e: Exception) {
                // Creation errors are wrapped with the provider class and the base URL, then sent
                // downstream as an error result instead of being thrown.
                val e1 = IllegalStateException(
                    "Error creating API for ${
                        provider::class.simpleName
                    } with baseUrl: ${(value as ApiConfig).baseUrl}",
                    e
                )

                DataResult(ErrorCause(e1))
            }
        }

        // 3. Finally we cache the new API and emit it downstream
        provider.cachedConfig = dataResult.getOrNull()
        // The config is recorded even if creation failed, so the next emission rebuilds only if
        // nothing is cached or the URL differs.
        provider.api = value

        downstream.emit(dataResult)
    }
}
