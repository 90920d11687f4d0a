/*
 * Converts MarketAllowance to and from a six-element structure whose only required element is
 * marketId at index 0. deserialize collects values into locals, tracks which indexes arrived in
 * the seen mask and passes both to the MarketAllowance seen0 constructor. serialize writes
 * marketId and then each optional element that is non-null or that the encoder wants as a default.
 * The element descriptors come from childSerializers(), so the descriptor, both methods and
 * MarketAllowance.childSerializers share one index order.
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
 * Serializer for MarketAllowance. Element indexes 0..5, the seen bits (1 shl index) and the
 * MarketAllowance.childSerializers slots must stay in step.
 */
object MarketAllowanceSerializer : GeneratedSerializer<MarketAllowance> {
    /**
     * Only marketId is required; the five others decode to null when absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.MarketAllowance", this, 6).apply {
        // The order of addElement calls fixes each index: marketId is 0 and segments is 5.
        // Inserting an element in between renumbers the deserialize branches, seen bits and
        // child-serializer slots after it.
        addElement("marketId", false)
        addElement("specifiersEqual", true)
        addElement("specifiersNotEqual", true)
        addElement("omitInTargets", true)
        addElement("enableInPlay", true)
        // Names accepted for the enableInPlay element
        pushAnnotation(JsonNamesAnnotation(arrayOf<String>("enableInPlay", "enableInplay"), 1))
        // pushAnnotation attaches to the element added last, so it must stay between adding
        // enableInPlay and adding segments.
        addElement("segments", true)
    }

    override fun deserialize(decoder: Decoder): MarketAllowance {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = MarketAllowance.childSerializers
        var seen: Int = 0
        // property holds marketId. Its starting 0 is only a placeholder, because the constructor
        // throws whenever bit 1 is not set.
        var property: Int = 0
        var specifiersEqual: List<SpecifierPair>? = null
        var specifiersNotEqual: List<SpecifierPair>? = null
        var omitInTargets: List<String>? = null
        var enableInPlay: Boolean? = null
        var segments: List<String>? = null
        var reading = true
        while (reading) {
            var index: Int = decoder.decodeElementIndex(descriptor)
            // -1 ends the loop. Any other index outside 0..5 throws UnknownFieldException.
            when (index) {
                -1 -> reading = false
                0 -> {
                    // marketId is a plain Int read with decodeIntElement, so this element has no
                    // null form.
                    property = decoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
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
                    // enableInPlay uses Boolean.serializer() directly because its childSerializers
                    // slot is null. An explicit null still sets bit 16.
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
        // For example, reading marketId and enableInPlay gives seen = 1 or 16 = 17, so both
        // specifier lists, omitInTargets and segments become null.
        return MarketAllowance(seen, property, specifiersEqual, specifiersNotEqual, omitInTargets, enableInPlay, segments)
    }

    /**
     * Index 0 is Int.serializer() without nullable, matching the required marketId. The other
     * slots are nullable to match the optional fields, and slot 4 is built here because the
     * companion slot is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MarketAllowance.childSerializers
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
            (childSerializers[1] as KSerializer<List<SpecifierPair>>).nullable,
            (childSerializers[2] as KSerializer<List<SpecifierPair>>).nullable,
            (childSerializers[3] as KSerializer<List<String>>).nullable,
            Boolean.serializer().nullable,
            (childSerializers[5] as KSerializer<List<String>>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: MarketAllowance) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeIntElement(descriptor, 0, value.marketId)
        val childSerializers = MarketAllowance.childSerializers
        // Each optional element is skipped when null unless the encoder asks for defaults. So
        // MarketAllowance(marketId = 3), under a format that skips defaults, produces only
        // marketId.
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
            // The Boolean is written with the same Boolean.serializer() used in deserialize, so
            // both directions agree on its form.
            encoder.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.enableInPlay)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.segments != null) {
            encoder.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<List<String>>, value.segments)
        }
        encoder.endStructure(descriptor)
    }
}
