/*
 * Reads and writes OutcomeAllowance as six elements: the required outcomeId at index 0, then
 * specifiersEqual, specifiersNotEqual, omitInTargets, enableInPlay and segments. deserialize
 * stores each element the decoder reports, marks it in the seen mask and gives both to an
 * OutcomeAllowance constructor that takes the mask first. serialize writes outcomeId and then each
 * optional element that is non-null or wanted as a default. Element descriptors come from
 * childSerializers(), so the addElement order, the when branches and the
 * OutcomeAllowance.childSerializers slots must change together.
 */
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
 * Serializer for OutcomeAllowance. It has the same layout as MarketAllowance with outcomeId at
 * index 0. Indexes 0..5, seen bits and OutcomeAllowance.childSerializers slots must stay aligned.
 */
object OutcomeAllowanceSerializer : GeneratedSerializer<OutcomeAllowance> {
    /**
     * Only outcomeId is required; the other five elements become null when absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.OutcomeAllowance", this, 6).apply {
        addElement("outcomeId", false)
        addElement("specifiersEqual", true)
        addElement("specifiersNotEqual", true)
        addElement("omitInTargets", true)
        addElement("enableInPlay", true)
        // Names accepted for the enableInPlay element
        pushAnnotation(JsonNamesAnnotation(arrayOf<String>("enableInPlay", "enableInplay"), 2))
        // pushAnnotation attaches to the most recently added element. It therefore belongs after
        // enableInPlay is added and before segments.
        addElement("segments", true)
    }

    override fun deserialize(decoder: Decoder): OutcomeAllowance {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = OutcomeAllowance.childSerializers
        var seen: Int = 0
        // property holds outcomeId. When outcomeId is absent it stays 0 and bit 1 of seen stays
        // clear, which leaves the constructor to tell the two cases apart.
        var property: Int = 0
        var specifiersEqual: List<SpecifierPair>? = null
        var specifiersNotEqual: List<SpecifierPair>? = null
        var omitInTargets: List<String>? = null
        var enableInPlay: Boolean? = null
        var segments: List<String>? = null
        var reading = true
        while (reading) {
            var index: Int = decoder.decodeElementIndex(descriptor)
            // -1 ends the loop. Any index outside 0..5 throws UnknownFieldException.
            when (index) {
                -1 -> reading = false
                0 -> {
                    // outcomeId is read with decodeIntElement and written with encodeIntElement,
                    // so the element has no null form.
                    property = decoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current list is passed as the previous value, so a repeated key is
                    // handed what was read before. An explicit null sets the field to null and
                    // still sets bit 2.
                    specifiersEqual = decoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<SpecifierPair>>, specifiersEqual)
                    seen = seen or 2
                }
                2 -> {
                    specifiersNotEqual = decoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<SpecifierPair>>, specifiersNotEqual)
                    seen = seen or 4
                }
                3 -> {
                    omitInTargets = decoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<String>>, omitInTargets)
                    seen = seen or 8
                }
                4 -> {
                    // enableInPlay is decoded with Boolean.serializer() directly, matching the
                    // Boolean.serializer().nullable entry in childSerializers().
                    enableInPlay = decoder.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), enableInPlay)
                    seen = seen or 16
                }
                5 -> {
                    segments = decoder.decodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<List<String>>, segments)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // For example, reading outcomeId plus both specifier lists gives seen = 1 or 2 or 4 = 7,
        // so omitInTargets, enableInPlay and segments become null.
        return OutcomeAllowance(seen, property, specifiersEqual, specifiersNotEqual, omitInTargets, enableInPlay, segments)
    }

    /**
     * Index 0 is a non-null Int.serializer() for the required outcomeId, and the optional slots
     * are wrapped with nullable. Index 4 is built here from Boolean.serializer() instead of being
     * read from OutcomeAllowance.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = OutcomeAllowance.childSerializers
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
            (childSerializers[1] as KSerializer<List<SpecifierPair>>).nullable,
            (childSerializers[2] as KSerializer<List<SpecifierPair>>).nullable,
            (childSerializers[3] as KSerializer<List<String>>).nullable,
            Boolean.serializer().nullable,
            (childSerializers[5] as KSerializer<List<String>>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OutcomeAllowance) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeIntElement(descriptor, 0, value.outcomeId)
        val childSerializers = OutcomeAllowance.childSerializers
        // A null element is omitted unless the encoder asks for defaults. So an OutcomeAllowance
        // whose optional fields are all null encodes to outcomeId alone.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.specifiersEqual != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<SpecifierPair>>, value.specifiersEqual)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.specifiersNotEqual != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<SpecifierPair>>, value.specifiersNotEqual)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.omitInTargets != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<String>>, value.omitInTargets)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.enableInPlay != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.enableInPlay)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.segments != null) {
            encoder.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<List<String>>, value.segments)
        }
        encoder.endStructure(descriptor)
    }
}
