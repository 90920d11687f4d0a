/*
 * Declares Retrofit suspend calls that return plain lists: the sports offer, popular items, a
 * fixed mobile widget layout and hot tournaments. Each call is keyed by a target code and, where
 * the path needs one, a date string.
 */
package offer.api

import com.norrivia.offer.data.remote.model.ApiValdeFen
import com.norrivia.offer.data.remote.model.ApiGroupedMarketsLayout
import com.norrivia.offer.data.remote.model.ApiPopularNorriVia
import com.norrivia.offer.data.remote.model.OfferSport
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface SportsOfferApi {
    @GET("sports-offer/sports/{targetCode}")
    suspend fun fetchSportsOffer(@Path("targetCode") targetCode: String): List<OfferSport>

    @GET("popular-rensator/{targetCode}/{date}")
    suspend fun fetchPopularRensaTor(
        @Path("date") date: String,
        @Path("targetCode") targetCode: String
    ): List<ApiPopularNorriVia>

    @GET("mobile-widgets/67")
    suspend fun fetchMobileWidgets(): List<ApiGroupedMarketsLayout>

    @GET("hot-tournaments/offer/{targetCode}/{date}")
    @Headers("Cache-control: no-cache")
    suspend fun fetchHotTournaments(
        @Path("targetCode") targetCode: String,
        @Path("date") date: String
    ): List<ApiValdeFen>
}
