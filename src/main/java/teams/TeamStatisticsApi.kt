package teams

import com.ixvavan.TeamStatistics
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The general-sport (non-soccer) team calls of the stats service, answered in Wire protobuf: a
 * team's statistics by season and competition. Like the soccer calls, the application variant and
 * the language go into the path.
 */
@JvmSuppressWildcards
interface TeamStatisticsApi {

    @GET("teams/statistics/{applicationVariant}/{languageCode}")
    fun getTeamStatistics(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("team_id") teamId: String,
    ): Single<TeamStatistics>
}
