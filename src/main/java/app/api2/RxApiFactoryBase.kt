package app.api2

import io.reactivex.rxjava3.subjects.BehaviorSubject
import LQ.n_2
import SQ.s_2
import androidx.camera.camera2.internal.s0_2
import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory
import com.norrivia.core.rest.DateTimeConverter
import app.actions.SwitchFunction
import io.reactivex.rxjava3.internal.operators.observable.J0_2
import org.joda.time.DateTime
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import network.calladapter.WrappingCallAdapterFactory
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * This follows the same scheme as the coroutine factory, but publishes through a subject.
 */
abstract class RxApiFactoryBase(private val gson: Gson) {

    private val subject = BehaviorSubject.create<Any>()

    // A Retrofit instance that is being used to create API or null.
    @JvmField
    var retrofit: Retrofit? = null

    // Latest updated config or null.
    @get:JvmName("publishedConfig")
    protected var config: Any? = null
        private set

    /** The config of the API published last, or null before the first one. */
    protected val currentConfig: Any?
        get() = config

    // Requested config to be stored in `config` field later on creation of API.
    protected var pendingConfig: Any? = null
        private set

    protected abstract fun createApi(baseUrl: Any): Completable

    companion object {

        /** Each client of [clients] as a copy that also runs [interceptor]. */
        @Suppress("UNCHECKED_CAST")
        fun createService(
            clients: ObservableSource<OkHttpClient>,
            vararg interceptor: Interceptor
        ): n_2<OkHttpClient> = io.reactivex.rxjava3.internal.operators.observable.V_2(clients, SwitchFunction(24, interceptor) as Function<OkHttpClient, OkHttpClient>, 1)
    }

    open fun addGsonConverter(retrofitBuilder: s0_2): s0_2 {
        val adapterFactory = GsonConverterFactory.create(buildGson())
        retrofitBuilder.e.add(adapterFactory)
        return retrofitBuilder
    }

    protected open fun buildGson(): Gson {
        return gson.newBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeConverter())
            .create()
    }

    fun firstConfig(): J0_2<Any> {
        return n_2.wrap(subject).C(Schedulers.io()).O().G()
    }

    fun updateConfig(baseUrl: Any): LQ.a_2 {
        return when {
            isChanged(baseUrl) -> {
                // This is stored before createApi and becomes config only in publishApi, so config
                // changes only once an API is published.
                pendingConfig = baseUrl
                LQ.a_2.wrap(createApi(baseUrl))
            }
            else -> LQ.a_2.wrap(io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE)
        }
    }

    protected open fun isChanged(baseUrl: Any): Boolean {
        // This compares against the published config, so repeating a URL while its API is still
        // being created starts createApi again.
        return config != baseUrl
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun requireConfig(): Any {
        return requireNotNull(config) { "Config wasn't provided yet!" }
    }

    fun publishApi(api: Any) {
        // Config is set before onNext, so subscribers calling requireConfig get the config that
        // matches the API they receive.
        config = pendingConfig
        subject.onNext(api)
    }

    fun publishError(error: Throwable) {
        subject.onError(error)
    }

    /** The config of the API published last, or null before the first one. */
    fun getConfig(): Any? = config

    /**
     * A Retrofit [service] on [baseUrl] that makes its calls with [client], with this factory's
     * Gson ([addGsonConverter]) and the app's RxJava call adapters. The Retrofit instance is kept in
     * [retrofit].
     */
    protected fun <A : Any> buildApi(client: Call.Factory, baseUrl: String, service: Class<A>): A {
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(client)
        addGsonConverter(s0_2()).e.forEach { builder.addConverterFactory(it) }
        builder.addCallAdapterFactory(WrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        val built = builder.build()
        retrofit = built
        return built.create(service)
    }

    /** Publishes [api] (with the pending config) once subscribed. */
    protected fun updateApi(api: Any): Completable = Completable.fromAction { publishApi(api) }

    /** Passes an error of API creation on to the subscribers of [firstConfig]. */
    protected fun onApiError(error: Throwable) {
        publishError(error)
    }
}
