package offer.rest

import com.google.gson.Gson
import com.norrivia.offer.data.remote.model.ApiDatesWithActiveOfferResponse
import com.norrivia.offer.data.remote.model.ApiEventsPromotedResponse
import com.norrivia.offer.data.remote.model.ApiEventsResponse
import com.norrivia.offer.data.remote.model.ApiMarketGroupsResponse
import com.norrivia.offer.data.remote.model.ApiStructResponse
import config.EventConfig
import offer.api.OfferApi
import offer.model.OddsFilter
import okhttp3.OkHttpClient
import java.util.TimeZone

/** The offer service (struct, events, dates with an active offer), in the config's language. */
class OfferRestManager(
    httpClient: OkHttpClient,
    gson: Gson,
) : ConfigurableRestManager<OfferApi>(OfferApi::class.java, httpClient, gson) {

    override fun baseUrlOf(config: EventConfig): String = config.offerSettings.baseUrl

    suspend fun languageCode(): String = requireConfig().offerSettings.languageCode

    /** The SSE base URL of the offer service, once a config was given. */
    suspend fun sseUrl(): String = requireConfig().offerSettings.sseUrl

    suspend fun getStruct(): ApiStructResponse = api().fetchStruct(languageCode())

    suspend fun getEvents(filter: OddsFilter): ApiEventsResponse =
        api().fetchEventsByDate(
            languageCode(),
            filter.startDate,
            filter.endDate,
            filter.sportId,
            filter.categoryId,
            filter.tournamentIds?.joinToString(","),
            filter.offerState,
            filter.currentStatus,
            filter.oddsResults,
        )

    /**
     * The events whose name or teams contain the search text [query] (the sport search's offer
     * results), in the config's language; [startDate] ("yyyy-MM-dd'T'HH:mm:ss") leaves out the
     * events that start before it.
     */
    suspend fun searchEvents(query: String, startDate: String? = null): ApiEventsResponse =
        api().searchEvents(languageCode(), query, startDate)

    suspend fun getEventById(eventId: String, oddsResults: Boolean? = null): ApiEventsResponse =
        api().fetchEventById(languageCode(), eventId, oddsResults)

    suspend fun getDatesWithActiveOffer(): ApiDatesWithActiveOfferResponse =
        api().fetchDatesWithActiveOffer(TimeZone.getDefault().id)

    /** The market groups of the offer sport [sportId] in [offerPhase] ("prematch" or "live"). */
    suspend fun getMarketGroups(sportId: String, offerPhase: String): ApiMarketGroupsResponse =
        api().fetchMarketGroups(languageCode(), sportId, offerPhase)

    /** The offer's promoted events, in the config's language. */
    suspend fun getPromotedEvents(): ApiEventsPromotedResponse = api().fetchPromotedEvents(languageCode())

    /**
     * The special [specialId] of the offer (a special event: its id, name and itself as its
     * event), null when the offer has no such special.
     */
    suspend fun getSpecialDetails(specialId: String): offer.ixtavo.SpecialDM? =
        api().fetchSpecialsById(specialId).data.orEmpty()
            .firstOrNull { it.id == specialId }
            ?.let { special -> offer.ixtavo.SpecialDM(specialId, special.name.orEmpty(), listOf(specialId)) }
}
