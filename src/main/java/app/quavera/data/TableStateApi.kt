/*
 * Retrofit interface that fetches table states from a URL supplied on each call.
 */
package app.quavera.data

import com.norrivia.casino.data.model.quavera.ApiTableStateResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface TableStateApi {

    @GET
    fun fetchState(@Url url: String): Single<List<ApiTableStateResponse>>
}
