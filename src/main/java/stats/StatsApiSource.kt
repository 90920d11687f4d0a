package stats

import androidx.camera.camera2.internal.s0_2
import app.api2.RxApiFactoryBase
import app.di.WireConverterFactory
import com.google.gson.Gson
import config.ApiConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleSource
import streams.StreamSource

/**
 * An API factory of the stats back ends: its config is a [C] (base URL, application variant and
 * language code), and [createApi] builds the API for a new one. The calls read the config through
 * [requireConfig] each time a request is built, and wait for the API through [apiObservable].
 * The stats back ends answer in Wire protobuf ([StatsInterceptor] asks for it), so the Wire
 * converter reads the message bodies before the Gson one is tried.
 */
abstract class StatsApiSource<C : ApiConfig>(gson: Gson) : RxApiFactoryBase(gson) {

    /** Builds and publishes the API for [config]; completes once it is published. */
    protected abstract fun createApi(config: C): StreamSource<*>

    @Suppress("UNCHECKED_CAST")
    final override fun createApi(baseUrl: Any): Completable = createApi(baseUrl as C)

    /** The config of the API published last; throws before the first one. */
    @Suppress("UNCHECKED_CAST")
    override fun requireConfig(): C = super.requireConfig() as C

    /** The Wire converter for the protobuf messages, then the factory's Gson converter. */
    override fun addGsonConverter(retrofitBuilder: s0_2): s0_2 {
        retrofitBuilder.e.add(WireConverterFactory.create())
        return super.addGsonConverter(retrofitBuilder)
    }

    /** The API once one is published (the current one when it already is). */
    fun apiObservable(): SingleSource<Any> = firstConfig()

    /** The API once one is published; the same as [apiObservable]. */
    fun api(): SingleSource<Any> = firstConfig()
}
