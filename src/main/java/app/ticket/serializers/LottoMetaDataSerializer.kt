/*
 * Reads and writes LottoMetaData as a three-field structure in which each field may be absent or
 * null. Decoding walks the element indices the decoder reports, keeps the value read for each
 * field and sets one bit per field found, then passes that mask to the model's constructor.
 * Encoding is handed to LottoMetaData.writeSelf between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.LottoMetaData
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
import kotlinx.serialization.internal.StringSerializer

object LottoMetaDataSerializer : GeneratedSerializer<LottoMetaData> {

    /**
     * The index order here (0 lottoId, 1 numbersToGuess, 2 numbersTotal) must match
     * childSerializers, the deserialize branches and the bit positions; the true flag marks each
     * element optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.LottoMetaData", LottoMetaDataSerializer, 3).also {
            it.addElement("lottoId", true)
            it.addElement("numbersToGuess", true)
            it.addElement("numbersTotal", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): LottoMetaData {
        val desc = descriptor
        val reader = decoder.beginStructure(desc)

        var lottoId: String? = null
        var numbersToGuess: Int? = null
        var numbersTotal: Int? = null
        // Bit n is set when element n is read, so input holding only lottoId and numbersTotal
        // gives 1 + 4 = 5.
        var bitMask = 0
        var looping = true

        while (looping) {
            // An index of -1 ends the loop; any index other than 0 to 2 throws
            // UnknownFieldException.
            when (val pos = reader.decodeElementIndex(desc)) {
                -1 -> looping = false

                0 -> {
                    lottoId = reader.decodeNullableSerializableElement(desc, 0, StringSerializer, lottoId) as String?
                    bitMask = bitMask or (1 shl 0)
                }

                1 -> {
                    numbersToGuess = reader.decodeNullableSerializableElement(desc, 1, IntSerializer, numbersToGuess) as Int?
                    bitMask = bitMask or (1 shl 1)
                }

                2 -> {
                    numbersTotal = reader.decodeNullableSerializableElement(desc, 2, IntSerializer, numbersTotal) as Int?
                    bitMask = bitMask or (1 shl 2)
                }

                else -> throw UnknownFieldException(pos)
            }
        }

        reader.endStructure(desc)
        // The mask comes first so the constructor knows which fields the input contained; the
        // trailing null fills its last parameter.
        return LottoMetaData(bitMask, lottoId, numbersToGuess, numbersTotal, null)
    }

    /**
     * Output layout, including what is written for absent or null fields, is decided by
     * LottoMetaData.writeSelf, not here.
     */
    override fun serialize(encoder: Encoder, value: LottoMetaData) {
        val desc = descriptor
        val writer = encoder.beginStructure(desc)
        LottoMetaData.writeSelf(value, writer, desc)
        writer.endStructure(desc)
    }
}
