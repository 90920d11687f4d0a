package app.quavera.data

import com.norrivia.casino.data.model.bingo.ApiBingoResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Url

/** The bingo service's REST API: its rooms now (the same message as its stream's events). */
interface BingoApi {

    /** The request URL is given per call (BingoRestManager.roomsUrl). */
    @GET
    fun fetchRooms(@Url url: String): Single<ApiBingoResponse>
}
