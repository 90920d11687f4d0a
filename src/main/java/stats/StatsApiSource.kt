package stats

import app.api2.RxApiFactoryBase
import com.google.gson.Gson
import config.ApiConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleSource
import streams.StreamSource

/**
 * An API factory of the stats back ends: its config is a [C] (base URL, application variant and
 * language code), and [createApi] builds the API for a new one. The calls read the config through
 * [requireConfig] each time a request is built, and wait for the API through [apiObservable].
 */
abstract class StatsApiSource<C : ApiConfig>(gson: Gson) : RxApiFactoryBase(gson) {

    /** Builds and publishes the API for [config]; completes once it is published. */
    protected abstract fun createApi(config: C): StreamSource<*>

    @Suppress("UNCHECKED_CAST")
    final override fun createApi(baseUrl: Any): Completable = createApi(baseUrl as C)

    /** The config of the API published last; throws before the first one. */
    @Suppress("UNCHECKED_CAST")
    override fun requireConfig(): C = super.requireConfig() as C

    /** The API once one is published (the current one when it already is). */
    fun apiObservable(): SingleSource<Any> = firstConfig()
}
