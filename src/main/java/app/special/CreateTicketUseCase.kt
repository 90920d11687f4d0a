/*
 * Publishes an in-progress state, then posts the betslip as JSON and publishes the outcome as
 * either a success carrying the returned ticket id or a failure carrying the exception. The
 * config, request building and HTTP call all live in place, so any exception they throw becomes a
 * failed state in invoke. Cancellation is the one exception let through.
 */
package app.special

import app.ticket.config.TicketApiConfigProvider
import com.norrivia.sport.jalvedor.models.JalveDor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ticketstate.TicketCreateFailed
import ticketstate.TicketCreateInProgress
import ticketstate.TicketCreateState
import ticketstate.TicketCreateSucceeded
import ticketstatus.TicketCreateStatusStore
import java.io.IOException

/**
 * Places the betslip as a ticket: POST {ticketApiBaseUrl}v1/tickets with the stake, the betslip's type, its chosen
 * systems (their minimum numbers) and the picks ({stake, type: simple|system, systems: [k], selections: [{eventId,
 * oddUuid, isFixed}]}); the answer is the envelope {"data": ticket}. Each
 * state (in progress, then succeeded or failed) is published to [statusStore] and the last one
 * returned.
 */
class CreateTicketUseCase(
    private val configProvider: TicketApiConfigProvider,
    private val httpClient: OkHttpClient,
    private val statusStore: TicketCreateStatusStore,
) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend operator fun invoke(jalveDor: JalveDor): TicketCreateState {
        statusStore.publish(TicketCreateInProgress)
        val state = try {
            TicketCreateSucceeded(place(jalveDor))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TicketCreateFailed(e)
        }
        statusStore.publish(state)
        return state
    }

    private suspend fun place(jalveDor: JalveDor): String? {
        // Only the current tickets config is used; if the stream completes without a value,
        // firstOrError fails and the result is a failed state.
        val config = configProvider.observeTickets().firstOrError().await()
        val url = config.ticketApiBaseUrl.toHttpUrl().newBuilder().addPathSegments("v1/tickets").build()
        val body = buildJsonObject {
            put("stake", jalveDor.totalStake)
            put("type", jalveDor.jalveDorType.getName())
            // Systems are sent only for a system betslip; any other type sends an empty array,
            // even with systems selected.
            put("systems", buildJsonArray { jalveDor.selectedBetSystems.takeIf { jalveDor.isSystem }.orEmpty().forEach { add(JsonPrimitive(it.minNumber)) } })
            put("selections", buildJsonArray {
                jalveDor.itemsOrEmpty.forEach { item ->
                    add(buildJsonObject {
                        // Uses matchId, else specialMatchId; if both are null, eventId is sent as
                        // JSON null.
                        put("eventId", (item.matchId ?: item.specialMatchId)?.toString())
                        put("oddUuid", item.oddUuid)
                        put("isFixed", item.isFixed)
                    })
                }
            })
        }
        val request = Request.Builder()
            .url(url)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        // execute blocks, so it runs on the IO dispatcher; use closes the response.
        return withContext(Dispatchers.IO) {
            httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                // A non-2xx answer throws with the code and body text, which invoke turns into a
                // failed state.
                if (!response.isSuccessful) throw IOException("POST $url: HTTP ${response.code} $text")
                // A missing data object or ticketId gives a null id, yet the state is still a
                // success.
                val data = json.parseToJsonElement(text).jsonObject["data"] as? JsonObject
                (data?.get("ticketId") as? JsonPrimitive)?.contentOrNull
            }
        }
    }
}
