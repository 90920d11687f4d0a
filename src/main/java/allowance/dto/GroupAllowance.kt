@file:OptIn(InternalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Allows a group's markets to be combined with the markets of another group, except for users in
 * one of the listed segments.
 */
@Serializable(with = AllOnCourtFilterMapper::class)
data class GroupAllowance(
    val group: String,
    val segments: List<String>? = null,
) {
    // Used by the serializer; bit 1 marks group (required), bit 2 segments.
    constructor(seen0: Int, group: String?, segments: List<String>?) : this(
        group.also {
            if (1 != (seen0 and 1)) throwMissingFieldException(seen0, 1, AllOnCourtFilterMapper.descriptor)
        }!!,
        if ((seen0 and 2) == 0) null else segments
    )

    companion object {
        @JvmField
        val childSerializers = arrayOf<KSerializer<*>?>(null, ListSerializer(String.serializer()))
    }
}
