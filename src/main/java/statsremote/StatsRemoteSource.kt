package statsremote

import app.api2.OkHttpClientProvider
import app.stats.StatsApi
import com.google.gson.Gson

/** The general statistics back end ([StatsApi]). */
class StatsRemoteSource(
    okHttpClientProvider: OkHttpClientProvider,
    gson: Gson,
) : StatsConfigApiSource<StatsApi>(okHttpClientProvider, gson, StatsApi::class.java)
