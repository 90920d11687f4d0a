package statsapi

import com.ixvavan.PlayerDetails
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A general-sport player's details at the stats service, answered in Wire protobuf (a
 * [PlayerDetails]: the player, his teams and his statistics a competition's season); like the
 * other stats calls the application variant and the language go into the path.
 */
@JvmSuppressWildcards
interface PlayerDetailsApi {

    /** The details of the player [playerId] (the number of his stats id). */
    @GET("player/details/{applicationVariant}/{languageCode}")
    fun getPlayerDetails(
        @Path("applicationVariant") applicationVariant: String,
        @Path("languageCode") languageCode: String,
        @Query("player_id") playerId: String,
    ): Single<PlayerDetails>
}
