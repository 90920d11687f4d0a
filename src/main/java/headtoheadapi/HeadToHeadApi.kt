package headtoheadapi

import com.ixvavan.HeadToHead
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The general-sport head-to-head call of the stats service, answered in Wire protobuf: the past
 * meetings, the last matches and the statistics of two teams by their stats ids. Like the soccer
 * call (app.soccer.SoccerApi's "soccer/events/headtohead") without its sport prefix, as the other
 * general calls ("event/detail", "competition/cup") are; the application variant and the language
 * go into the path.
 */
@JvmSuppressWildcards
interface HeadToHeadApi {

    @GET("events/headtohead/{applicationVariant}/{languageCode}")
    fun getHeadToHead(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("team1_id") team1Id: String,
        @Query("team2_id") team2Id: String,
    ): Single<HeadToHead>
}
