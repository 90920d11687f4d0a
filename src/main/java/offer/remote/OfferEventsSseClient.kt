package offer.remote

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.norrivia.offer.data.remote.model.ApiEventsResponse
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import offer.mapper.EventMapper
import offer.model.Event
import okhttp3.OkHttpClient
import okhttp3.Request
import offer.rest.OfferRestManager
import java.util.concurrent.TimeUnit

/**
 * Server-sent events of the offer service. [subscribe] opens the stream at the offer's SSE URL
 * plus a path ("{langCode}" is replaced by the offer language) and emits each message's data,
 * parsed by the given parser (null where it can't be parsed). The stream has no read timeout and
 * ends with an error when the connection drops.
 */
class OfferEventsSseClient(
    httpClient: OkHttpClient,
    private val restManager: OfferRestManager,
    private val gson: Gson,
    private val eventMapper: EventMapper,
) {
    private val client = httpClient.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build()

    fun <T> subscribe(path: String, parser: (String) -> T?): Flow<T?> = callbackFlow {
        val url = restManager.sseUrl().trimEnd('/') + "/" +
            path.trimStart('/').replace("{langCode}", restManager.languageCode())
        val call = client.newCall(Request.Builder().url(url).header("Accept", "text/event-stream").build())
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                awaitCancellation()
            } finally {
                call.cancel()
            }
        }
        call.execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("SSE ${response.code} for $url")
            val source = response.body?.source() ?: throw IllegalStateException("SSE without body: $url")
            val data = StringBuilder()
            while (isActive) {
                val line = source.readUtf8Line() ?: break
                when {
                    line.isEmpty() -> if (data.isNotEmpty()) {
                        send(parser(data.toString()))
                        data.setLength(0)
                    }
                    line.startsWith("data:") -> {
                        if (data.isNotEmpty()) data.append('\n')
                        data.append(line.removePrefix("data:").trimStart())
                    }
                }
            }
        }
        watcher.cancel()
        close()
        awaitClose { call.cancel() }
    }.flowOn(Dispatchers.IO)

    /** An events message: either a list of events or an object with a "data" list. */
    fun parseEvents(data: String): List<Event>? = try {
        val trimmed = data.trim()
        val response = if (trimmed.startsWith("[")) {
            ApiEventsResponse(gson.fromJson(trimmed, Array<ApiEventsResponse.Item>::class.java).toList())
        } else {
            gson.fromJson(trimmed, ApiEventsResponse::class.java)
        }
        eventMapper.mapApiEvents(response)
    } catch (e: JsonParseException) {
        null
    }
}
