/*
 * Builds an ApiService for configs that arrive on a shared flow and keeps the newest result
 * available. configState replays the latest value from a DispatchingFlow over configProvider.
 * ApiCreatingCollector reads and writes api and cachedConfig, and it calls buildService when a new
 * service is needed.
 */
package app.api2

import actions.JsonBuilderAction
import androidx.camera.camera2.internal.s0_2
import api.ApiService
import app.main.DependencyFactory
import app.error.serial.KoinHolder
import app.compose.selection.DispatchingFlow
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import result.DataResult
import settings.ApiConfig
import statsmapper.CollectionUtils
import kotlinx.serialization.json.Json
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.flow.first

abstract class ApiServiceProvider(
    internal val okHttpClientProvider: SharedFlow<Any?>,
    configProvider: SharedFlow<Any?>
) : KoinComponent {

    /**
     * Last ApiConfig that passed through ApiCreatingCollector; its baseUrl decides whether the
     * next config needs a new service.
     */
    internal var api: Any? = null

    /**
     * Last service as ApiCreatingCollector stored it, or null after a failed build.
     */
    internal var cachedConfig: Any? = null

    val lazyProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyFactory(this, 14))

    /**
     * Suspends until configState holds a value, then returns that value unwrapped by getOrThrow.
     */
    suspend fun awaitApiResult(): Any? = (configState.first() as DataResult<*>).getOrThrow()

    internal val configState: SharedFlow<Any?> = CollectionUtils.cacheLatest(DispatchingFlow(configProvider, 7, this), 0L, 3)

    private val configAction: CupRoundPosition.() -> Unit = EmptyFunction

    internal suspend fun buildService(config: Any?): ApiService {
        val options = CupRoundPosition().apply(configAction)
        // Each build takes the client that is current on okHttpClientProvider and builds a fresh
        // OkHttpClient from it.
        return (okHttpClientProvider.first() as OkHttpClient)
            .let { it.newBuilder().build() }
            .let {
                s0_2().apply {
                    b((config as ApiConfig).baseUrl)
                    c = it
                }
            }
            .let {
                // The Json from lazyProvider is extended by JsonBuilderAction with options from
                // configAction, here EmptyFunction, which changes nothing.
                val json = CollectionUtils.buildJson(
                    lazyProvider.value as Json,
                    JsonBuilderAction(this, 25, options)
                )
                it.e.add(nU.a_2("application/json; charset=UTF8".toMediaType(), nU.c_2(json)))
                it.c().create(ApiService::class.java) as ApiService
            }
    }

    override fun getKoin(): Koin = KoinHolder.koin()
}
