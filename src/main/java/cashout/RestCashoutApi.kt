/*
 * Each of the three calls only builds its request from the cashout base address and hands it to
 * the shared call helper. The helper wraps the work in Single.fromCallable, so nothing runs until
 * subscription. It then blocks for the ticket config, runs the request synchronously on the
 * subscribing thread and decodes the answer. The same Json instance encodes the cashout request
 * body and decodes every answer.
 */
package cashout

import LQ.w_2
import app.ticket.config.TicketApiConfigProvider
import com.norrivia.ticket.data.cashout.model.CashoutOddTypesResponse
import com.norrivia.ticket.data.cashout.model.CashoutRequest
import com.norrivia.ticket.data.cashout.model.CashoutResponse
import com.norrivia.ticket.data.cashout.model.CashoutResponseData
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The cashout back end's calls ([CashoutApi]) at the cashout address of the ticket config
 * (TicketApiConfig.cashoutApiBaseUrl), each when subscribed: it waits for the ticket config, then
 * asks the back end through [httpClient] (whose interceptors add the session). An answer other than
 * 2xx fails the call with an IOException.
 */
class RestCashoutApi(
    private val configProvider: TicketApiConfigProvider,
    private val httpClient: OkHttpClient,
) : CashoutApi {

    /**
     * Unknown keys in answers are skipped. Null or unknown enum values for fields with defaults
     * fall back to those defaults. Null request fields are left out of the body instead of being
     * written as null.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }

    override fun getCashoutValue(ticketId: String): w_2<CashoutResponseData> =
        call(CashoutResponseData.serializer()) { base ->
            val url = base.newBuilder().addPathSegments("calculator/v1/tickets").addPathSegment(ticketId)
                .addPathSegment("cashoutValue").build()
            Request.Builder().url(url).get().build()
        }

    override fun requestCashout(request: CashoutRequest): w_2<CashoutResponse> =
        call(CashoutResponse.serializer()) { base ->
            val body = json.encodeToString(CashoutRequest.serializer(), request).toRequestBody(JSON)
            Request.Builder().url(base.newBuilder().addPathSegments("api/v1/requestCashout").build()).post(body).build()
        }

    override fun getCashoutOddTypes(): w_2<CashoutOddTypesResponse> =
        call(CashoutOddTypesResponse.serializer()) { base ->
            Request.Builder().url(base.newBuilder().addPathSegments("filter/v1/eligibility/oddTypes").build()).get().build()
        }

    private fun <T : Any> call(serializer: KSerializer<T>, request: (HttpUrl) -> Request): w_2<T> =
        w_2.wrap(
            Single.fromCallable {
                // blockingFirst waits on the subscribing thread for the first config emission. A
                // malformed base address makes toHttpUrl throw, which fails the Single.
                val base = configProvider.observeTickets().blockingFirst().cashoutApiBaseUrl.toHttpUrl()
                val httpRequest = request(base)
                httpClient.newCall(httpRequest).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        throw IOException("${httpRequest.method} ${httpRequest.url}: HTTP ${response.code} $body")
                    }
                    json.decodeFromString(serializer, body)
                }
            },
        )

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
