/*
 * Converts SelectionCountLimit to and from kotlinx.serialization formats. The descriptor puts the
 * optional markets and outcomes lists at indices 0 and 1 and the required limit at index 2.
 * deserialize records bit 1 shl index for each element read, then calls the bitmask constructor
 * with limit ahead of the lists; that constructor throws when limit is missing. serialize writes
 * the lists only when needed and always writes limit last.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package allowance.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SelectionCountLimitSerializer : GeneratedSerializer<SelectionCountLimit> {
    override val descriptor: SerialDescriptor

    init {
        // Because limit is index 2, its bit is 0x4 rather than 0x1.
        descriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.SelectionCountLimit", this, 3).also { desc ->
            desc.addElement("markets", true)
            desc.addElement("outcomes", true)
            desc.addElement("limit", false)
        }
    }

    override fun deserialize(decoder: Decoder): SelectionCountLimit {
        val serializers: Array<KSerializer<*>?> = SelectionCountLimit.serializers
        var bitMask0 = 0
        var local0: List<Int>? = null
        var local1: List<Int>? = null
        // This 0 survives only if limit is absent, and in that case the constructor throws.
        var local2: Int = 0
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        while (readAll) {
            // Branches may come in any order. -1 ends the loop, and indices above 2 throw
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    local0 = input.decodeNullableSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<Int>>, local0)
                    bitMask0 = bitMask0 or 0x1
                }
                2 -> {
                    local2 = input.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                1 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<Int>>, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The arguments follow the bitmask constructor's order: mask, limit, markets, outcomes.
        // Example: limit 3 with outcomes [5] gives mask 0x6, so markets is null.
        return SelectionCountLimit(bitMask0, local2, local0, local1)
    }

    /**
     * The entries follow descriptor order, with the list slots wrapped nullable to match the
     * optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (SelectionCountLimit.serializers[0] as KSerializer<List<Int>>).nullable,
        (SelectionCountLimit.serializers[1] as KSerializer<List<Int>>).nullable,
        Int.serializer()
    )

    override fun serialize(encoder: Encoder, value: SelectionCountLimit) {
        val output = encoder.beginStructure(descriptor)
        // Each list is skipped when null unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.markets != null) {
            output.encodeNullableSerializableElement(descriptor, 0, SelectionCountLimit.serializers[0] as KSerializer<List<Int>>, value.markets)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.outcomes != null) {
            output.encodeNullableSerializableElement(descriptor, 1, SelectionCountLimit.serializers[1] as KSerializer<List<Int>>, value.outcomes)
        }
        output.encodeIntElement(descriptor, 2, value.limit)
        output.endStructure(descriptor)
    }
}
