package app.quavera.data

import com.norrivia.casino.data.model.games.ApiCasinoCategories
import com.norrivia.casino.data.model.games.ApiCasinoConfig
import com.norrivia.casino.data.model.games.ApiCasinoGames
import com.norrivia.casino.data.model.games.ApiCasinoJackpots
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameRequest
import com.norrivia.casino.data.model.launchgame.ApiLaunchGameResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The casino games service: lobby settings, categories, games, the categories' jackpots and the
 * game launch (the URL of a game's page).
 */
interface CasinoGamesService {

    @GET("casino/config")
    suspend fun getConfig(): ApiCasinoConfig

    @GET("casino/categories")
    suspend fun getCategories(@Query("vertical") vertical: String?): ApiCasinoCategories

    @GET("casino/games")
    suspend fun getGames(@Query("vertical") vertical: String?): ApiCasinoGames

    /** The games that the player played last, newest first. */
    @GET("casino/recently-played")
    suspend fun getRecentlyPlayed(): ApiCasinoGames

    @GET("casino/jackpots")
    suspend fun getJackpots(): ApiCasinoJackpots

    @POST("casino/launch")
    suspend fun launchGame(@Body request: ApiLaunchGameRequest): ApiLaunchGameResponse
}
