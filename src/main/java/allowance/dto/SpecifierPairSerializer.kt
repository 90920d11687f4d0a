/*
 * Converts SpecifierPair to and from kotlinx.serialization formats as two required strings:
 * specifier1 at index 0 and specifier2 at index 1. deserialize collects whichever strings appear,
 * in any order, and passes them with a read mask to SpecifierPair's three-argument constructor.
 * serialize always writes both strings in index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SpecifierPairSerializer : GeneratedSerializer<SpecifierPair> {
    override val descriptor: SerialDescriptor

    init {
        descriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.SpecifierPair", this, 2).also { desc ->
            desc.addElement("specifier1", false)
            desc.addElement("specifier2", false)
        }
    }

    override fun deserialize(decoder: Decoder): SpecifierPair {
        val input = decoder.beginStructure(descriptor)
        // The locals are nullable, so a string missing from the input stays null. bitMask0 records
        // which of the two were read, 0x1 for specifier1 and 0x2 for specifier2.
        var local0: String? = null
        var local1: String? = null
        var bitMask0 = 0
        var readAll = true
        while (readAll) {
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readAll = false
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                0 -> {
                    local0 = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only specifier2 gives mask 0x2 with local0 still null.
        return SpecifierPair(bitMask0, local0, local1)
    }

    /**
     * Both entries are plain String serializers, listed in descriptor order, since neither element
     * is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val local0 = String.serializer()
        val local1 = String.serializer()
        return arrayOf(local0, local1)
    }

    override fun serialize(encoder: Encoder, value: SpecifierPair) {
        val output = encoder.beginStructure(descriptor)
        // Neither string is checked for defaults; both are written every time.
        output.encodeStringElement(descriptor, 0, value.specifier1)
        output.encodeStringElement(descriptor, 1, value.specifier2)
        output.endStructure(descriptor)
    }
}
