/*
 * Holds one named group's settings: the required group name plus five optional lists of market
 * IDs, allowances and allowed-with groups or market IDs, each null by default.
 * GroupConfigSerializer reads the fields and records which ones appeared in a bit mask. It then
 * calls the seen0 constructor below, which requires bit 1 for group and turns any unread optional
 * field into null.
 */
@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = GroupConfigSerializer::class)
data class GroupConfig(
    val group: String,
    val marketIds: List<Int>? = null,
    val groupAllowances: List<GroupAllowance>? = null,
    val marketAllowances: List<MarketAllowance>? = null,
    val allowedWithGroups: List<String>? = null,
    val allowedWithMarketIds: List<Int>? = null,
) {
    // Used by the serializer; each bit of seen0 marks a field that was read, unread optional fields become null.
    constructor(seen0: Int, group: String?, marketIds: List<Int>?, groupAllowances: List<GroupAllowance>?, marketAllowances: List<MarketAllowance>?, allowedWithGroups: List<String>?, allowedWithMarketIds: List<Int>?) : this(
        if (1 and seen0 != 0) {
            group!!
        } else {
            // throwMissingFieldException compares seen0 with the required mask 1 to report group
            // as missing. The throw after it gives this branch the type Nothing, so the if
            // expression still checks as String.
            throwMissingFieldException(seen0, 1, GroupConfigSerializer.descriptor)
            throw NullPointerException()
        },
        if (2 and seen0 == 0) null else marketIds,
        if (4 and seen0 == 0) null else groupAllowances,
        if (8 and seen0 == 0) null else marketAllowances,
        if (16 and seen0 == 0) null else allowedWithGroups,
        if (32 and seen0 == 0) null else allowedWithMarketIds
    )

    companion object {
        // Slots line up with element indexes 0..5 in GroupConfigSerializer.descriptor. Slot 0 is
        // null because group is read with decodeStringElement instead of a serializer.
        @JvmField
        val childSerializers = arrayOf<KSerializer<*>?>(null, ListSerializer(Int.serializer()), ListSerializer(AllOnCourtFilterMapper), ListSerializer(MarketAllowanceSerializer), ListSerializer(String.serializer()), ListSerializer(Int.serializer()))
    }
}
