/*
 * Declares the Retrofit calls for building a combined odd on one match. They fetch the event ids
 * for a target and load a match's markets, then preview and build an odd from the selected odd
 * uuids, and finally track an odd's status by its uuid. Every call carries target and lang query
 * values.
 */
package offer.api

import com.norrivia.offer.data.remote.model.ApiPellaDexEventIds
import com.norrivia.offer.data.remote.model.ApiPellaDexMarkets
import com.norrivia.offer.data.remote.model.ApiPellaDexPreview
import com.norrivia.offer.data.remote.model.ApiOdd
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PellaDexApi {
    @GET("v2/getBetbuilderMarketsForMatch")
    suspend fun fetchPelladexMarkets(
        @Query("match_id") eventId: String,
        @Query("target") target: String,
        @Query("lang") languageCode: String
    ): ApiPellaDexMarkets

    @GET("v2/getBetbuilderEvents")
    suspend fun fetchPelladexEvents(@Query("target") target: String): ApiPellaDexEventIds

    /**
     * Preview and build take the same arguments, but build is a POST. Both need a sessionId
     * header, and selected_odds_uuids is a single string, so several uuids must be joined first.
     */
    @GET("v2/previewBetbuilderOdd")
    suspend fun previewPelladexOdd(
        @Header("sessionId") sessionId: String,
        @Query("match_id") eventId: String,
        @Query("selected_odds_uuids") selectedOddUuids: String,
        @Query("target") target: String,
        @Query("lang") languageCode: String
    ): ApiPellaDexPreview

    @POST("v2/buildBetbuilderOdd")
    suspend fun buildPelladexOdd(
        @Header("sessionId") sessionId: String,
        @Query("match_id") eventId: String,
        @Query("selected_odds_uuids") selectedOddUuids: String,
        @Query("target") target: String,
        @Query("lang") languageCode: String
    ): ApiOdd

    /**
     * Unlike preview and build, this call sends no session header.
     */
    @GET("v2/trackBetbuilderOddStatus")
    suspend fun trackPelladexOddStatus(
        @Query("match_id") eventId: String,
        @Query("odd_uuid") oddUuid: String,
        @Query("target") target: String,
        @Query("lang") languageCode: String
    ): ApiOdd
}
