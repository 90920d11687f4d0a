/*
 * Converts ApiGamesResponse to and from a two-element structure and maps games to the serial name
 * items. deserialize loops over the indices the decoder reports, marks each one in seen, rejects
 * unknown indices, and requires both elements before it builds the object; serialize writes
 * totalCount and then the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixvazo.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ApiGamesResponseSerializer : GeneratedSerializer<ApiGamesResponse> {

    /**
     * Both elements are marked non-optional, so input without either key fails in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiGamesResponse",
        this,
        2
    ).apply {
        addElement("totalCount", false)
        addElement("items", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        ApiGamesResponse.childSerializers[1]!!,
    )

    override fun deserialize(decoder: Decoder): ApiGamesResponse {
        val desc = descriptor
        val inp: CompositeDecoder = decoder.beginStructure(desc)
        val childSerializers = ApiGamesResponse.childSerializers

        var seen = 0
        // Zero is only a placeholder; the mask check guarantees that totalCount was read before it
        // is used.
        var local0: Int = 0
        var local1: List<ApiGame>? = null

        var index = 0
        do {
            // -1 signals the end of the structure.
            index = inp.decodeElementIndex(desc)
            if (index == -1) break

            when (index) {
                0 -> {
                    local0 = inp.decodeIntElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // ApiGameSerializer decodes each ApiGame in the list, so a game missing a
                    // required field fails the whole response.
                    local1 = inp.decodeSerializableElement(desc, 1, childSerializers[1] as KSerializer<List<ApiGame>>, local1)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)

        inp.endStructure(desc)

        // Both elements are required
        if (3 != (seen and 3)) {
            // For example, input with only totalCount gives seen = 1, and 1 and 3 is 1, not 3, so
            // this throws.
            throwMissingFieldException(seen, 3, desc)
        }

        return ApiGamesResponse(
            local0,
            local1!!,
        )
    }

    /**
     * No element is conditional, and neither path compares totalCount with the list size.
     */
    override fun serialize(encoder: Encoder, value: ApiGamesResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val childSerializers = ApiGamesResponse.childSerializers
        output.encodeIntElement(desc, 0, value.totalCount)
        output.encodeSerializableElement(desc, 1, childSerializers[1] as KSerializer<List<ApiGame>>, value.games)

        output.endStructure(desc)
    }
}
