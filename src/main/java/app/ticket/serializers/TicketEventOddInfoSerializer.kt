/*
 * Serializes TicketEventOddInfo as an eight-element structure. It holds four nullable strings, a
 * non-null isFix flag, a nullable coefficient, and nullable OddSourceType and OddStatusType values
 * whose serializers come from TicketEventOddInfo.childSerializers. Decoding reads indices until
 * the format signals the end, stores each value in its typed local, sets one bit per element, and
 * passes the mask and values to the TicketEventOddInfo constructor. Encoding hands the value to
 * TicketEventOddInfo.writeSelf inside a begin/end structure pair. TicketEventSerializer uses this
 * object for the odd element of an event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.OddSourceType
import com.norrivia.ticket.data.model.OddStatusType
import com.norrivia.ticket.data.model.TicketEventOddInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TicketEventOddInfoSerializer : GeneratedSerializer<TicketEventOddInfo> {
  private val pluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TicketEventOddInfo", this,
        8).apply {
    addElement("oddUuid", true)
    addElement("oddId", true)
    addElement("specialValue", true)
    addElement("name", true)
    addElement("isFix", true)
    addElement("coefficient", true)
    addElement("sourceType", true)
    addElement("oddStatus", true)
  }

  override val descriptor: SerialDescriptor
    get() = pluginGeneratedSerialDescriptor

  override fun deserialize(decoder: Decoder): TicketEventOddInfo {
    // One bit per element that was present in the input.
    var bitField0: Int = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    // isFix is the only non-nullable element here. It starts at false and is read with
    // decodeBooleanElement. When it is absent, the constructor gets false with bit 0b10000 clear.
    var local4: Boolean = false
    var local5: Double? = null
    var local6: OddSourceType? = null
    var local7: OddStatusType? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Fetched once before the loop. Only slots 6 and 7 are read from it, for sourceType and
    // oddStatus, whose serializers this object does not name directly.
    val childSerializers: Array<KSerializer<*>> = TicketEventOddInfo.childSerializers
    var shouldDecode: Boolean = true
    while (shouldDecode) {
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            -1 -> {
            shouldDecode = false
            }
            0 -> {
            // oddUuid is not in the descriptor's required set; any of the eight elements may be
            // absent, leaving its local at the starting value.
            local0 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 0, String.serializer(),
                local0)
            bitField0 = bitField0 or 0b1
            }
            1 -> {
            local1 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 1, String.serializer(),
                local1)
            bitField0 = bitField0 or 0b10
            }
            2 -> {
            local2 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 2, String.serializer(),
                local2)
            bitField0 = bitField0 or 0b100
            }
            3 -> {
            local3 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 3, String.serializer(),
                local3)
            bitField0 = bitField0 or 0b1000
            }
            4 -> {
            local4 = compositeDecoder.decodeBooleanElement(descriptor, 4)
            bitField0 = bitField0 or 0b10000
            }
            5 -> {
            // Input carrying oddId, name and coefficient ends with mask 0b10 | 0b1000 | 0b100000 =
            // 2 + 8 + 32 = 42.
            local5 = compositeDecoder.decodeNullableSerializableElement<Double>(descriptor, 5, Double.serializer(),
                local5)
            bitField0 = bitField0 or 0b100000
            }
            6 -> {
            // The companion's slot 6 is cast to the concrete type; its position must match the
            // descriptor index of sourceType.
            local6 = compositeDecoder.decodeNullableSerializableElement<OddSourceType>(descriptor, 6,
                childSerializers[6] as KSerializer<OddSourceType>, local6)
            bitField0 = bitField0 or 0b1000000
            }
            7 -> {
            // Same pattern as sourceType, using companion slot 7 for oddStatus.
            local7 = compositeDecoder.decodeNullableSerializableElement<OddStatusType>(descriptor, 7,
                childSerializers[7] as KSerializer<OddStatusType>, local7)
            bitField0 = bitField0 or 0b10000000
            }
            else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask comes first and a trailing null last; the eight values sit between them in
    // descriptor index order.
    return TicketEventOddInfo(bitField0, local0, local1, local2, local3, local4, local5, local6,
        local7, null)
  }

  /**
   * The two companion serializers are wrapped with nullable here but used unwrapped in
   * deserialize, so the descriptor reports sourceType and oddStatus as nullable. Only slot 4, for
   * isFix, stays non-nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    String.serializer().nullable, String.serializer().nullable,
    String.serializer().nullable, String.serializer().nullable,
    Boolean.serializer(), Double.serializer().nullable,
    (TicketEventOddInfo.childSerializers[6] as KSerializer<Any>).nullable,
    (TicketEventOddInfo.childSerializers[7] as KSerializer<Any>).nullable
    )

  override fun serialize(encoder: Encoder, value: TicketEventOddInfo) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // Which elements get written is decided in TicketEventOddInfo.writeSelf; this method only
    // opens and closes the structure.
    TicketEventOddInfo.writeSelf(value, compositeEncoder,
        descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
