package app.offer.datasource

import app.json.JsonInstance
import com.norrivia.offer.data.remote.sse.PellaDexSseClient
import com.norrivia.offer.data.remote.sse.SseMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable

/** A combination message of the bet builder stream: the combined odd of one pick. */
@Serializable
data class PellaDexCombinationDto(
    val eventId: String? = null,
    val oddUuid: String? = null,
    val value: Double? = null,
    val locked: Boolean = false,
)

/** The bet builder (PellaDex) combination streams, read through [sseClient]. */
class PellaDexCombinationDataSource(
    val sseClient: PellaDexSseClient,
) {
    /**
     * The combinations of [request] parsed from [messages]; a message that can't be parsed, or
     * that is for another pick, gives null.
     */
    fun streamWithRequest(request: PellaDexCombinationRequest, messages: Flow<SseMessage>): Flow<PellaDexCombinationDto?> =
        messages.map { message ->
            val dto = try {
                JsonInstance.instance.decodeFromString(PellaDexCombinationDto.serializer(), message.data)
            } catch (e: SerializationException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
            dto?.takeIf { it.oddUuid == null || it.oddUuid == request.oddUuid }
        }
}
