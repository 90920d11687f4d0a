package pointbypointdata

import com.ixvavan.MatchDetail
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The general-sport match call of the stats service, answered in Wire protobuf: a match by its stats
 * id ("sr:match:<id>") with its scores, statistics and, for tennis, its point-by-point games
 * ([MatchDetail.elviTia]). Like the team and cup calls, the application variant and the language go
 * into the path.
 */
@JvmSuppressWildcards
interface MatchDetailApi {

    @GET("event/detail/{applicationVariant}/{languageCode}")
    fun getMatchDetail(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("id") matchId: String,
    ): Single<MatchDetail>
}
