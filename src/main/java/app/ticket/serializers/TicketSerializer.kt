/*
 * Serializes Ticket as a seventeen-element structure whose only non-optional element in the
 * descriptor is ticketId. Values are decoded with several kinds of serializer: String, Double,
 * Boolean and DateTime, nested-object serializers for system, payment, bonus, win, lotto and
 * generosity config, and serializers from Ticket.childSerializers for type, status, events and
 * source. Deserialize records each element it meets in a bit mask and passes the mask and values
 * to the Ticket constructor. Serialize wraps Ticket.writeSelf in a begin/end structure pair. The
 * descriptor, the when branches, childSerializers() and writeSelf must keep the same index for
 * each element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.LottoMetaData
import com.norrivia.ticket.data.model.Ticket
import com.norrivia.ticket.data.model.TicketBonusDescription
import com.norrivia.ticket.data.model.TicketGenerosityConfig
import com.norrivia.ticket.data.model.TicketPaymentDescription
import com.norrivia.ticket.data.model.TicketSourceType
import com.norrivia.ticket.data.model.TicketStatusType
import com.norrivia.ticket.data.model.TicketSystemDescription
import com.norrivia.ticket.data.model.TicketType
import com.norrivia.ticket.data.model.TicketWinDescription
import datetime.DateTimeSerializer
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
import org.joda.time.DateTime

@OptIn(InternalSerializationApi::class)
object TicketSerializer : GeneratedSerializer<Ticket> {
  private val pluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.Ticket", this, 17).apply {
      // false makes ticketId non-optional in the descriptor. Deserialize itself never checks for
      // it and simply leaves bit 0b1 clear when it is missing.
      addElement("ticketId", false)
      addElement("type", true)
      addElement("status", true)
      addElement("coefficient", true)
      addElement("system", true)
      addElement("dateReceived", true)
      addElement("dateLastModified", true)
      addElement("datePayoff", true)
      addElement("payment", true)
      addElement("bonus", true)
      addElement("initialBonus", true)
      addElement("win", true)
      addElement("events", true)
      addElement("lotto", true)
      addElement("source", true)
      addElement("generosityConfig", true)
      addElement("isScanned", true)
    }

  override val descriptor: SerialDescriptor
    get() = pluginGeneratedSerialDescriptor

  override fun deserialize(decoder: Decoder): Ticket {
    // One bit per element that was present in the input.
    var bitField0: Int = 0
    // ticketId is read as a non-null string, but its local starts null. Input without it reaches
    // the constructor as null with bit 0b1 clear.
    var local0: String? = null
    var local1: TicketType? = null
    var local2: TicketStatusType? = null
    var local3: Double? = null
    var local4: TicketSystemDescription? = null
    var local5: DateTime? = null
    var local6: DateTime? = null
    var local7: DateTime? = null
    var local8: TicketPaymentDescription? = null
    var local9: TicketBonusDescription? = null
    var local10: TicketBonusDescription? = null
    var local11: TicketWinDescription? = null
    var local12: List<*>? = null
    var local13: LottoMetaData? = null
    var local14: TicketSourceType? = null
    var local15: TicketGenerosityConfig? = null
    // isScanned is non-null and starts at false. Like isFix in TicketEventOddInfo, it is read with
    // decodeBooleanElement.
    var local16: Boolean = false
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Slots 1, 2, 12 and 14 of this companion array supply the serializers for type, status,
    // events and source.
    val childSerializers: Array<KSerializer<*>> = Ticket.childSerializers
    var shouldDecode: Boolean = true
    while (shouldDecode) {
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            -1 -> {
            shouldDecode = false
            }
            0 -> {
            // decodeStringElement reads a non-null string and, unlike the nullable calls below,
            // takes no previous value.
            local0 = compositeDecoder.decodeStringElement(descriptor, 0)
            bitField0 = bitField0 or 0b1
            }
            1 -> {
            local1 = compositeDecoder.decodeNullableSerializableElement<TicketType>(descriptor, 1,
                childSerializers[1] as KSerializer<TicketType>, local1)
            bitField0 = bitField0 or 0b10
            }
            2 -> {
            local2 = compositeDecoder.decodeNullableSerializableElement<TicketStatusType>(descriptor, 2,
                childSerializers[2] as KSerializer<TicketStatusType>, local2)
            bitField0 = bitField0 or 0b100
            }
            3 -> {
            // The ticket coefficient is a nullable Double, whereas TicketEventOddInfo decodes its
            // coefficient the same way at index 5.
            local3 = compositeDecoder.decodeNullableSerializableElement<Double>(descriptor, 3,
                Double.serializer(), local3)
            bitField0 = bitField0 or 0b1000
            }
            4 -> {
            // system is a nested structure read by TicketSystemDescriptionSerializer, which opens
            // and closes its own structure inside this one.
            local4 = compositeDecoder.decodeNullableSerializableElement<TicketSystemDescription>(descriptor, 4,
                TicketSystemDescriptionSerializer, local4)
            bitField0 = bitField0 or 0b10000
            }
            5 -> {
            // dateReceived, dateLastModified and datePayoff all go through DateTimeSerializer, at
            // indices 5, 6 and 7 with bits 32, 64 and 128.
            local5 = compositeDecoder.decodeNullableSerializableElement<DateTime>(descriptor, 5,
                `DateTimeSerializer`, local5)
            bitField0 = bitField0 or 0b100000
            }
            6 -> {
            local6 = compositeDecoder.decodeNullableSerializableElement<DateTime>(descriptor, 6,
                `DateTimeSerializer`, local6)
            bitField0 = bitField0 or 0b1000000
            }
            7 -> {
            local7 = compositeDecoder.decodeNullableSerializableElement<DateTime>(descriptor, 7,
                `DateTimeSerializer`, local7)
            bitField0 = bitField0 or 0b10000000
            }
            8 -> {
            local8 = compositeDecoder.decodeNullableSerializableElement<TicketPaymentDescription>(descriptor, 8,
                TicketPaymentDescriptionSerializer, local8)
            bitField0 = bitField0 or 0b100000000
            }
            9 -> {
            // bonus and initialBonus share TicketBonusDescriptionSerializer and differ only in
            // index and bit: 9 with 512, and 10 with 1024.
            local9 = compositeDecoder.decodeNullableSerializableElement<TicketBonusDescription>(descriptor, 9,
                TicketBonusDescriptionSerializer, local9)
            bitField0 = bitField0 or 0b1000000000
            }
            10 -> {
            local10 = compositeDecoder.decodeNullableSerializableElement<TicketBonusDescription>(descriptor, 10,
                TicketBonusDescriptionSerializer, local10)
            bitField0 = bitField0 or 0b10000000000
            }
            11 -> {
            local11 = compositeDecoder.decodeNullableSerializableElement<TicketWinDescription>(descriptor, 11,
                TicketWinDescriptionSerializer, local11)
            bitField0 = bitField0 or 0b100000000000
            }
            12 -> {
            // events uses companion slot 12, so the serializer for the list's items is set there.
            // The current list is offered to the format as the previous value.
            local12 = compositeDecoder.decodeNullableSerializableElement<List<*>>(descriptor, 12,
                childSerializers[12] as KSerializer<List<*>>, local12)
            bitField0 = bitField0 or 0b1000000000000
            }
            13 -> {
            local13 = compositeDecoder.decodeNullableSerializableElement<LottoMetaData>(descriptor, 13,
                LottoMetaDataSerializer, local13)
            bitField0 = bitField0 or 0b10000000000000
            }
            14 -> {
            // source, like type and status, takes its serializer from the companion array and
            // casts it to the concrete type.
            local14 = compositeDecoder.decodeNullableSerializableElement<TicketSourceType>(descriptor, 14,
                childSerializers[14] as KSerializer<TicketSourceType>, local14)
            bitField0 = bitField0 or 0b100000000000000
            }
            15 -> {
            local15 = compositeDecoder.decodeNullableSerializableElement<TicketGenerosityConfig>(descriptor, 15,
                TicketGenerosityConfigSerializer, local15)
            bitField0 = bitField0 or 0b1000000000000000
            }
            16 -> {
            local16 = compositeDecoder.decodeBooleanElement(descriptor, 16)
            // Bit 16 is 0b10000000000000000 = 65536, the highest of the seventeen. A ticket
            // sending only ticketId and isScanned gives mask 1 + 65536 = 65537, well inside the
            // Int.
            bitField0 = bitField0 or 0b10000000000000000
            }
            else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // The arguments follow the mask in index order, local0 through local16, and end with the
    // trailing null the constructor takes.
    return Ticket(bitField0, local0, local1, local2, local3, local4, local5, local6, local7,
        local8, local9, local10, local11, local12, local13, local14, local15, local16, null)
  }

  /**
   * Slots 0 and 16 stay non-nullable, matching decodeStringElement and decodeBooleanElement in
   * deserialize; the other fifteen are wrapped in nullable. The descriptor reads these in
   * addElement order, so a slot moved here must move there too.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    String.serializer(), (Ticket.childSerializers[1] as KSerializer<Any>).nullable,
    (Ticket.childSerializers[2] as KSerializer<Any>).nullable,
    Double.serializer().nullable, TicketSystemDescriptionSerializer.nullable,
    `DateTimeSerializer`.nullable,
    `DateTimeSerializer`.nullable,
    `DateTimeSerializer`.nullable,
    TicketPaymentDescriptionSerializer.nullable,
    TicketBonusDescriptionSerializer.nullable,
    TicketBonusDescriptionSerializer.nullable,
    TicketWinDescriptionSerializer.nullable,
    (Ticket.childSerializers[12] as KSerializer<Any>).nullable,
    LottoMetaDataSerializer.nullable,
    (Ticket.childSerializers[14] as KSerializer<Any>).nullable,
    TicketGenerosityConfigSerializer.nullable, Boolean.serializer()
    )

  /**
   * Opens the structure, lets Ticket.writeSelf emit the elements, then closes it with the same
   * descriptor.
   */
  override fun serialize(encoder: Encoder, value: Ticket) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    Ticket.writeSelf(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
