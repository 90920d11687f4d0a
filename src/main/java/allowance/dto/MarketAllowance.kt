/*
 * Describes one market's allowance: a required marketId and five optional settings, each null by
 * default. The optional settings are equal and not-equal specifier pairs, target names to omit, an
 * in-play flag and segments. MarketAllowanceSerializer fills the seen0 constructor, which throws
 * when bit 1 for marketId is missing and nulls any optional field whose bit is clear.
 */
@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MarketAllowanceSerializer::class)
data class MarketAllowance(
    val marketId: Int,
    val specifiersEqual: List<SpecifierPair>? = null,
    val specifiersNotEqual: List<SpecifierPair>? = null,
    val omitInTargets: List<String>? = null,
    val enableInPlay: Boolean? = null,
    val segments: List<String>? = null,
) {
    // Used by the serializer; each bit of seen0 marks a field that was read, unread optional fields become null.
    constructor(seen0: Int, marketId: Int, specifiersEqual: List<SpecifierPair>?, specifiersNotEqual: List<SpecifierPair>?, omitInTargets: List<String>?, enableInPlay: Boolean?, segments: List<String>?) : this(
        if (1 and seen0 != 0) {
            marketId
        } else {
            // Because marketId is an Int, the missing case has no null to fall back on.
            // throwMissingFieldException reports it, and the throw makes the branch type-check.
            throwMissingFieldException(seen0, 1, MarketAllowanceSerializer.descriptor)
            throw NullPointerException()
        },
        if (2 and seen0 == 0) null else specifiersEqual,
        if (4 and seen0 == 0) null else specifiersNotEqual,
        if (8 and seen0 == 0) null else omitInTargets,
        if (16 and seen0 == 0) null else enableInPlay,
        if (32 and seen0 == 0) null else segments
    )

    companion object {
        // Slot 0 (marketId) and slot 4 (enableInPlay) are null because the serializer reads them
        // with decodeIntElement and Boolean.serializer() directly.
        @JvmField
        val childSerializers = arrayOf<KSerializer<*>?>(null, ListSerializer(SpecifierPair.serializer()), ListSerializer(SpecifierPair.serializer()), ListSerializer(String.serializer()), null, ListSerializer(String.serializer()))
    }
}
