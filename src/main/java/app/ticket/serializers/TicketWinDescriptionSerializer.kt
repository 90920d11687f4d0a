/*
 * Converts TicketWinDescription to and from a twelve-field structure in which every field is
 * optional and nullable: eight doubles, a string branchId, a boolean isCashedOut and two bracket
 * lists. The bracket lists use the serializers the model exposes at childSerializers indices 9 and
 * 11. Decoding reads elements as the decoder reports them, records each one in a twelve-bit mask
 * and passes the mask with all values to the model's constructor. Encoding is left to
 * TicketWinDescription.writeSelf.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.TicketWinDescription
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TicketWinDescriptionSerializer : GeneratedSerializer<TicketWinDescription> {

    /**
     * Twelve elements at indices 0 to 11. The same numbering drives childSerializers, the when
     * branches and the bit positions, so the fields must stay in this order in all four places.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TicketWinDescription", TicketWinDescriptionSerializer, 12).also {
            it.addElement("minPotential", true)
            it.addElement("estimated", true)
            it.addElement("payoff", true)
            it.addElement("tax", true)
            it.addElement("branchId", true)
            it.addElement("isCashedOut", true)
            it.addElement("potentialPayoff", true)
            it.addElement("potentialTax", true)
            it.addElement("potentialTotalWinnings", true)
            it.addElement("potentialTaxBrackets", true)
            it.addElement("totalWinnings", true)
            it.addElement("taxBrackets", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Indices 9 and 11 are the two bracket lists, whose serializers come from the model; every
        // other slot is a library primitive wrapped as nullable.
        val potentialSerializer = TicketWinDescription.childSerializers[9]
        val taxSerializer = TicketWinDescription.childSerializers[11]
        return arrayOf(
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            potentialSerializer.nullable,
            DoubleSerializer.nullable,
            taxSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TicketWinDescription {
        val desc = descriptor
        val reader = decoder.beginStructure(desc)
        // Held locally so that branches 9 and 11 decode with the same serializers that
        // childSerializers reports.
        val serializers = TicketWinDescription.childSerializers

        var minPotential: Double? = null
        var estimated: Double? = null
        var payoff: Double? = null
        var tax: Double? = null
        var branchId: String? = null
        var isCashedOut: Boolean? = null
        var potentialPayoff: Double? = null
        var potentialTax: Double? = null
        var potentialTotalWinnings: Double? = null
        // List<*> keeps whatever the model's serializer returns, without a cast to a specific
        // element type.
        var potentialTaxBrackets: List<*>? = null
        var totalWinnings: Double? = null
        var taxBrackets: List<*>? = null
        // Bits 0 to 11, one per element. Input with payoff, tax and isCashedOut sets 4 + 8 + 32 =
        // 44, and a complete object sets 4095.
        var bitMask = 0
        var looping = true

        while (looping) {
            // -1 ends the loop; any index outside 0 to 11 throws UnknownFieldException.
            when (val pos = reader.decodeElementIndex(desc)) {
                -1 -> looping = false

                0 -> {
                    // A field read as an explicit null still sets its bit, so the mask tells
                    // "present as null" apart from "absent".
                    minPotential = reader.decodeNullableSerializableElement(desc, 0, DoubleSerializer, minPotential) as Double?
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    estimated = reader.decodeNullableSerializableElement(desc, 1, DoubleSerializer, estimated) as Double?
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    payoff = reader.decodeNullableSerializableElement(desc, 2, DoubleSerializer, payoff) as Double?
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> {
                    tax = reader.decodeNullableSerializableElement(desc, 3, DoubleSerializer, tax) as Double?
                    bitMask = bitMask or (1 shl 3)
                }

                4 -> {
                    branchId = reader.decodeNullableSerializableElement(desc, 4, StringSerializer, branchId) as String?
                    bitMask = bitMask or (1 shl 4)
                }

                5 -> {
                    isCashedOut = reader.decodeNullableSerializableElement(desc, 5, BooleanSerializer, isCashedOut) as Boolean?
                    bitMask = bitMask or (1 shl 5)
                }

                6 -> {
                    potentialPayoff = reader.decodeNullableSerializableElement(desc, 6, DoubleSerializer, potentialPayoff) as Double?
                    bitMask = bitMask or (1 shl 6)
                }

                7 -> {
                    potentialTax = reader.decodeNullableSerializableElement(desc, 7, DoubleSerializer, potentialTax) as Double?
                    bitMask = bitMask or (1 shl 7)
                }

                8 -> {
                    potentialTotalWinnings = reader.decodeNullableSerializableElement(desc, 8, DoubleSerializer, potentialTotalWinnings) as Double?
                    bitMask = bitMask or (1 shl 8)
                }

                9 -> {
                    // Follows the same pattern as the scalar branches, except that the serializer
                    // is the model's index-9 entry rather than a primitive.
                    potentialTaxBrackets = reader.decodeNullableSerializableElement(
                        desc,
                        9,
                        serializers[9],
                        potentialTaxBrackets
                    ) as List<*>?
                    bitMask = bitMask or (1 shl 9)
                }

                10 -> {
                    totalWinnings = reader.decodeNullableSerializableElement(desc, 10, DoubleSerializer, totalWinnings) as Double?
                    bitMask = bitMask or (1 shl 10)
                }

                11 -> {
                    taxBrackets = reader.decodeNullableSerializableElement(desc, 11, serializers[11], taxBrackets) as List<*>?
                    bitMask = bitMask or (1 shl 11)
                }

                else -> throw UnknownFieldException(pos)
            }
        }

        reader.endStructure(desc)
        // The mask comes first, then the twelve values in element order, then a trailing null.
        // Many adjacent arguments are Double?, so a misordering would still compile.
        return TicketWinDescription(
            bitMask,
            minPotential,
            estimated,
            payoff,
            tax,
            branchId,
            isCashedOut,
            potentialPayoff,
            potentialTax,
            potentialTotalWinnings,
            potentialTaxBrackets,
            totalWinnings,
            taxBrackets,
            null,
        )
    }

    /**
     * Only opens and closes the structure; what is written for each field, including absent or
     * null values, is up to TicketWinDescription.writeSelf.
     */
    override fun serialize(encoder: Encoder, value: TicketWinDescription) {
        val desc = descriptor
        val writer = encoder.beginStructure(desc)
        TicketWinDescription.writeSelf(value, writer, desc)
        writer.endStructure(desc)
    }
}
