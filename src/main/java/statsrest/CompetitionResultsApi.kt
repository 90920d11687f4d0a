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
}
