/*
 * Collects the client flow, builds the API on apiBaseUrl for each client and stores it with
 * setApi; loadTableState then queries that API with country, language and platform taken from the
 * required config.
 */
package app.quavera.data

import apiconfig.CasinoApiConfig
import app.api2.BaseApiFactory
import apifactory.ClientProvider
import com.google.gson.Gson
import com.norrivia.core.rest.DateConverter
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TableStateSource(
    private val okHttpClientProvider: ClientProvider,
    gson: Gson
) : BaseApiFactory<CasinoApiConfig, QuaveRaStateApi>(gson) {
    /**
     * Dates are parsed with a single seconds-precision UTC pattern.
     */
    override fun buildGson(): Gson =
        gson.newBuilder().registerTypeAdapter(Date::class.java, DateConverter("yyyy-MM-dd'T'HH:mm:ss'Z'"))
            .create()

    /**
     * Suspends until the client flow ends; the empty catch swallows any error, which ends
     * collection without rethrowing.
     */
    override suspend fun createApi(config: CasinoApiConfig) {
        // Rebuilds the API for every client emitted by the provider and stores it.
        okHttpClientProvider.clientFlow
            .map { client -> buildApi(client, config.apiBaseUrl) }
            .onEach(::setApi)
            .catch { }
            .collect()
    }

    suspend fun loadTableState() = fetchApi().getTableState(requireConfig().countryCode, requireConfig().language, requireConfig().platform)
}
