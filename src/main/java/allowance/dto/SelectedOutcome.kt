/*
 * Describes a selected outcome by required market and outcome ids, plus an optional
 * string-to-string specifier map and a nullable in-play flag, both null by default. The bitmask
 * constructor below is used when decoding.
 */
@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(SelectedOutcomeSerializer::class)
data class SelectedOutcome(
    val marketId: Int,
    val outcomeId: Int,
    val specifiers: Map<String, String>? = null,
    val isInPlay: Boolean? = null
) {
    // Used by the serializer; seen0 flags which properties were present in the input.
    constructor(seen0: Int, marketId: Int, outcomeId: Int, specifiers: Map<String, String>?, isInPlay: Boolean?) : this(
        marketId.also {
            // Mask 3 needs both bit 0x1 (marketId) and bit 0x2 (outcomeId), so one check covers
            // both ids. For example, seen0 = 0x5 masks to 0x1, not 3, so it throws.
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, SelectedOutcomeSerializer.descriptor)
        },
        outcomeId,
        if ((seen0 and 4) == 0) null else specifiers,
        if ((seen0 and 8) == 0) null else isInPlay
    )

    companion object {
        val serializers = arrayOf<KSerializer<*>?>(
            /* 0 */ null,
            /* 1 */ null,
            /* 2 */ MapSerializer(String.serializer(), String.serializer()),
            /* 3 */ null
        )
    }
}
