package app.ticket.rest

import app.ticket.config.TicketApiConfigProvider
import app.ticket.serializers.TicketSerializer
import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Single tickets from the tickets back end: GET {ticketApiBaseUrl}v1/tickets/{id}, whose answer is
 * the envelope {"data": ticket, "error": ...}. The session goes with the [httpClient]'s own
 * interceptors.
 */
class TicketRestManager(
    private val configProvider: TicketApiConfigProvider,
    private val httpClient: OkHttpClient,
) {

    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /** The ticket [ticketId]; fails with the request's error or when the back end has none. */
    fun getTicket(ticketId: String): Single<Ticket> =
        configProvider.observeTickets()
            .firstOrError()
            .map { config ->
                val url = config.ticketApiBaseUrl.toHttpUrl().newBuilder()
                    .addPathSegments("v1/tickets")
                    .addPathSegment(ticketId)
                    .build()
                httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) throw IOException("GET $url: HTTP ${response.code} $body")
                    val data = json.parseToJsonElement(body).jsonObject["data"]
                    if (data == null || data is JsonNull) throw NoSuchElementException("No ticket $ticketId")
                    json.decodeFromJsonElement(TicketSerializer, data)
                }
            }
}
