package allowances2

import com.google.gson.JsonElement
import http.GetRequest
import rx.single.SingleCall

/**
 * The response is kept as a raw JSON element; JsonToStringMapper turns it into text.
 */
interface AllowancesApi {
    @GetRequest("allowances/v2")
    fun fetchAllowances(): SingleCall<JsonElement>
}
