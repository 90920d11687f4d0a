package valreto

import com.ixvavan.Lineups
import com.ixvavan.Squad
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The general-sport lineups call of the stats service (statsapi.StatsApi.getLineups by the
 * match's platform id), answered in Wire protobuf: a basketball match's two lineups, each player
 * with his shirt number, position, whether he is on court ([com.ixvavan.LineupPlayer.active]) and his
 * match stats. Like the match call (pointbypointdata.MatchDetailApi), the application variant and
 * the language go into the path. A team's squad ([getTeamSquad]) comes the same way.
 */
@JvmSuppressWildcards
interface BasketballLineupsApi {

    @GET("event/lineups/{applicationVariant}/{languageCode}")
    fun getLineups(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("id") matchId: String,
    ): Single<Lineups>

    /** A team's squad (general sports), by its stats id. */
    @GET("teams/squad/{applicationVariant}/{languageCode}")
    fun getTeamSquad(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("team_id") teamId: String,
    ): Single<Squad>
}
