package app.quavera.data

import com.norrivia.casino.data.model.jackpot.ApiJackpotFeeds
import retrofit2.http.GET

/** The jackpot feeds service's REST call: the jackpots and their pots now (its stream sends the changes). */
interface JackpotFeedsApi {

    @GET("casino/jackpot-feeds")
    suspend fun fetchJackpotFeeds(): ApiJackpotFeeds
}
