/*
 * Converts Breakpoint values to and from any kotlinx.serialization format as a two-element
 * structure: an Int breakpoint at index 0 and a Double percentage at index 1. The descriptor fixes
 * those indices, and serialize writes them in index order. Deserialize reads them in whatever
 * order the decoder reports, marks each with one bit, and fails if either is absent.
 * childSerializers must list the element serializers in the same index order as the descriptor.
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
object BreakpointSerializer : GeneratedSerializer<Breakpoint> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.norrivia.multiplatform.feature.jalvedor.combinationer.model.Breakpoint",
		generatedSerializer = this,
		elementsCount = 2
	)
		.apply {
			addElement("breakpoint", false)
			addElement("percentage", false)
		}

	override fun serialize(encoder: Encoder, value: Breakpoint) {
		encoder.beginStructure(descriptor).apply {
			encodeIntElement(descriptor, 0, value.breakpoint)
			encodeDoubleElement(descriptor, 1, value.percentage)
			endStructure(descriptor)
		}
	}

	override fun deserialize(decoder: Decoder): Breakpoint {
		// The zero defaults are never returned as data, because the mask check below throws unless
		// both elements were read.
		var breakpoint = 0
		var percentage = 0.0
		var seen = 0
		var state = true
		val input = decoder.beginStructure(descriptor)

		while (state) {
			when (val i = input.decodeElementIndex(descriptor)) {
				0 -> {
					breakpoint = input.decodeIntElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					percentage = input.decodeDoubleElement(descriptor, 1)
					seen = seen or 2
				}
				CompositeDecoder.DECODE_DONE -> state = false
				else -> throw UnknownFieldException(i)
			}
		}
		input.endStructure(descriptor)
		// every element is required
		if ((seen and 0x3) != 0x3) {
			throwMissingFieldException(seen, 0x3, descriptor)
		}
		return Breakpoint(breakpoint, percentage)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(Int.serializer(), Double.serializer())
	}
}
