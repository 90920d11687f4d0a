/*
 * Pairs a totalCount with a list of ApiGame; companion slot 1 holds the list serializer that
 * ApiGamesResponseSerializer reads, and slot 0 is null for the Int.
 */
package app.ixvazo.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class ApiGamesResponse(
    val totalCount: Int,
    val games: List<ApiGame>
) {

    companion object {
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            ListSerializer(ApiGameSerializer)
        )
    }

}
