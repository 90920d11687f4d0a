package offer.rest

import com.google.gson.Gson
import config.EventConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit API whose base URL comes from the remote config. [updateConfig] builds the API again
 * only when the base URL changed; [api] suspends until the first config has built one.
 */
abstract class ConfigurableRestManager<API : Any>(
    private val apiClass: Class<API>,
    private val httpClient: OkHttpClient,
    protected val gson: Gson,
) {
    private val currentApi = MutableStateFlow<API?>(null)

    @Volatile
    private var baseUrl: String? = null

    @Volatile
    var config: EventConfig? = null
        private set

    /** The base URL of this manager's service in [config]. */
    protected abstract fun baseUrlOf(config: EventConfig): String

    open suspend fun updateConfig(config: EventConfig) {
        this.config = config
        val url = baseUrlOf(config).let { if (it.endsWith("/")) it else "$it/" }
        if (url != baseUrl) {
            baseUrl = url
            currentApi.value = Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(apiClass)
        }
    }

    suspend fun api(): API = currentApi.filterNotNull().first()

    /** The config the API was last built from; waits for the first one like [api]. */
    protected suspend fun requireConfig(): EventConfig {
        api()
        return checkNotNull(config) { "Config wasn't provided yet!" }
    }
}
