/*
 * Declares one GET call to allowances/v2 that emits the untyped JSON response once.
 */
package allowances2

import com.google.gson.JsonElement
import http.GetRequest
import io.reactivex.rxjava3.core.Single

interface AllowancesApi {
    @GetRequest("allowances/v2")
    fun fetchAllowances(): Single<JsonElement>
}
