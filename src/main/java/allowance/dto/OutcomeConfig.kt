/*
 * Pairs a required outcome id with an optional list of OutcomeAllowance entries. Decoding goes
 * through the bitmask constructor, and the list serializer comes from the serializers array.
 */
@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(OutcomeConfigSerializer::class)
data class OutcomeConfig(
    val outcomeId: Int,
    val outcomeAllowances: List<OutcomeAllowance>? = null
) {
    // Used by the serializer; seen0 flags which properties were present in the input.
    constructor(seen0: Int, outcomeId: Int, outcomeAllowances: List<OutcomeAllowance>?) : this(
        outcomeId.also {
            // With seen0 = 0x2 (only the list read) this throws. With seen0 = 0x1 the list is
            // forced to null.
            if (1 != (seen0 and 1)) throwMissingFieldException(seen0, 1, OutcomeConfigSerializer.descriptor)
        },
        if ((seen0 and 2) == 0) null else outcomeAllowances
    )

    companion object {
        val serializers = arrayOf<KSerializer<*>?>(
            /* 0 */ null,
            /* 1 */ ListSerializer(OutcomeAllowanceSerializer)
        )
    }
}
