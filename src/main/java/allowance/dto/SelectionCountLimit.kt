/*
 * Caps the selection count at limit, optionally scoped by lists of market and outcome ids that
 * stay null when absent. The bitmask constructor takes limit before the two lists, unlike the
 * primary constructor's order.
 */
@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(SelectionCountLimitSerializer::class)
data class SelectionCountLimit(
    val markets: List<Int>? = null,
    val outcomes: List<Int>? = null,
    val limit: Int
) {
    // Used by the serializer; seen0 flags which properties were present in the input.
    constructor(seen0: Int, limit: Int, markets: List<Int>?, outcomes: List<Int>?) : this(
        (if ((seen0 and 1) == 0) null else markets).also {
            // Bit 0x4 is limit's flag. seen0 = 0x3 (both lists but no limit) throws, while 0x4
            // alone yields two null lists.
            if (4 != (seen0 and 4)) throwMissingFieldException(seen0, 4, SelectionCountLimitSerializer.descriptor)
        },
        if ((seen0 and 2) == 0) null else outcomes,
        limit
    )

    companion object {
        val serializers = arrayOf<KSerializer<*>?>(
            /* 0 */ ListSerializer(Int.serializer()),
            /* 1 */ ListSerializer(Int.serializer()),
            /* 2 */ null
        )
    }
}
