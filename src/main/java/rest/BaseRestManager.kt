package rest

import LQ.w_2
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import network.calladapter.WrappingCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A REST service whose host comes from a config that may change while the app runs (each manager
 * knows its own config type, which callers cast [restConfig] to): each new config ([updateConfig]) builds the Retrofit service [serviceClass] again for its base URL (the
 * app's call adapters and Gson), and [firstConfig] hands out the service of the latest config,
 * waiting for the first one.
 */
abstract class BaseRestManager(
    private val httpClient: OkHttpClient,
    val gson: Gson,
    private val serviceClass: Class<*>,
) {

    private val configs = BehaviorSubject.create<Any>()
    private val services = BehaviorSubject.create<Any>()

    @Volatile
    private var baseUrl: String? = null

    /** The base URL of the service in [config]. */
    protected abstract fun baseUrlOf(config: Any): String

    /** The latest config; fails while there is none. */
    fun restConfig(): Any = checkNotNull(configs.value) { "Config wasn't provided yet!" }

    /** Takes [config]; the service is built again when its base URL changed. */
    @Synchronized
    fun updateConfig(config: Any) {
        configs.onNext(config)
        val url = baseUrlOf(config).let { if (it.endsWith("/")) it else "$it/" }
        if (url != baseUrl || !services.hasValue()) {
            baseUrl = url
            services.onNext(
                Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(WrappingCallAdapterFactory.create())
                    .build()
                    .create(serviceClass),
            )
        }
    }

    /** [updateConfig] as a completable, for config streams. */
    fun applyConfig(config: Any): Completable = Completable.fromAction { updateConfig(config) }

    /** The service of the latest config, once there is one. */
    fun firstConfig(): w_2<Any> = w_2.wrap(services.firstOrError())
}
