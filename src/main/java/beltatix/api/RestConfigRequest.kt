/*
 * Rebuilds the sports API from the configured base URL whenever the provider emits an HTTP client,
 * and exposes that work as one Completable.
 */
package beltatix.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable
import app.api2.OkHttpClientProvider
import app.api2.RxApiFactoryBase
import app.ticket.config.TicketApiConfig
import com.google.gson.Gson
import io.reactivex.rxjava3.internal.operators.observable.V_2
import app.rest.RestHandler
import network.calladapter.CallAdapterHandler

class RestConfigRequest(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val restHandler: RestHandler,
    gson: Gson
) : RxApiFactoryBase(gson) {

    override fun createApi(config: Any): Completable {
        // A config of any other type throws ClassCastException; the base URL is read once per
        // call.
        val ticketApiConfig = config as TicketApiConfig
        val baseUrl = ticketApiConfig.beltaTixBaseUrl

        // Rebuilds the API for every client the provider emits.
        val apiSource = V_2(
            okHttpClientProvider.observeConnection(),
            { client -> buildApi(client, baseUrl, BeltaTixSportsApi::class.java) },
            1
        )
        // With delayErrors false, the first failure ends the stream; doOnError reports it but does
        // not swallow it.
        return ObservableFlatMapCompletableCompletable(apiSource, CallAdapterHandler(this, 20), false)
            .doOnError { error -> restHandler.handleError(error) }
    }
}
