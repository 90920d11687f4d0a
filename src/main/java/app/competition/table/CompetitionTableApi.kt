package app.competition.table

import com.ixvavan.Table
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The table call of the stats service (general sports), answered in Wire protobuf: the standings of
 * one season of a competition, by the competition's and the season's stats keys. Like the cup calls
 * (competitions.CupStatsApi), the application variant and the language go into the path.
 */
@JvmSuppressWildcards
interface CompetitionTableApi {

    @GET("competition/table/{applicationVariant}/{languageCode}")
    fun getSeasonTable(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("competition_key") competitionKey: String,
        @Query("season_key") seasonKey: String,
    ): Single<Table>
}
