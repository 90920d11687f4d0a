/*
 * Converts Odd values to and from a three-element structure at indices 0 to 2: a Double odd value,
 * a Boolean fixed flag and an eligibility status enum. The enum element goes through the
 * serializer held at index 2 of Odd.serializers, which serialize, deserialize and childSerializers
 * all read. That entry must therefore stay non-null and of the status type. Decoding accepts
 * elements in any order, marks each with one bit, and throws if any of the three is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jalvedor.combinationer.serializers

import com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus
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
internal object OddSerializer : GeneratedSerializer<Odd> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(
			serialName = "com.norrivia.multiplatform.feature.jalvedor.combinationer.model.Odd",
			generatedSerializer = this,
			elementsCount = 3
		)
			.apply {
				addElement("oddValue", false)
				addElement("isFixed", false)
				addElement("brameVikEligibilityStatus", false)
			}

	@Suppress("UNCHECKED_CAST")
	override fun serialize(encoder: Encoder, value: Odd) {
		encoder.beginStructure(descriptor).apply {
			encodeDoubleElement(descriptor, 0, value.oddValue)
			encodeBooleanElement(descriptor, 1, value.isFixed)
			// The cast only satisfies the typed encode call, and it holds because
			// Odd.serializers[2] is the status enum serializer.
			encodeSerializableElement(
				descriptor,
				2,
				Odd.serializers[2] as KSerializer<OddBrameVikEligibilityStatus>,
				value.brameVikEligibilityStatus
			)

			endStructure(descriptor)
		}
	}

	override fun deserialize(decoder: Decoder): Odd {
		var oddValue = 0.0
		var isFixed = false
		var brameVikEligibilityStatus: OddBrameVikEligibilityStatus? = null
		var seen = 0
		var state = true
		val input = decoder.beginStructure(descriptor)

		while (state) {
			when (val i = input.decodeElementIndex(descriptor)) {
				0 -> {
					oddValue = input.decodeDoubleElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					isFixed = input.decodeBooleanElement(descriptor, 1)
					seen = seen or 2
				}
				2 -> {
					// The current value, null the first time, is passed as the previous value. A
					// repeated key overwrites it and sets the same bit again.
					brameVikEligibilityStatus = input.decodeSerializableElement(
						descriptor,
						2,
						Odd.serializers[2]!!,
						brameVikEligibilityStatus
					) as OddBrameVikEligibilityStatus
					seen = seen or 4
				}
				CompositeDecoder.DECODE_DONE -> state = false
				else -> throw UnknownFieldException(i)
			}
		}
		input.endStructure(descriptor)
		// every element is required
		if ((seen and 0x7) != 0x7) {
			throwMissingFieldException(seen, 0x7, descriptor)
		}
		// Once the mask check passes, bit 4 proves that element 2 was assigned through a cast to
		// the non-null type, so this !! only narrows the nullable local.
		return Odd(oddValue, isFixed, brameVikEligibilityStatus!!)
	}

	override fun childSerializers(): Array<KSerializer<*>> {
		val statusSerializer: KSerializer<*> = Odd.serializers[2]!!
		return arrayOf(Double.serializer(), Boolean.serializer(), statusSerializer)
	}
}
