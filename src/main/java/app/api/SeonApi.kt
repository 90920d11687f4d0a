/*
 * Declares one Retrofit call that posts a SeonBodyRequest body to a client-action endpoint whose
 * last path segment is the given country code.
 */
package app.api

import io.reactivex.rxjava3.core.Completable as a_2

import com.norrivia.user.data.rest.model.requests.SeonBodyRequest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SeonApi {

    @POST("api/seon/client-action/{countryCode}")
    fun sendClientAction(
        @Path("countryCode") countryCode: String,
        @Body requestBody: SeonBodyRequest,
    ): a_2
}
