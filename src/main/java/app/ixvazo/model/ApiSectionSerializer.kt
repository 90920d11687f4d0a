/*
 * Converts ApiSection to and from a four-element structure: id, title, type and an optional
 * context. deserialize reads elements in input order, marks each one in seen, and requires the
 * first three before it builds the object. serialize always writes id, title and type, and writes
 * context only when it is present or when the encoder asks for defaults. The type serializer comes
 * from slot 2 of ApiSection.childSerializers, while context uses ApiSectionContextSerializer
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiSectionType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ApiSectionSerializer : GeneratedSerializer<ApiSection> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiSection",
        this,
        4
    ).apply {
        // Only context is flagged optional; these flags decide which bits the mask check below
        // demands.
        addElement("id", false)
        addElement("title", false)
        addElement("type", false)
        addElement("context", true)
    }

    /**
     * Context is wrapped in .nullable here to match the nullable decode and encode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        ApiSection.childSerializers[2]!!,
        ApiSectionContextSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): ApiSection {
        val desc = descriptor
        val inp: CompositeDecoder = decoder.beginStructure(desc)
        val childSerializers = ApiSection.childSerializers

        var seen = 0
        var local0: String? = null
        var local1: String? = null
        var local2: ApiSectionType? = null
        // Context stays null when its key is absent; an explicit null sets its bit but yields the
        // same null.
        var local3: ApiSectionContext? = null

        var index = 0
        do {
            index = inp.decodeElementIndex(desc)
            if (index == -1) break

            when (index) {
                0 -> {
                    local0 = inp.decodeStringElement(desc, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    local1 = inp.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    local2 = inp.decodeSerializableElement(desc, 2, childSerializers[2] as KSerializer<ApiSectionType>, local2)
                    seen = seen or 0x4
                }
                3 -> {
                    local3 = inp.decodeNullableSerializableElement(desc, 3, ApiSectionContextSerializer, local3)
                    seen = seen or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)

        inp.endStructure(desc)

        // Every element except the optional context is required
        if (7 != (seen and 7)) {
            // For example, a section without title gives seen = 5 (id and type), and 5 and 7 is 5,
            // so this throws.
            throwMissingFieldException(seen, 7, desc)
        }

        // Once the mask check passes, id, title and type have each been assigned non-null values,
        // so the !! calls hold.
        return ApiSection(
            local0!!,
            local1!!,
            local2!!,
            local3,
        )
    }

    override fun serialize(encoder: Encoder, value: ApiSection) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val childSerializers = ApiSection.childSerializers
        output.encodeStringElement(desc, 0, value.id)
        output.encodeStringElement(desc, 1, value.title)
        output.encodeSerializableElement(desc, 2, childSerializers[2] as KSerializer<ApiSectionType>, value.type)
        // A null context is left out unless the encoder asks for defaults, so decoding that output
        // leaves context null again.
        if (output.shouldEncodeElementDefault(desc, 3) || value.context != null) {
            output.encodeNullableSerializableElement(desc, 3, ApiSectionContextSerializer, value.context)
        }

        output.endStructure(desc)
    }
}
