/*
 * Converts WinTax values to and from a two-element structure of Ints, with tax at index 0 and
 * taxThreshold at index 1. Serialize writes both in index order. Deserialize loops over the
 * indices the decoder reports, records each in a bit mask and stops at DECODE_DONE. It rejects any
 * other index with UnknownFieldException and throws if either element is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jalvedor.combinationer.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WinTaxSerializer : GeneratedSerializer<WinTax> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.norrivia.multiplatform.feature.jalvedor.combinationer.model.WinTax",
		generatedSerializer = this,
		elementsCount = 2
	)
		.apply {
			addElement("tax", false)
			addElement("taxThreshold", false)
		}

	override fun serialize(encoder: Encoder, value: WinTax) {
		encoder.beginStructure(descriptor).apply {
			encodeIntElement(descriptor, 0, value.tax)
			encodeIntElement(descriptor, 1, value.taxThreshold)
			endStructure(descriptor)
		}
	}

	override fun deserialize(decoder: Decoder): WinTax {
		var tax = 0
		var taxThreshold = 0
		var seen = 0
		var state = true
		val input = decoder.beginStructure(descriptor)

		while (state) {
			when (val i = input.decodeElementIndex(descriptor)) {
				0 -> {
					tax = input.decodeIntElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					taxThreshold = input.decodeIntElement(descriptor, 1)
					seen = seen or 2
				}
				CompositeDecoder.DECODE_DONE -> state = false
				else -> throw UnknownFieldException(i)
			}
		}
		// endStructure runs before the missing-field check, so the decoder's structure is closed
		// even when the check throws.
		input.endStructure(descriptor)
		// every element is required
		if ((seen and 0x3) != 0x3) {
			throwMissingFieldException(seen, 0x3, descriptor)
		}
		return WinTax(tax, taxThreshold)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Two Int serializers, matching descriptor indices 0 and 1.
		return arrayOf(Int.serializer(), Int.serializer())
	}
}
