package offer.rest

import com.google.gson.Gson
import com.norrivia.offer.data.remote.model.ApiPellaDexEventIds
import com.norrivia.offer.data.remote.model.ApiPellaDexMarkets
import config.EventConfig
import offer.api.PellaDexApi
import okhttp3.OkHttpClient

/** The bet builder service, for the config's bet builder target and the offer language. */
class BetBuilderRestManager(
    httpClient: OkHttpClient,
    gson: Gson,
) : ConfigurableRestManager<PellaDexApi>(PellaDexApi::class.java, httpClient, gson) {

    override fun baseUrlOf(config: EventConfig): String = config.pellaDexSettings.baseUrl

    suspend fun getEventIds(): ApiPellaDexEventIds =
        api().fetchPelladexEvents(requireConfig().pellaDexSettings.target)

    suspend fun getMarkets(eventId: String): ApiPellaDexMarkets {
        val config = requireConfig()
        return api().fetchPelladexMarkets(eventId, config.pellaDexSettings.target, config.offerSettings.languageCode)
    }
}
