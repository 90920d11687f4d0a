/*
 * Holds one allowance entry for an outcome: a required integer id plus five optional fields that
 * default to null (two lists of specifier pairs, two string lists and a nullable flag). The
 * bitmask constructor below turns a set of read flags into an instance. childSerializers supplies
 * the list serializers, one slot per property.
 */
@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(OutcomeAllowanceSerializer::class)
data class OutcomeAllowance(
    val outcomeId: Int,
    val specifiersEqual: List<SpecifierPair>? = null,
    val specifiersNotEqual: List<SpecifierPair>? = null,
    val omitInTargets: List<String>? = null,
    val enableInPlay: Boolean? = null,
    val segments: List<String>? = null
) {
    // Used by the serializer; seen0 flags which properties were present in the input.
    constructor(
        seen0: Int,
        outcomeId: Int,
        specifiersEqual: List<SpecifierPair>?,
        specifiersNotEqual: List<SpecifierPair>?,
        omitInTargets: List<String>?,
        enableInPlay: Boolean?,
        segments: List<String>?
    ) : this(
        outcomeId.also {
            // Bit 0x1 marks outcomeId, and the optional fields take 0x2 through 0x20 in property
            // order. With seen0 = 0x6 this check throws a MissingFieldException before the primary
            // constructor runs. A clear optional bit forces null even if an argument was passed.
            if (1 != (seen0 and 1)) throwMissingFieldException(seen0, 1, OutcomeAllowanceSerializer.descriptor)
        },
        if ((seen0 and 2) == 0) null else specifiersEqual,
        if ((seen0 and 4) == 0) null else specifiersNotEqual,
        if ((seen0 and 8) == 0) null else omitInTargets,
        if ((seen0 and 0x10) == 0) null else enableInPlay,
        if ((seen0 and 0x20) == 0) null else segments
    )

    companion object {
        // Slots 0 and 4 are null because outcomeId and enableInPlay get no list serializer here.
        // The other slots must stay in property order.
        val childSerializers = arrayOf<KSerializer<*>?>(
            /* 0 */ null,
            /* 1 */ ListSerializer(SpecifierPairSerializer),
            /* 2 */ ListSerializer(SpecifierPairSerializer),
            /* 3 */ ListSerializer(String.serializer()),
            /* 4 */ null,
            /* 5 */ ListSerializer(String.serializer())
        )
    }
}
