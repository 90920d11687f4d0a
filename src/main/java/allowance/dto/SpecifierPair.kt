@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Two specifier values that an allowance compares (equal or not equal) between two selections.
 */
@Serializable(with = SpecifierPairSerializer::class)
data class SpecifierPair(
    val specifier1: String,
    val specifier2: String,
) {
    // Used by the serializer; bit 1 marks specifier1, bit 2 specifier2, both required.
    constructor(seen0: Int, specifier1: String?, specifier2: String?) : this(
        specifier1.also {
            if (3 != (seen0 and 3)) throwMissingFieldException(seen0, 3, SpecifierPairSerializer.descriptor)
        }!!,
        specifier2!!
    )
}
