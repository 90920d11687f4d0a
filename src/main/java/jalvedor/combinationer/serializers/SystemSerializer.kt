/*
 * Converts BetSystem2 values to and from a ten-element structure, with Ints at indices 0 and 5
 * (system, combinationsCount) and Doubles at the other eight. The descriptor's element order, the
 * encode calls in serialize, the when branches in deserialize, the constructor arguments and
 * childSerializers must all agree index by index. Swapping two Double fields in only one place
 * would silently exchange their values, because they share a type. Decoding accepts elements in
 * any order and requires all ten.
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
object SystemSerializer : GeneratedSerializer<BetSystem2> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.norrivia.multiplatform.feature.jalvedor.combinationer.model.System",
		generatedSerializer = this,
		elementsCount = 10
	)
		.apply {
			addElement("system", false)
			addElement("min", false)
			addElement("max", false)
			addElement("bonus", false)
			addElement("bonusTax", false)
			addElement("combinationsCount", false)
			addElement("winTax", false)
			addElement("minCoeff", false)
			addElement("maxCoeff", false)
			addElement("totalCoeff", false)
		}

	override fun serialize(encoder: Encoder, value: BetSystem2) {
		encoder.beginStructure(descriptor).apply {
			encodeIntElement(descriptor, 0, value.system)
			encodeDoubleElement(descriptor, 1, value.min)
			encodeDoubleElement(descriptor, 2, value.max)
			encodeDoubleElement(descriptor, 3, value.bonus)
			encodeDoubleElement(descriptor, 4, value.bonusTax)
			encodeIntElement(descriptor, 5, value.combinationsCount)
			encodeDoubleElement(descriptor, 6, value.winTax)
			encodeDoubleElement(descriptor, 7, value.minCoeff)
			encodeDoubleElement(descriptor, 8, value.maxCoeff)
			encodeDoubleElement(descriptor, 9, value.totalCoeff)
			endStructure(descriptor)
		}
	}

	override fun deserialize(decoder: Decoder): BetSystem2 {
		// These locals start at zero only as placeholders, and the mask check ensures each one is
		// overwritten before construction.
		var system = 0
		var min = 0.0
		var max = 0.0
		var bonus = 0.0
		var bonusTax = 0.0
		var combinationsCount = 0
		var winTax = 0.0
		var minCoeff = 0.0
		var maxCoeff = 0.0
		var totalCoeff = 0.0
		var seen = 0
		var state = true
		val input = decoder.beginStructure(descriptor)

		while (state) {
			when (val i = input.decodeElementIndex(descriptor)) {
				0 -> {
					system = input.decodeIntElement(descriptor, 0)
					// Each index i sets bit 1 shl i: index 0 gives 0x1, index 4 gives 0x10 and
					// index 9 gives 0x200.
					seen = seen or 0x1
				}
				1 -> {
					min = input.decodeDoubleElement(descriptor, 1)
					seen = seen or 0x2
				}
				2 -> {
					max = input.decodeDoubleElement(descriptor, 2)
					seen = seen or 0x4
				}
				3 -> {
					bonus = input.decodeDoubleElement(descriptor, 3)
					seen = seen or 0x8
				}
				4 -> {
					bonusTax = input.decodeDoubleElement(descriptor, 4)
					seen = seen or 0x10
				}
				5 -> {
					combinationsCount = input.decodeIntElement(descriptor, 5)
					seen = seen or 0x20
				}
				6 -> {
					winTax = input.decodeDoubleElement(descriptor, 6)
					seen = seen or 0x40
				}
				7 -> {
					minCoeff = input.decodeDoubleElement(descriptor, 7)
					seen = seen or 0x80
				}
				8 -> {
					maxCoeff = input.decodeDoubleElement(descriptor, 8)
					seen = seen or 0x100
				}
				9 -> {
					totalCoeff = input.decodeDoubleElement(descriptor, 9)
					seen = seen or 0x200
				}
				CompositeDecoder.DECODE_DONE -> state = false
				else -> throw UnknownFieldException(i)
			}
		}

		input.endStructure(descriptor)
		// every element is required
		if ((seen and 0x3ff) != 0x3ff) {
			throwMissingFieldException(seen, 0x3ff, descriptor)
		}
		// Arguments are passed by position in descriptor index order, so they rely on BetSystem2's
		// constructor listing its parameters the same way.
		return BetSystem2(
			system,
			min,
			max,
			bonus,
			bonusTax,
			combinationsCount,
			winTax,
			minCoeff,
			maxCoeff,
			totalCoeff
		)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		// Entries line up with the descriptor indices, with Int at 0 and 5 and Double everywhere
		// else.
		return arrayOf(
			Int.serializer(),
			Double.serializer(),
			Double.serializer(),
			Double.serializer(),
			Double.serializer(),
			Int.serializer(),
			Double.serializer(),
			Double.serializer(),
			Double.serializer(),
			Double.serializer()
		)
	}
}
