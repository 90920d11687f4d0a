package offer.rest

import com.google.gson.Gson
import com.norrivia.offer.data.remote.model.ApiPopularNorriVia
import com.norrivia.offer.data.remote.model.ApiValdeFen
import com.norrivia.offer.data.remote.model.OfferSport
import config.EventConfig
import offer.api.SportsOfferApi
import okhttp3.OkHttpClient

/** The content service: the sports offer of the config's target code. */
class OfferContentRestManager(
    httpClient: OkHttpClient,
    gson: Gson,
) : ConfigurableRestManager<SportsOfferApi>(SportsOfferApi::class.java, httpClient, gson) {

    override fun baseUrlOf(config: EventConfig): String = config.contentSettings.baseUrl

    /** Responses of this service, cached by request. */
    val requestCache = RequestCache()

    suspend fun getSportsOffer(): List<OfferSport> =
        api().fetchSportsOffer(requireConfig().offerSettings.targetCode)

    /** The hot tournaments of the config's target code on the day that [query] names. */
    suspend fun fetchFeaturedCompetitions(query: String): List<ApiValdeFen> =
        api().fetchHotTournaments(requireConfig().offerSettings.targetCode, query)

    /** The popular bets (RensaTor) of the config's target code on the day that [date] names ("yyyy-MM-dd"). */
    suspend fun fetchPopularRensaTor(date: String): List<ApiPopularNorriVia> =
        api().fetchPopularRensaTor(date, requireConfig().offerSettings.targetCode)

    companion object {
        /** The day of [params] as the hot tournaments path takes it ("yyyy-MM-dd"). */
        fun queryParam(params: hS.s_2): String = params.date.toString("yyyy-MM-dd")
    }
}
