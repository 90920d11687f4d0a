/*
 * Declares one Retrofit suspend GET that loads the top matches JSON for a target code and sends a
 * no-cache header with every request.
 */
package offer.api

import com.norrivia.offer.data.remote.model.ApiFeaturedEventsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface FeaturedEventsApi {
    @GET("top-n-matches/{featuredEventsTargetCode}/top-n-matches.json")
    @Headers("Cache-control: no-cache")
    suspend fun fetchTopMatches(@Path("featuredEventsTargetCode") featuredEventsTargetCode: String): ApiFeaturedEventsResponse
}
