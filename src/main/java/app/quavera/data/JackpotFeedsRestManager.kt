package app.quavera.data

import bannersource.ContentServiceFactory
import com.google.gson.Gson
import com.norrivia.casino.data.model.jackpot.ApiJackpotFeeds
import okhttp3.OkHttpClient
import remoteconfig.RemoteConfigSettings

/**
 * The jackpot feeds' REST call ([JackpotFeedsApi]) at the app's back-end address (the remote-config
 * base URL), like the games calls ([GamesRestManager]); the service is built again when that address
 * changes. The feeds' changes come from the stream of app.coroutine.JackpotFeedsService.
 */
class JackpotFeedsRestManager(
    settings: RemoteConfigSettings,
    httpClient: OkHttpClient,
    gson: Gson,
) {
    private val factory = ContentServiceFactory(settings, httpClient, gson, JackpotFeedsApi::class.java)

    /** The jackpots of the feeds now, asked once per call. */
    suspend fun fetchJackpotFeeds(): ApiJackpotFeeds = factory.service().fetchJackpotFeeds()
}
