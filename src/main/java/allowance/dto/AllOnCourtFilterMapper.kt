@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package allowance.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for GroupAllowance: group (index 0, required) and segments (index 1, optional).
 */
object AllOnCourtFilterMapper : GeneratedSerializer<GroupAllowance> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.GroupAllowance", this, 2).apply {
        addElement("group", false)
        addElement("segments", true)
    }

    override fun deserialize(decoder: Decoder): GroupAllowance {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var group: String? = null
        var segments: List<String>? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    group = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    segments = input.decodeNullableSerializableElement(descriptor, 1, GroupAllowance.childSerializers[1] as KSerializer<List<String>>, segments)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return GroupAllowance(seen, group, segments)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        (GroupAllowance.childSerializers[1] as KSerializer<List<String>>).nullable,
    )

    override fun serialize(encoder: Encoder, value: GroupAllowance) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.group)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.segments != null) {
            output.encodeNullableSerializableElement(descriptor, 1, GroupAllowance.childSerializers[1] as KSerializer<List<String>>, value.segments)
        }
        output.endStructure(descriptor)
    }
}
