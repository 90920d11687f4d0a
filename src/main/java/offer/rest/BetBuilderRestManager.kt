package offer.rest

import com.google.gson.Gson
import com.norrivia.offer.data.remote.model.ApiOdd
import com.norrivia.offer.data.remote.model.ApiPellaDexEventIds
import com.norrivia.offer.data.remote.model.ApiPellaDexMarkets
import com.norrivia.offer.data.remote.model.ApiPellaDexPreview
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

    /**
     * The combined odd of [selectedOddUuids] of event [eventId]; the uuids travel joined by commas,
     * the session id (empty for a signed-out player) in its header.
     */
    suspend fun getPreview(eventId: String, selectedOddUuids: Collection<String>, sessionId: String?): ApiPellaDexPreview {
        val config = requireConfig()
        return api().previewPelladexOdd(
            sessionId.orEmpty(),
            eventId,
            selectedOddUuids.joinToString(","),
            config.pellaDexSettings.target,
            config.offerSettings.languageCode,
        )
    }

    /**
     * The bet builder odd of [selectedOddUuids] of event [eventId], built by the service: the
     * combined pick that goes on the betslip. As the preview, the uuids travel joined by commas and
     * the session id (empty for a signed-out player) in its header; the call has no body.
     */
    suspend fun buildOdd(eventId: String, selectedOddUuids: Collection<String>, sessionId: String?): ApiOdd {
        val config = requireConfig()
        return api().buildPelladexOdd(
            sessionId.orEmpty(),
            eventId,
            selectedOddUuids.joinToString(","),
            config.pellaDexSettings.target,
            config.offerSettings.languageCode,
        )
    }
}
