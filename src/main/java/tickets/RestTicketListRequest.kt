package tickets

import app.ticket.config.TicketApiConfigProvider
import app.ticket.serializers.TicketSerializer
import com.norrivia.ticket.data.model.Ticket
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * A list of the player's tickets from the tickets back end: GET {ticketApiBaseUrl}v1/tickets?status=[status]
 * (active, finished or prepared; type=lotto for the lotto tickets), whose answer is the envelope
 * {"data": [tickets], "error": ...}. The session goes with the [httpClient]'s own interceptors.
 */
class RestTicketListRequest(
    private val configProvider: TicketApiConfigProvider,
    private val httpClient: OkHttpClient,
) {

    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /** Blocking: waits for the ticket config, then for the back end. */
    fun get(status: String, lotto: Boolean = false): List<Ticket> {
        val config = configProvider.observeTickets().blockingFirst()
        val url = config.ticketApiBaseUrl.toHttpUrl().newBuilder()
            .addPathSegments("v1/tickets")
            .addQueryParameter("status", status)
            .apply { if (lotto) addQueryParameter("type", "lotto") }
            .build()
        httpClient.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("GET $url: HTTP ${response.code} $body")
            val data = json.parseToJsonElement(body).jsonObject["data"]
            if (data == null || data is JsonNull) return emptyList()
            return json.decodeFromJsonElement(ListSerializer(TicketSerializer), data)
        }
    }
}
