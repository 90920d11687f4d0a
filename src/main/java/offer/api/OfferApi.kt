/*
 * Declares the Retrofit endpoints for the sports offer: structure, events by date, by id, by
 * betradar id or by search, plus outrights, promoted events, market groups, tournaments,
 * active-offer dates and specials. Every method is a suspend call that returns a parsed response
 * model. Most paths start with v2/{languageCode}, so the caller must supply a language code, but
 * the offer/ and specials/ endpoints do not. Retrofit leaves out any @Query argument passed as
 * null, so the nullable filters work as optional.
 */
package offer.api

import com.norrivia.offer.data.remote.model.ApiDatesWithActiveOfferResponse
import com.norrivia.offer.data.remote.model.ApiEventsPromotedResponse
import com.norrivia.offer.data.remote.model.ApiEventsResponse
import com.norrivia.offer.data.remote.model.ApiMarketGroupsResponse
import com.norrivia.offer.data.remote.model.ApiSpecialsDetailsResponse
import com.norrivia.offer.data.remote.model.ApiSpecialsResponse
import com.norrivia.offer.data.remote.model.ApiStructResponse
import com.norrivia.offer.data.remote.model.ApiTournamentGroupsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OfferApi {
    @GET("v2/{languageCode}/struct")
    suspend fun fetchStruct(@Path("languageCode") languageCode: String): ApiStructResponse

    /**
     * Every filter here is optional. tournamentIds is a single String, so several ids must already
     * be joined by the caller. The Kotlin parameter oddResults is sent as oddsResults.
     */
    @GET("v2/{languageCode}/events/by-date")
    suspend fun fetchEventsByDate(
        @Path("languageCode") languageCode: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("sportId") sportId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("tournamentIds") tournamentIds: String?,
        @Query("offerState") offerState: String?,
        @Query("currentStatus") currentStatus: String?,
        @Query("oddsResults") oddResults: Boolean?
    ): ApiEventsResponse

    @GET("v2/{languageCode}/events/outrights/all")
    suspend fun fetchOutrightEvents(@Path("languageCode") languageCode: String): ApiEventsResponse

    @GET("v2/{languageCode}/sport/{sportId}/phase/{offerPhase}/market-groups")
    suspend fun fetchMarketGroups(
        @Path("languageCode") languageCode: String,
        @Path("sportId") sportId: String,
        @Path("offerPhase") offerPhase: String
    ): ApiMarketGroupsResponse

    @GET("v2/{languageCode}/events/promoted")
    suspend fun fetchPromotedEvents(@Path("languageCode") languageCode: String): ApiEventsPromotedResponse

    @GET("v2/{languageCode}/sport/{sportId}/tournaments")
    suspend fun fetchTournaments(
        @Path("languageCode") languageCode: String,
        @Path("sportId") sportId: String
    ): ApiTournamentGroupsResponse

    /**
     * Sits outside the v2/{languageCode} prefix. Passing a null timezone omits it from the
     * request.
     */
    @GET("offer/getDatesWithActiveOffer")
    suspend fun fetchDatesWithActiveOffer(@Query("timezone") timezone: String?): ApiDatesWithActiveOfferResponse

    @GET("v2/{languageCode}/events/betradar/{eventId}")
    suspend fun fetchEventsByBetradarId(
        @Path("languageCode") languageCode: String,
        @Path("eventId") eventId: String,
        @Query("oddsResults") oddResults: Boolean?
    ): ApiEventsResponse

    /**
     * The search text is a path segment, and Retrofit URL-encodes it by default, so spaces and
     * slashes in a query are escaped rather than splitting the path.
     */
    @GET("v2/{languageCode}/events/search/{query}")
    suspend fun searchEvents(
        @Path("languageCode") languageCode: String,
        @Path("query") query: String,
        @Query("startDate") startDate: String?
    ): ApiEventsResponse

    @GET("v2/{languageCode}/events/{eventId}")
    suspend fun fetchEventById(
        @Path("languageCode") languageCode: String,
        @Path("eventId") eventId: String,
        @Query("oddsResults") oddResults: Boolean?
    ): ApiEventsResponse

    /**
     * specialIds is sent as one query value, so several ids need joining before the call.
     */
    @GET("specials/getSpecialsById")
    suspend fun fetchSpecialsById(@Query("specialIds") specialIds: String): ApiSpecialsDetailsResponse

    /**
     * startDate and endDate are required and always sent. results and status are dropped when
     * null.
     */
    @GET("offer/getSpecialsOfferByDate")
    suspend fun fetchSpecialsOffer(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("results") results: Int?,
        @Query("status") status: String?
    ): ApiSpecialsResponse
}
