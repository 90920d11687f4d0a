/*
 * Caches one Retrofit service and rebuilds it on the next call after the remote-config base URL
 * changes.
 */
package bannersource

import com.google.gson.Gson
import okhttp3.OkHttpClient
import remoteconfig.RemoteConfigSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service [type] at the app's back-end address (the remote-config base URL),
 * again when that address changes.
 */
class ContentServiceFactory<T : Any>(
    private val settings: RemoteConfigSettings,
    private val httpClient: OkHttpClient,
    private val gson: Gson,
    private val type: Class<T>,
) {
    /**
     * The cached service and the URL it was built for are always written together, under the lock.
     */
    private var service: T? = null
    private var serviceBaseUrl: String? = null

    @Synchronized
    fun service(): T {
        val baseUrl = settings.current.baseUrl
        // The cache is reused only while the address is unchanged; a new URL falls through and
        // replaces both fields.
        service?.let { if (serviceBaseUrl == baseUrl) return it }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(type)
            .also {
                service = it
                serviceBaseUrl = baseUrl
            }
    }
}
