package statsrest

import com.ixvavan.CompetitionMatches
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The season results call of the stats service (general sports), answered in Wire protobuf: the
 * played matches of one season of a competition, a page at a time. Like the cup calls
 * (competitions.CupStatsApi), the application variant and the language go into the path.
 */
@JvmSuppressWildcards
interface CompetitionResultsApi {

    @GET("competition/results/{applicationVariant}/{languageCode}")
    fun getSeasonResults(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("sport_id") sportId: String,
        @Query("season_id") seasonId: String,
        @Query("page") page: Int,
    ): Single<CompetitionMatches>

    /** A team's (a tennis player's) details by its [teamId] (the number of its stats id). */
    @GET("teams/details/{applicationVariant}/{languageCode}")
    fun getTeamDetails(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("team_id") teamId: String,
    ): Single<com.ixvavan.TeamDetails>

    /** The [type] (ATP or WTA) ranking table, singles or [doubles] (the answer says which it is). */
    @GET("tennis/tables/{applicationVariant}/{languageCode}")
    fun getTennisTables(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("type") type: com.norrivia.stats.data.model.TennisTablesType,
        @Query("doubles") doubles: Boolean,
    ): Single<com.ixvavan.TennisRankings>
}
