package bannersource

import com.google.gson.Gson
import okhttp3.OkHttpClient
import remoteconfig.RemoteConfigSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the [BannerService] at the app's back-end address (the remote-config base URL), again
 * when that address changes.
 */
class ContentServiceFactory(
    private val settings: RemoteConfigSettings,
    private val httpClient: OkHttpClient,
    private val gson: Gson,
) {
    private var service: BannerService? = null
    private var serviceBaseUrl: String? = null

    @Synchronized
    fun service(): BannerService {
        val baseUrl = settings.current.baseUrl
        service?.let { if (serviceBaseUrl == baseUrl) return it }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(BannerService::class.java)
            .also {
                service = it
                serviceBaseUrl = baseUrl
            }
    }
}
