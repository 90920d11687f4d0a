/*
 * Serves as a base for factories that build an API when the base URL changes and hand the API out
 * through a shared flow. updateConfig stores the new value in lastConfig and calls createApi. The
 * subclass then calls emitConfig, which commits lastConfig into config and emits the API. Until
 * that happens, isChanged keeps comparing against the config published last.
 */
package app.api2

import androidx.camera.camera2.internal.s0_2
import com.google.gson.Gson
import retrofit2.converter.gson.GsonConverterFactory
import com.norrivia.core.rest.DateTimeConverter
import app.compose.selection.DispatchingFlow
import kotlinx.coroutines.flow.SharedFlow
import org.joda.time.DateTime
import okhttp3.Interceptor
import statsmapper.CollectionUtils
import kotlinx.coroutines.flow.firstOrNull

internal abstract class BaseApiFactory(private val gson: Gson) {

    private val scope = CollectionUtils.createMutableFlow()

    protected var config: Any? = null

    private var lastConfig: Any? = null

    protected abstract suspend fun createApi(baseUrl: Any?)

    companion object {

        fun SharedFlow<Any?>.createService(
            vararg interceptor: Interceptor
        ) = DispatchingFlow(this, 6, interceptor)
    }

    protected open fun addGsonConverter(retrofitBuilder: s0_2): s0_2 {
        val adapterFactory = GsonConverterFactory.create(buildGson())
        retrofitBuilder.e.add(adapterFactory)
        return retrofitBuilder
    }

    protected open fun buildGson(): Gson {
        return gson.newBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeConverter())
            .create()
    }

    protected suspend fun fetchApi(): Any {
        // Suspends for the first value of scope; a null emission, or a flow that completes empty,
        // fails with "Missing API!".
        val result = scope.firstOrNull() ?: error("Missing API!")
        return result
    }

    protected suspend fun updateConfig(baseUrl: Any?) {
        if (isChanged(baseUrl)) {
            lastConfig = baseUrl
            createApi(baseUrl)
        }
    }

    protected open fun isChanged(baseUrl: Any?): Boolean {
        return config != baseUrl
    }

    protected fun requireConfig(): Any {
        return checkNotNull(config) { "Config wasn't provided yet!" }
    }

    /**
     * Commits the config only here, so a createApi that never emits leaves config at its previous
     * value.
     */
    suspend fun emitConfig(api: Any?) {
        config = lastConfig
        scope.emit(api)
    }
}
