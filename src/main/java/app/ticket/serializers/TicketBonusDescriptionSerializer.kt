/*
 * Reads and writes TicketBonusDescription as a structure of two nullable doubles: percentage at
 * index 0 and value at index 1. Deserialization loops over the element indices the format yields,
 * decodes each one into a local and sets that element's bit. At the end it passes the mask and
 * both values to the TicketBonusDescription constructor. Serialization delegates element output to
 * TicketBonusDescription.writeSelf between beginStructure and endStructure. TicketSerializer uses
 * this object for both the bonus and initialBonus elements of a ticket.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.TicketBonusDescription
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
object TicketBonusDescriptionSerializer : GeneratedSerializer<TicketBonusDescription> {
  private val pluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TicketBonusDescription", this,
        2).apply {
    addElement("percentage", true)
    addElement("value", true)
  }

  override val descriptor: SerialDescriptor
    get() = pluginGeneratedSerialDescriptor

  override fun deserialize(decoder: Decoder): TicketBonusDescription {
    // One bit per element that was present in the input.
    var bitField0: Int = 0
    // Null both for an element left out of the input and for one given as an explicit null; only
    // the mask bit tells these two cases apart.
    var local0: Double? = null
    var local1: Double? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            -1 -> {
            shouldDecode = false
            }
            0 -> {
            // The current local goes in as the previous value, which a format may use if
            // percentage appears twice. Whatever comes back replaces the local, and the bit is
            // simply set again.
            local0 = compositeDecoder.decodeNullableSerializableElement<Double>(descriptor, 0,
                Double.serializer(), local0)
            bitField0 = bitField0 or 0b1
            }
            1 -> {
            local1 = compositeDecoder.decodeNullableSerializableElement<Double>(descriptor, 1,
                Double.serializer(), local1)
            bitField0 = bitField0 or 0b10
            }
            else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // Both present gives mask 0b11 = 3; an empty structure gives 0 with both values null.
    return TicketBonusDescription(bitField0, local0, local1, null)
  }

  /**
   * Both slots are nullable Double serializers in descriptor order. Reordering them without the
   * addElement calls would pair each element name with the wrong element descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val elementSerializer0: KSerializer<*> = Double.serializer().nullable
    val elementSerializer1: KSerializer<*> = Double.serializer().nullable
    return arrayOf<KSerializer<*>>(elementSerializer0, elementSerializer1)
  }

  override fun serialize(encoder: Encoder, value: TicketBonusDescription) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    TicketBonusDescription.writeSelf(value,
        compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
