/*
 * Converts ApiInfoGroup to and from a two-element structure named type and value, the same names
 * as its properties. deserialize collects the elements in input order, tracks them in seen and
 * requires both; serialize writes type and then value. ApiGameSerializer reaches this object
 * through ApiGame.childSerializers and uses it for each entry of the groups list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiInfoType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ApiInfoGroupSerializer : GeneratedSerializer<ApiInfoGroup> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiInfoGroup",
        this,
        2
    ).apply {
        addElement("type", false)
        addElement("value", false)
    }

    /**
     * Slot 0 is shared with ApiInfoGroup.childSerializers, so the enum serializer is defined in
     * one place.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ApiInfoGroup.childSerializers[0]!!,
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): ApiInfoGroup {
        val desc = descriptor
        val inp: CompositeDecoder = decoder.beginStructure(desc)
        val childSerializers = ApiInfoGroup.childSerializers

        var seen = 0
        // Both locals start null and are unwrapped with !! only after the mask check proves that
        // each was assigned.
        var local0: ApiInfoType? = null
        var local1: String? = null

        var index = 0
        do {
            index = inp.decodeElementIndex(desc)
            if (index == -1) break

            // Any index other than 0 or 1 reaches the else branch and throws
            // UnknownFieldException.
            when (index) {
                0 -> {
                    local0 = inp.decodeSerializableElement(desc, 0, childSerializers[0] as KSerializer<ApiInfoType>, local0)
                    seen = seen or 0x1
                }
                1 -> {
                    local1 = inp.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)

        inp.endStructure(desc)

        // Both elements are required
        if (3 != (seen and 3)) {
            // For instance, a value with no type gives seen = 2, and 2 and 3 is 2, so this throws.
            throwMissingFieldException(seen, 3, desc)
        }

        return ApiInfoGroup(
            local0!!,
            local1!!,
        )
    }

    /**
     * Neither element is optional, so both are always written.
     */
    override fun serialize(encoder: Encoder, value: ApiInfoGroup) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val childSerializers = ApiInfoGroup.childSerializers
        output.encodeSerializableElement(desc, 0, childSerializers[0] as KSerializer<ApiInfoType>, value.type)
        output.encodeStringElement(desc, 1, value.value)

        output.endStructure(desc)
    }
}
