/*
 * Converts TicketPaymentDescription to and from a seven-field structure in which every field is
 * optional and nullable. Five amounts are doubles, branchId is a string, and bonusType uses the
 * serializer the model exposes at childSerializers[6]. Decoding collects fields in whatever order
 * the decoder yields them, tracks which ones arrived in a bitmask and builds the model through its
 * mask-taking constructor. Encoding delegates to TicketPaymentDescription.writeSelf.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.TicketBonusType
import com.norrivia.ticket.data.model.TicketPaymentDescription
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TicketPaymentDescriptionSerializer : GeneratedSerializer<TicketPaymentDescription> {

    /**
     * Seven elements at indices 0 to 6. These positions are shared with childSerializers, the when
     * branches and the bit numbers, so inserting a field means renumbering all four.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TicketPaymentDescription", TicketPaymentDescriptionSerializer, 7).also {
            it.addElement("handlingFee", true)
            it.addElement("stake", true)
            it.addElement("branchId", true)
            it.addElement("tax", true)
            it.addElement("total", true)
            it.addElement("bonusAmount", true)
            it.addElement("bonusType", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // bonusType's serializer comes from the model's own array at index 6 and is wrapped as
        // nullable; the other six slots are library primitives.
        val childSerializer = TicketPaymentDescription.childSerializers[6]
        return arrayOf(
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            childSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TicketPaymentDescription {
        val desc = descriptor
        val reader = decoder.beginStructure(desc)
        // Read once so that branch 6 decodes bonusType with the same serializer that
        // childSerializers reports.
        val serializers = TicketPaymentDescription.childSerializers

        var handlingFee: Double? = null
        var stake: Double? = null
        var branchId: String? = null
        var tax: Double? = null
        var total: Double? = null
        var bonusAmount: Double? = null
        var bonusType: TicketBonusType? = null
        // Seven bits, 0 to 6, one per field. Input with only stake and total yields 2 + 16 = 18,
        // and input with all fields yields 127.
        var bitMask = 0
        var looping = true

        while (looping) {
            // Keeps reading until the decoder returns -1; any index outside 0 to 6 throws
            // UnknownFieldException.
            when (val pos = reader.decodeElementIndex(desc)) {
                -1 -> looping = false

                0 -> {
                    handlingFee = reader.decodeNullableSerializableElement(desc, 0, DoubleSerializer, handlingFee)
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    stake = reader.decodeNullableSerializableElement(desc, 1, DoubleSerializer, stake)
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    branchId = reader.decodeNullableSerializableElement(desc, 2, StringSerializer, branchId)
                    bitMask = bitMask or (1 shl 2)
                }

                3 -> {
                    tax = reader.decodeNullableSerializableElement(desc, 3, DoubleSerializer, tax)
                    bitMask = bitMask or (1 shl 3)
                }

                4 -> {
                    total = reader.decodeNullableSerializableElement(desc, 4, DoubleSerializer, total)
                    bitMask = bitMask or (1 shl 4)
                }

                5 -> {
                    bonusAmount = reader.decodeNullableSerializableElement(desc, 5, DoubleSerializer, bonusAmount)
                    bitMask = bitMask or (1 shl 5)
                }

                6 -> {
                    // The serializer taken from the model's array is untyped, so the decoded value
                    // is cast to TicketBonusType?.
                    bonusType = reader.decodeNullableSerializableElement(desc, 6, serializers[6], bonusType) as TicketBonusType?
                    bitMask = bitMask or (1 shl 6)
                }

                else -> throw UnknownFieldException(pos)
            }
        }

        reader.endStructure(desc)
        // The arguments are the mask, then the seven fields in element order, then a trailing
        // null. Swapping two Double? arguments would still compile but would store values in the
        // wrong fields.
        return TicketPaymentDescription(
            bitMask,
            handlingFee,
            stake,
            branchId,
            tax,
            total,
            bonusAmount,
            bonusType,
            null,
        )
    }

    /**
     * Begins and ends the structure around TicketPaymentDescription.writeSelf, which decides what
     * gets written for each field.
     */
    override fun serialize(encoder: Encoder, value: TicketPaymentDescription) {
        val desc = descriptor
        val writer = encoder.beginStructure(desc)
        TicketPaymentDescription.writeSelf(value, writer, desc)
        writer.endStructure(desc)
    }
}
