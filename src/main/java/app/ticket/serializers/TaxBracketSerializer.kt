/*
 * Converts TaxBracket values to and from kotlinx.serialization formats as a two-element structure:
 * threshold at index 0 and rate at index 1, both plain doubles. Decoding walks the indices the
 * format yields until it reports the end. It records each element in a bit mask and hands the mask
 * and both values to the TaxBracket constructor. Encoding opens a structure and lets
 * TaxBracket.writeSelf write the elements. The addElement order, the when branches,
 * childSerializers() and writeSelf must all use the same indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ticket.serializers

import com.norrivia.ticket.data.model.TaxBracket
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TaxBracketSerializer : GeneratedSerializer<TaxBracket> {
  private val pluginGeneratedSerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.ticket.data.model.TaxBracket", this, 2).apply {
      // The true marks the element as optional in the descriptor, so input may leave it out.
      addElement("threshold", true)
      addElement("rate", true)
    }

  override val descriptor: SerialDescriptor
    get() = pluginGeneratedSerialDescriptor

  override fun deserialize(decoder: Decoder): TaxBracket {
    // One bit per element that was present in the input.
    var bitField0: Int = 0
    // Stays 0.0 when threshold is absent. The constructor still receives it, but with bit 0b1
    // clear in the mask.
    var local0: Double = 0.0
    var local1: Double = 0.0
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var shouldDecode: Boolean = true
    while (shouldDecode) {
        // decodeElementIndex yields -1, a descriptor index, or any other number, which ends
        // decoding with UnknownFieldException.
        when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            -1 -> {
            // -1 is CompositeDecoder.DECODE_DONE, returned once no elements are left.
            shouldDecode = false
            }
            0 -> {
            local0 = compositeDecoder.decodeDoubleElement(descriptor, 0)
            bitField0 = bitField0 or 0b1
            }
            1 -> {
            local1 = compositeDecoder.decodeDoubleElement(descriptor, 1)
            bitField0 = bitField0 or 0b10
            }
            else -> throw UnknownFieldException(index)
        }
    }
    compositeDecoder.endStructure(descriptor)
    // With only rate present, the mask is 0b10 = 2 and local0 is the placeholder 0.0.
    return TaxBracket(bitField0, local0, local1, null)
  }

  /**
   * The descriptor takes this object and draws its element descriptors from this array, so both
   * non-null Double slots must stay in addElement order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    Double.serializer(), Double.serializer()
    )

  override fun serialize(encoder: Encoder, value: TaxBracket) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    TaxBracket.writeSelf(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
