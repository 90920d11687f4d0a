/*
 * Declares the league HTTP endpoints as Retrofit suspend calls, each sending an Accept header for
 * protobuf and returning a decoded generated message. Reads go from the list of leagues, to the
 * rounds of one league, to the league user or a division inside one round. Leagues, rounds and
 * divisions are named by string ids passed as query parameters.
 */
package league.api

import com.norrivia.social.data.LeagueRounds
import com.norrivia.social.data.LeagueUser
import com.norrivia.social.data.Leagues
import com.norrivia.social.data.RoundDivision
import com.norrivia.social.data.rest.social.model.SocialLeagueUserOptInPostBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LeagueApi {
    @GET("league/all")
    @Headers("Accept: application/protobuf")
    suspend fun fetchLeagues(): Leagues

    @GET("league/rounds")
    @Headers("Accept: application/protobuf")
    suspend fun fetchLeagueRounds(
        @Query("league_id") leagueId: String
    ): LeagueRounds

    @GET("league/round/user")
    @Headers("Accept: application/protobuf")
    suspend fun fetchLeagueUser(
        @Query("league_id") leagueId: String,
        @Query("round_id") roundId: String,
    ): LeagueUser

    @GET("league/round/division")
    @Headers("Accept: application/protobuf")
    suspend fun fetchRoundDivision(
        @Query("league_id") leagueId: String,
        @Query("round_id") roundId: String,
        @Query("division_id") divisionId: String,
    ): RoundDivision

    /**
     * Only the division id is sent here, with no league or round id, unlike fetchRoundDivision.
     */
    @GET("league/round/history/division")
    @Headers("Accept: application/protobuf")
    suspend fun fetchRoundDivisionHistory(
        @Query("division_id") divisionId: String,
    ): RoundDivision

    /**
     * Returns Unit, so no response body is decoded; a non-success status surfaces as an exception
     * thrown from the suspend call.
     */
    @POST("league/user/optin")
    @Headers("Accept: application/protobuf")
    suspend fun optInLeagueUser(@Body body: SocialLeagueUserOptInPostBody)
}
