/*
 * Converts OutcomeConfig to and from kotlinx.serialization formats. The descriptor defines two
 * elements: outcomeId at index 0 (required) and outcomeAllowances at index 1 (optional).
 * deserialize marks each element it reads as bit 1 shl index and passes the mask to
 * OutcomeConfig's bitmask constructor, which enforces the required id. serialize writes the same
 * indices, and both directions take the list serializer from OutcomeConfig.serializers.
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

object OutcomeConfigSerializer : GeneratedSerializer<OutcomeConfig> {
    override val descriptor: SerialDescriptor

    init {
        // The element order here fixes the indices and bit positions used by deserialize,
        // serialize and childSerializers. Reordering one without the others breaks decoding.
        descriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.OutcomeConfig", this, 2).also { desc ->
            desc.addElement("outcomeId", false)
            desc.addElement("outcomeAllowances", true)
        }
    }

    override fun deserialize(decoder: Decoder): OutcomeConfig {
        val serializers: Array<KSerializer<*>?> = OutcomeConfig.serializers
        var bitMask0 = 0
        var local0: Int = 0
        var local1: List<OutcomeAllowance>? = null
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        while (readAll) {
            // decodeElementIndex returns -1 at the end of the structure. Any index other than 0 or
            // 1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                0 -> {
                    local0 = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The previous value is passed in so the format can decode a repeated element
                    // against it.
                    local1 = input.decodeNullableSerializableElement(descriptor, 1, serializers[1] as KSerializer<List<OutcomeAllowance>>, local1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with only outcomeId 7 gives mask 0x1 and a null list. Omitting outcomeId
        // leaves mask 0x2, and the constructor throws.
        return OutcomeConfig(bitMask0, local0, local1)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        (OutcomeConfig.serializers[1] as KSerializer<List<OutcomeAllowance>>).nullable
    )

    override fun serialize(encoder: Encoder, value: OutcomeConfig) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.outcomeId)
        // A null list is skipped unless the encoder asks for defaults, in which case an explicit
        // null is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.outcomeAllowances != null) {
            output.encodeNullableSerializableElement(descriptor, 1, OutcomeConfig.serializers[1] as KSerializer<List<OutcomeAllowance>>, value.outcomeAllowances)
        }
        output.endStructure(descriptor)
    }
}
