/*
 * Holds a market's configuration: the required marketId, an optional list of MarketAllowance
 * entries and optional allowed-with market IDs. MarketConfigSerializer builds it through the seen0
 * constructor. There, bit 1 must be set for marketId, and bits 2 and 4 decide whether the two
 * lists keep their read values or become null.
 */
@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MarketConfigSerializer::class)
data class MarketConfig(
    val marketId: Int,
    val marketAllowances: List<MarketAllowance>? = null,
    val allowedWithMarketIds: List<Int>? = null,
) {
    // Used by the serializer; each bit of seen0 marks a field that was read, unread optional fields become null.
    constructor(seen0: Int, marketId: Int, marketAllowances: List<MarketAllowance>?, allowedWithMarketIds: List<Int>?) : this(
        if (1 and seen0 != 0) {
            marketId
        } else {
            throwMissingFieldException(seen0, 1, MarketConfigSerializer.descriptor)
            throw NullPointerException()
        },
        if (2 and seen0 == 0) null else marketAllowances,
        if (4 and seen0 == 0) null else allowedWithMarketIds
    )

    companion object {
        // Slot 1 reuses MarketAllowanceSerializer for each list entry. Slot 0 is null since
        // marketId is read as a plain Int.
        @JvmField
        val childSerializers = arrayOf<KSerializer<*>?>(null, ListSerializer(MarketAllowanceSerializer), ListSerializer(Int.serializer()))
    }
}
