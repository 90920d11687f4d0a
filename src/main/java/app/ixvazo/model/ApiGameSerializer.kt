/*
 * Converts ApiGame to and from a structured format under kotlinx.serialization, using a
 * fifteen-element descriptor whose names partly differ from the property names. deserialize reads
 * elements in whatever order the decoder reports them, records each one as a bit in seen, checks
 * the required bits once the structure ends, and then calls the constructor; serialize writes the
 * elements in index order. The enum and list serializers come from ApiGame.childSerializers and
 * the rest are built-in serializers, so the element indices used here, in childSerializers() and
 * in the descriptor must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixvazo.model

import com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiGameKind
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
object ApiGameSerializer : GeneratedSerializer<ApiGame> {

    /**
     * Element i of this descriptor is property i of ApiGame; the boolean after each name marks it
     * optional, and only description and providerId are.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.feature.gaming.ixvazo.data.model.ApiGame",
        this,
        15
    ).apply {
        // The serial names kind, id, title and image map to gameKind, gameId, name and
        // backgroundImage; the other names match their properties.
        addElement("kind", false)
        addElement("id", false)
        addElement("title", false)
        addElement("description", true)
        addElement("image", false)
        // Nullable but not optional: the key must be present, though its value may be null. The
        // same holds for minStake, maxStake and hasAnonymousDemo.
        addElement("logoImage", false)
        addElement("hasDemo", false)
        addElement("studio", false)
        addElement("minStake", false)
        addElement("maxStake", false)
        addElement("hasAnonymousDemo", false)
        addElement("volatility", false)
        addElement("rtp", false)
        addElement("providerId", true)
        addElement("groups", false)
    }

    /**
     * Follows the element order and wraps each nullable property in .nullable; slots 0 and 14 are
     * shared with ApiGame.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ApiGame.childSerializers[0]!!,
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer(),
        Double.serializer().nullable,
        Double.serializer().nullable,
        Boolean.serializer().nullable,
        Int.serializer(),
        Double.serializer(),
        String.serializer().nullable,
        ApiGame.childSerializers[14]!!,
    )

    override fun deserialize(decoder: Decoder): ApiGame {
        val desc = descriptor
        val inp: CompositeDecoder = decoder.beginStructure(desc)
        val childSerializers = ApiGame.childSerializers

        // Bit i of seen is set when element i is read; for example, rtp at index 12 sets 0x1000.
        var seen = 0
        var local0: ApiGameKind? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        // These primitive starting values are never used when the mask check passes, because their
        // bits are required.
        var local6: Boolean = false
        var local7: String? = null
        var local8: Double? = null
        var local9: Double? = null
        var local10: Boolean? = null
        var local11: Int = 0
        var local12: Double = 0.0
        var local13: String? = null
        var local14: List<ApiInfoGroup>? = null

        var index = 0
        do {
            // Returns -1 once the structure ends; any other value is an element index, in input
            // order rather than declaration order.
            index = inp.decodeElementIndex(desc)
            if (index == -1) break

            when (index) {
                0 -> {
                    // The current local goes in as previousValue, so a repeated key hands the
                    // earlier value to the element serializer.
                    local0 = inp.decodeSerializableElement(desc, 0, childSerializers[0] as KSerializer<ApiGameKind>, local0)
                    seen = seen or 0x1
                }
                1 -> {
                    local1 = inp.decodeStringElement(desc, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    local2 = inp.decodeStringElement(desc, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // An explicit null still sets the bit, although description is optional and
                    // its bit is not checked.
                    local3 = inp.decodeNullableSerializableElement(desc, 3, String.serializer(), local3)
                    seen = seen or 0x8
                }
                4 -> {
                    local4 = inp.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    local5 = inp.decodeNullableSerializableElement(desc, 5, String.serializer(), local5)
                    seen = seen or 0x20
                }
                6 -> {
                    local6 = inp.decodeBooleanElement(desc, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    local7 = inp.decodeStringElement(desc, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    local8 = inp.decodeNullableSerializableElement(desc, 8, Double.serializer(), local8)
                    seen = seen or 0x100
                }
                9 -> {
                    local9 = inp.decodeNullableSerializableElement(desc, 9, Double.serializer(), local9)
                    seen = seen or 0x200
                }
                10 -> {
                    local10 = inp.decodeNullableSerializableElement(desc, 10, Boolean.serializer(), local10)
                    seen = seen or 0x400
                }
                11 -> {
                    local11 = inp.decodeIntElement(desc, 11)
                    seen = seen or 0x800
                }
                12 -> {
                    local12 = inp.decodeDoubleElement(desc, 12)
                    seen = seen or 0x1000
                }
                13 -> {
                    local13 = inp.decodeNullableSerializableElement(desc, 13, String.serializer(), local13)
                    seen = seen or 0x2000
                }
                14 -> {
                    local14 = inp.decodeSerializableElement(desc, 14, childSerializers[14] as KSerializer<List<ApiInfoGroup>>, local14)
                    seen = seen or 0x4000
                }
                else -> throw UnknownFieldException(index)
            }
        } while (true)

        // The structure is ended before validation, so a missing field is reported only after the
        // structure has been closed.
        inp.endStructure(desc)

        // Every element except the optional description and providerId is required
        if (0x5ff7 != (seen and 0x5ff7)) {
            // For example, if rtp is absent, seen and 0x5ff7 gives 0x4ff7, which differs from the
            // mask, so this throws with both values and the descriptor.
            throwMissingFieldException(seen, 0x5ff7, desc)
        }

        // The !! calls cannot fail once the mask check has passed, because each required reference
        // element was assigned a non-null value. An absent description or providerId is passed in
        // as null rather than left to the constructor default.
        return ApiGame(
            local0!!,
            local1!!,
            local2!!,
            local3,
            local4!!,
            local5,
            local6,
            local7!!,
            local8,
            local9,
            local10,
            local11,
            local12,
            local13,
            local14!!,
        )
    }

    /**
     * Writes the elements in descriptor order; every required element is always written, and
     * nullable ones are written as null when they have no value.
     */
    override fun serialize(encoder: Encoder, value: ApiGame) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val childSerializers = ApiGame.childSerializers
        output.encodeSerializableElement(desc, 0, childSerializers[0] as KSerializer<ApiGameKind>, value.gameKind)
        output.encodeStringElement(desc, 1, value.gameId)
        output.encodeStringElement(desc, 2, value.name)
        // description is skipped when null unless the encoder asks for defaults, which matches its
        // optional flag in the descriptor.
        if (output.shouldEncodeElementDefault(desc, 3) || value.description != null) {
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.description)
        }
        output.encodeStringElement(desc, 4, value.backgroundImage)
        output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.logoImage)
        output.encodeBooleanElement(desc, 6, value.hasDemo)
        output.encodeStringElement(desc, 7, value.studio)
        output.encodeNullableSerializableElement(desc, 8, Double.serializer(), value.minStake)
        output.encodeNullableSerializableElement(desc, 9, Double.serializer(), value.maxStake)
        output.encodeNullableSerializableElement(desc, 10, Boolean.serializer(), value.hasAnonymousDemo)
        output.encodeIntElement(desc, 11, value.volatility)
        output.encodeDoubleElement(desc, 12, value.rtp)
        // The same rule applies to providerId.
        if (output.shouldEncodeElementDefault(desc, 13) || value.providerId != null) {
            output.encodeNullableSerializableElement(desc, 13, String.serializer(), value.providerId)
        }
        output.encodeSerializableElement(desc, 14, childSerializers[14] as KSerializer<List<ApiInfoGroup>>, value.groups)

        output.endStructure(desc)
    }
}
