package app.api2

import LQ.n_2
import SQ.s_2
import androidx.camera.camera2.internal.s0_2
import com.google.gson.Gson
import com.norrivia.core.rest.DateTimeConverter
import app.actions.SwitchFunction
import io.reactivex.rxjava3.internal.operators.observable.J0_2
import jU.V_2
import org.joda.time.DateTime
import tS.B_2

/**
 * This follows the same scheme as the coroutine factory, but publishes through a subject.
 */
internal abstract class RxApiFactoryBase(private val gson: Gson) {

    private val subject = gR.b_2.U()

    // A Retrofit instance that is being used to create API or null.
    private var retrofit: V_2? = null

    // Latest updated config or null.
    protected var config: Any? = null
        private set

    // Requested config to be stored in `config` field later on creation of API.
    protected var pendingConfig: Any? = null
        private set

    protected abstract fun createApi(baseUrl: Any?): s_2

    companion object {

        fun n_2.createService(
            vararg interceptor: B_2
        ) = io.reactivex.rxjava3.internal.operators.observable.V_2(this, SwitchFunction(24, interceptor), 1)
    }

    protected open fun addGsonConverter(retrofitBuilder: s0_2): s0_2 {
        val adapterFactory = mU.a_2.c(buildGson())
        retrofitBuilder.e.add(adapterFactory)
        return retrofitBuilder
    }

    protected open fun buildGson(): Gson {
        return gson.newBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeConverter())
            .create()
    }

    fun firstConfig(): J0_2 {
        return subject.C(fR.e_2.c).O().G()
    }

    fun updateConfig(baseUrl: Any?): LQ.a_2 {
        return when {
            isChanged(baseUrl) -> {
                // This is stored before createApi and becomes config only in publishApi, so config
                // changes only once an API is published.
                pendingConfig = baseUrl
                createApi(baseUrl)
            }
            else -> SQ.j_2.a
        }
    }

    protected open fun isChanged(baseUrl: Any?): Boolean {
        // This compares against the published config, so repeating a URL while its API is still
        // being created starts createApi again.
        return config != baseUrl
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun requireConfig(): Any {
        return requireNotNull(config) { "Config wasn't provided yet!" }
    }

    protected fun publishApi(api: Any) {
        // Config is set before onNext, so subscribers calling requireConfig get the config that
        // matches the API they receive.
        config = pendingConfig
        subject.onNext(api)
    }

    protected fun publishError(error: Throwable) {
        subject.onError(error)
    }
}
