package jalvedor.combinationer.serializers

import com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class Odd(
	val oddValue: Double,
	val isFixed: Boolean,
	val brameVikEligibilityStatus: OddBrameVikEligibilityStatus,
) {
	/**
	 * Positions match OddSerializer's element indexes. The nulls at 0 and 1 mean those primitives
	 * need no entry.
	 */
	companion object {
		// element serializers by index; only the status element needs its own
		val serializers: Array<KSerializer<*>?> = arrayOf(
			null,
			null,
			OddBrameVikEligibilityStatus.serializer()
		)
	}
}
