package app.di

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * A stats service API ([type]) for the base URL of the stats config: built once a base URL and
 * again when it changes. Every call asks for protobuf (Wire messages).
 */
class StatsApiCache<T : Any>(okHttpClient: OkHttpClient, private val type: Class<T>) {

    private val client: OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Accept", "application/protobuf").build())
        }
        .build()

    private var api: Pair<String, T>? = null

    @Synchronized
    fun apiFor(baseUrl: String): T {
        api?.takeIf { it.first == baseUrl }?.let { return it.second }
        val created = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(WireConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(type)
        api = baseUrl to created
        return created
    }
}
