/*
 * Declares a Retrofit GET for a daily-specials JSON file named by date and target code. The result
 * comes back wrapped in w_2 rather than through a suspend call.
 */
package offer.api

import LQ.w_2
import com.norrivia.offer.data.remote.model.ApiDailySpecial
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface IxtaVoApi {
    @GET("daily-specials-{date}-{targetCode}.json")
    @Headers("Cache-control: no-cache")
    fun fetchIxtaVo(
        @Path("date") date: String,
        @Path("targetCode") targetCode: String
    ): w_2<List<ApiDailySpecial>>
}
