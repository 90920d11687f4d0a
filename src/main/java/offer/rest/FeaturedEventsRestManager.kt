/*
 * Serves the top matches feed. Both its base URL and its target code come from the config's
 * content settings, which the base class takes in through updateConfig.
 */
package offer.rest

import com.google.gson.Gson
import com.norrivia.offer.data.remote.model.ApiFeaturedEventsResponse
import config.EventConfig
import offer.api.FeaturedEventsApi
import okhttp3.OkHttpClient

/** The featured events (top matches) feed of the config's featured events target code. */
class FeaturedEventsRestManager(
    httpClient: OkHttpClient,
    gson: Gson,
) : ConfigurableRestManager<FeaturedEventsApi>(FeaturedEventsApi::class.java, httpClient, gson) {

    override fun baseUrlOf(config: EventConfig): String = config.contentSettings.featuredEventsBaseUrl

    /**
     * Suspends until a first config has built the API, then sends that config's target code.
     */
    suspend fun getTopMatches(): ApiFeaturedEventsResponse =
        api().fetchTopMatches(requireConfig().contentSettings.featuredEventsTargetCode)
}
