package competitions

import com.ixvavan.Cup
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The cup calls of the stats service (general sports), answered in Wire protobuf: a competition's
 * cup by its stats key, or by the ids of its sport, stage, tournament template, tournament and
 * season. Like the team calls, the application variant and the language go into the path.
 */
@JvmSuppressWildcards
interface CupStatsApi {

    @GET("competition/cup/{applicationVariant}/{languageCode}")
    fun getCupByKey(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("competition_key") competitionKey: String,
    ): Single<Cup>

    @GET("competition/cup/{applicationVariant}/{languageCode}")
    fun getCup(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("sport_id") sportId: Int,
        @Query("stage_id") stageId: Int,
        @Query("tournament_template_id") tournamentTemplateId: Int,
        @Query("tournament_id") tournamentId: Int,
        @Query("season_id") seasonId: Int,
    ): Single<Cup>
}
