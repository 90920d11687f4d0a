/*
 * Converts TicketSystemDescription to and from a three-field structure: a list of ints named
 * selected and two ints, all optional and nullable. The list serializer is taken from the model's
 * childSerializers at index 0. Decoding loops over the reported indices, keeps each value and
 * marks its bit, then calls the mask-taking constructor. Encoding delegates to
 * TicketSystemDescription.writeSelf.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.TicketSystemDescription
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TicketSystemDescriptionSerializer : GeneratedSerializer<TicketSystemDescription> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TicketSystemDescription", TicketSystemDescriptionSerializer, 3).also {
            it.addElement("selected", true)
            it.addElement("fixed", true)
            it.addElement("count", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 holds the list serializer taken from the model, and indices 1 and 2 are nullable
        // ints, matching the descriptor order.
        val serializer = TicketSystemDescription.childSerializers[0]
        return arrayOf(
            serializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
        )
    }

    /**
     * Needed because the list comes back untyped and is cast to List<Int>?, which the runtime
     * cannot check element by element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TicketSystemDescription {
        val desc = descriptor
        val reader = decoder.beginStructure(desc)
        val serializers = TicketSystemDescription.childSerializers

        var selected: List<Int>? = null
        var fixed: Int? = null
        var count: Int? = null
        // Bit n marks element n as read. Input with only fixed gives 2, and input with all three
        // fields gives 7.
        var bitMask = 0
        var looping = true

        while (looping) {
            // -1 ends decoding; any index other than 0 to 2 throws UnknownFieldException.
            when (val pos = reader.decodeElementIndex(desc)) {
                -1 -> looping = false

                0 -> {
                    selected = reader.decodeNullableSerializableElement(desc, 0, serializers[0], selected) as List<Int>?
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    fixed = reader.decodeNullableSerializableElement(desc, 1, IntSerializer, fixed) as Int?
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    count = reader.decodeNullableSerializableElement(desc, 2, IntSerializer, count) as Int?
                    bitMask = bitMask or (1 shl 2)
                }

                else -> throw UnknownFieldException(pos)
            }
        }

        reader.endStructure(desc)
        // The arguments are the mask, then selected, fixed and count in element order, then a
        // trailing null.
        return TicketSystemDescription(bitMask, selected, fixed, count, null)
    }

    override fun serialize(encoder: Encoder, value: TicketSystemDescription) {
        val desc = descriptor
        val writer = encoder.beginStructure(desc)
        TicketSystemDescription.writeSelf(value, writer, desc)
        writer.endStructure(desc)
    }
}
