package statsremote

import androidx.camera.camera2.internal.s0_2
import app.api2.OkHttpClientProvider
import app.api2.RxApiFactoryBase
import app.di.WireConverterFactory
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import statsconfig.StatsConfig

/**
 * An API [apiClass] of the stats back end: built for each new [StatsConfig] on the config's REST
 * endpoint (endpoints.api.url). [firstConfig] and [api] wait for the API; [config] is the config
 * that it was built for, whose language and region the calls name.
 */
open class StatsConfigApiSource<T : Any>(
    private val okHttpClientProvider: OkHttpClientProvider,
    gson: Gson,
    private val apiClass: Class<T>,
) : RxApiFactoryBase(gson) {

    override fun createApi(baseUrl: Any): Completable {
        val config = baseUrl as StatsConfig
        return okHttpClientProvider.observeConnection()
            .map { client -> buildApi(client, config.endpoints.api.url, apiClass) }
            .switchMapCompletable { api -> updateApi(api) }
            .doOnError { error -> onApiError(error) }
    }

    override fun isChanged(baseUrl: Any): Boolean = currentConfig != baseUrl

    /** The back end answers in Wire protobuf: the Wire converter goes before the Gson one. */
    override fun addGsonConverter(retrofitBuilder: s0_2): s0_2 {
        retrofitBuilder.e.add(WireConverterFactory.create())
        return super.addGsonConverter(retrofitBuilder)
    }

    /** The config of the API published last; throws before the first one. */
    fun config(): Any = requireConfig()

    @Suppress("UNCHECKED_CAST")
    fun api(): Single<T> = firstConfig() as Single<T>
}
