/*
 * Converts SelectedOutcome to and from kotlinx.serialization formats. The descriptor has four
 * elements: marketId and outcomeId (required, indices 0 and 1), then specifiers and isInPlay
 * (optional, indices 2 and 3). deserialize reads elements in whatever order the input gives, sets
 * bit 1 shl index for each, and passes the mask to SelectedOutcome's bitmask constructor, which
 * rejects a missing id. serialize always writes both ids and writes the optional pair only when
 * needed.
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

object SelectedOutcomeSerializer : GeneratedSerializer<SelectedOutcome> {
    override val descriptor: SerialDescriptor

    init {
        // These indices must match the when branches, the bit values, childSerializers and
        // serialize.
        descriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.SelectedOutcome", this, 4).also { desc ->
            desc.addElement("marketId", false)
            desc.addElement("outcomeId", false)
            desc.addElement("specifiers", true)
            desc.addElement("isInPlay", true)
        }
    }

    override fun deserialize(decoder: Decoder): SelectedOutcome {
        val serializers: Array<KSerializer<*>?> = SelectedOutcome.serializers
        var bitMask0 = 0
        // Both ids start at 0. If one is never read, the constructor's mask check throws, so a 0
        // placeholder never reaches the result.
        var local0: Int = 0
        var local1: Int = 0
        var local2: Map<String, String>? = null
        var local3: Boolean? = null
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        while (readAll) {
            // The order of the branches is irrelevant, since the input decides which one runs. -1
            // ends the loop and any unknown index throws.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    local0 = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                -1 -> readAll = false
                1 -> {
                    local1 = input.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 2, serializers[2] as KSerializer<Map<String, String>>, local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // The nullable decode call admits null for isInPlay, so the plain Boolean
                    // serializer is enough.
                    local3 = input.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: marketId 4, outcomeId 9 and isInPlay true give mask 0xB, so specifiers becomes
        // null.
        return SelectedOutcome(bitMask0, local0, local1, local2, local3)
    }

    /**
     * The entries follow descriptor order, and the optional elements are wrapped nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        (SelectedOutcome.serializers[2] as KSerializer<Map<String, String>>).nullable,
        Boolean.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: SelectedOutcome) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.marketId)
        output.encodeIntElement(descriptor, 1, value.outcomeId)
        // Optional fields are written only when non-null or when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.specifiers != null) {
            output.encodeNullableSerializableElement(descriptor, 2, SelectedOutcome.serializers[2] as KSerializer<Map<String, String>>, value.specifiers)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.isInPlay != null) {
            output.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.isInPlay)
        }
        output.endStructure(descriptor)
    }
}
