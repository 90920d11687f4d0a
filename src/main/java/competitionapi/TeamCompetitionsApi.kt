package competitionapi

import com.ixvavan.CupsByTeam
import com.ixvavan.TablesByTeam
import com.ixvavan.TennisRankings
import com.norrivia.stats.data.model.TennisTablesType
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The stats service's calls of a team's competitions page (the general sports), answered in Wire
 * protobuf: the league tables and the cups that the team plays in, and the tennis ranking tables.
 * Like the other stats calls, the application variant and the language go into the path.
 */
@JvmSuppressWildcards
interface TeamCompetitionsApi {

    @GET("teams/tables/{applicationVariant}/{languageCode}")
    fun getTablesByTeam(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("team_id") teamId: String,
    ): Single<TablesByTeam>

    @GET("teams/cups/{applicationVariant}/{languageCode}")
    fun getCupsByTeam(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("team_id") teamId: String,
    ): Single<CupsByTeam>

    @GET("tennis/tables/{applicationVariant}/{languageCode}")
    fun getTennisTables(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("type") type: TennisTablesType,
        @Query("limit") limit: Int,
    ): Single<TennisRankings>
}
