/*
 * Converts TicketEventMarketInfo to and from a two-element structure of nullable strings: marketId
 * at index 0 and name at index 1. Decoding collects whichever elements the format supplies, in any
 * order, and notes each one in a bit mask. It then builds the object through its constructor,
 * passing that mask. Encoding wraps TicketEventMarketInfo.writeSelf in beginStructure and
 * endStructure. TicketEventSerializer decodes the market element of an event with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.TicketEventMarketInfo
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
object TicketEventMarketInfoSerializer : GeneratedSerializer<TicketEventMarketInfo> {
  private val pluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TicketEventMarketInfo", this,
        2).apply {
    addElement("marketId", true)
    addElement("name", true)
  }

  override val descriptor: SerialDescriptor
    get() = pluginGeneratedSerialDescriptor

  override fun deserialize(decoder: Decoder): TicketEventMarketInfo {
    // One bit per element that was present in the input.
    var bitField0: Int = 0
    var local0: String? = null
    var local1: String? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
        // Indices arrive in the order the format meets them, not in descriptor order. Input with
        // name first yields 1, then 0, then -1.
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            -1 -> {
            shouldDecode = false
            }
            0 -> {
            // The current local goes in as the previous value. The result replaces it even when it
            // is an explicit null, and the bit is still set.
            local0 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 0,
                String.serializer(), local0)
            bitField0 = bitField0 or 0b1
            }
            1 -> {
            local1 = compositeDecoder.decodeNullableSerializableElement<String>(descriptor, 1,
                String.serializer(), local1)
            // Both elements read gives mask 0b11 = 3; only name gives 0b10 = 2.
            bitField0 = bitField0 or 0b10
            }
            else -> throw UnknownFieldException(index)
        }
    }
    // Closes the structure opened by beginStructure; the two calls must pair up with the same
    // descriptor.
    compositeDecoder.endStructure(descriptor)
    return TicketEventMarketInfo(bitField0, local0, local1, null)
  }

  /**
   * The descriptor's element descriptors come from these serializers, so each nullable String slot
   * must stay aligned with the addElement order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val elementSerializer0: KSerializer<*> = String.serializer().nullable
    val elementSerializer1: KSerializer<*> = String.serializer().nullable
    return arrayOf<KSerializer<*>>(elementSerializer0, elementSerializer1)
  }

  override fun serialize(encoder: Encoder, value: TicketEventMarketInfo) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    TicketEventMarketInfo.writeSelf(value,
        compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
