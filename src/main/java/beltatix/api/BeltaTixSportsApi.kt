/*
 * Retrofit GET whose relative URL is just the path argument, yielding sports keyed by string.
 */
package beltatix.api

import LQ.w_2
import com.norrivia.ticket.data.model.BeltaTixSport
import retrofit2.http.GET
import retrofit2.http.Path

interface BeltaTixSportsApi {
    @GET("{environmentPath}")
    fun getSportsForEnvironment(
        @Path("environmentPath") environmentPath: String
    ): w_2<Map<String, BeltaTixSport>>
}
