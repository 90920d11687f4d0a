/*
 * Encodes and decodes TicketEvent as a thirteen-element structure. Its elements include a Joda
 * DateTime handled by DateTimeSerializer, strings and booleans, and nested odd and market objects
 * delegated to TicketEventOddInfoSerializer and TicketEventMarketInfoSerializer. Four slots take
 * their serializers from the TicketEvent.childSerializers array. Deserialize gathers elements in
 * whatever order the format yields them, marks each in a bit mask, and builds the event with the
 * mask through the TicketEvent constructor. Serialize brackets TicketEvent.writeSelf with
 * beginStructure and endStructure. Descriptor order, the when branches, childSerializers() and
 * writeSelf share the same indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.EventStatusType
import com.norrivia.ticket.data.model.EventType
import com.norrivia.ticket.data.model.TicketEvent
import com.norrivia.ticket.data.model.TicketEventMarketInfo
import com.norrivia.ticket.data.model.TicketEventOddInfo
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
object TicketEventSerializer : GeneratedSerializer<TicketEvent> {
  /**
   * There are thirteen elements, all optional, and indices follow the order below: date is 0 and
   * isBeltaTixEligible is 12.
   */
  private val pluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TicketEvent", this, 13).apply {
      addElement("date", true)
      addElement("eventId", true)
      addElement("status", true)
      addElement("type", true)
      addElement("name", true)
      addElement("externalIds", true)
      addElement("odd", true)
      addElement("market", true)
      addElement("sportId", true)
      addElement("tournamentId", true)
      addElement("categoryId", true)
      addElement("isBeltaTixWin", true)
      addElement("isBeltaTixEligible", true)
    }

  override val descriptor: SerialDescriptor
    get() = pluginGeneratedSerialDescriptor

  override fun deserialize(decoder: Decoder): TicketEvent {
    // One bit per element that was present in the input.
    var bitField0: Int = 0
    // Every local starts null. For an absent element, that null reaches the constructor with the
    // element's bit clear. For an explicit null in the input, the value is the same but the bit is
    // set.
    var local0: DateTime? = null
    var local1: String? = null
    var local2: EventStatusType? = null
    var local3: EventType? = null
    var local4: List<*>? = null
    var local5: Map<*, *>? = null
    var local6: TicketEventOddInfo? = null
    var local7: TicketEventMarketInfo? = null
    var local8: String? = null
    var local9: String? = null
    var local10: String? = null
    var local11: Boolean? = null
    var local12: Boolean? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Read once before the loop; slots 2 to 5 supply the serializers for status, type, name and
    // externalIds.
    val childSerializers: Array<KSerializer<*>> = TicketEvent.childSerializers
    var shouldDecode: Boolean = true
    while (shouldDecode) {
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            -1 -> {
            shouldDecode = false
            }
            0 -> {
            // The backticks only quote the object name. DateTimeSerializer turns the date element
            // into a Joda DateTime, and the current local is offered as the previous value.
            local0 = compositeDecoder.decodeNullableSerializableElement<DateTime>(descriptor, 0,
                `DateTimeSerializer`, local0)
            bitField0 = bitField0 or 0b1
            }
            1 -> {
            local1 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 1, String.serializer(), local1)
            bitField0 = bitField0 or 0b10
            }
            2 -> {
            local2 = compositeDecoder.decodeNullableSerializableElement<EventStatusType>(descriptor, 2,
                childSerializers[2] as KSerializer<EventStatusType>, local2)
            bitField0 = bitField0 or 0b100
            }
            3 -> {
            local3 = compositeDecoder.decodeNullableSerializableElement<EventType>(descriptor, 3,
                childSerializers[3] as KSerializer<EventType>, local3)
            bitField0 = bitField0 or 0b1000
            }
            4 -> {
            // Element 4, name, is decoded as a List using whatever serializer the companion holds
            // in slot 4.
            local4 = compositeDecoder.decodeNullableSerializableElement<List<*>>(descriptor, 4,
                childSerializers[4] as KSerializer<List<*>>, local4)
            bitField0 = bitField0 or 0b10000
            }
            5 -> {
            // Element 5, externalIds, is decoded as a Map through companion slot 5. If the key
            // repeats, the format receives the earlier map as the previous value, and its result
            // replaces local5.
            local5 = compositeDecoder.decodeNullableSerializableElement<Map<*, *>>(descriptor, 5,
                childSerializers[5] as KSerializer<Map<*, *>>, local5)
            bitField0 = bitField0 or 0b100000
            }
            6 -> {
            // The nested odd object runs TicketEventOddInfoSerializer, which opens and closes its
            // own structure inside this one.
            local6 = compositeDecoder.decodeNullableSerializableElement<TicketEventOddInfo>(descriptor, 6,
                TicketEventOddInfoSerializer, local6)
            bitField0 = bitField0 or 0b1000000
            }
            7 -> {
            // The market object is handled the same way by TicketEventMarketInfoSerializer.
            local7 = compositeDecoder.decodeNullableSerializableElement<TicketEventMarketInfo>(descriptor, 7,
                TicketEventMarketInfoSerializer, local7)
            bitField0 = bitField0 or 0b10000000
            }
            8 -> {
            // sportId, tournamentId and categoryId are plain nullable strings at indices 8 to 10.
            local8 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 8, String.serializer(), local8)
            bitField0 = bitField0 or 0b100000000
            }
            9 -> {
            local9 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 9, String.serializer(), local9)
            bitField0 = bitField0 or 0b1000000000
            }
            10 -> {
            local10 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 10, String.serializer(),
                local10)
            bitField0 = bitField0 or 0b10000000000
            }
            11 -> {
            // isBeltaTixWin and isBeltaTixEligible are nullable Booleans. Unlike isFix in
            // TicketEventOddInfo, they use the nullable element call rather than
            // decodeBooleanElement.
            local11 = compositeDecoder.decodeNullableSerializableElement<Boolean>(descriptor, 11, Boolean.serializer(),
                local11)
            bitField0 = bitField0 or 0b100000000000
            }
            12 -> {
            local12 = compositeDecoder.decodeNullableSerializableElement<Boolean>(descriptor, 12, Boolean.serializer(),
                local12)
            // Bit 12 is 0b1000000000000 = 4096. An event sending only date, name and
            // isBeltaTixEligible gets mask 1 + 16 + 4096 = 4113.
            bitField0 = bitField0 or 0b1000000000000
            }
            else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask comes first, then local0 to local12 in index order, then a trailing null, matching
    // the constructor's parameter order.
    return TicketEvent(bitField0, local0, local1, local2, local3, local4, local5, local6, local7,
        local8, local9, local10, local11, local12, null)
  }

  /**
   * Every slot is wrapped in nullable, including the four companion serializers that deserialize
   * uses unwrapped. The descriptor therefore reports all thirteen elements as nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    `DateTimeSerializer`.nullable,
    String.serializer().nullable,
    (TicketEvent.childSerializers[2] as KSerializer<Any>).nullable,
    (TicketEvent.childSerializers[3] as KSerializer<Any>).nullable,
    (TicketEvent.childSerializers[4] as KSerializer<Any>).nullable,
    (TicketEvent.childSerializers[5] as KSerializer<Any>).nullable,
    TicketEventOddInfoSerializer.nullable,
    TicketEventMarketInfoSerializer.nullable,
    String.serializer().nullable, String.serializer().nullable,
    String.serializer().nullable, Boolean.serializer().nullable,
    Boolean.serializer().nullable
    )

  /**
   * Which elements get written is decided in TicketEvent.writeSelf; this method only opens the
   * structure, delegates, and closes it.
   */
  override fun serialize(encoder: Encoder, value: TicketEvent) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    TicketEvent.writeSelf(value, compositeEncoder,
        descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
