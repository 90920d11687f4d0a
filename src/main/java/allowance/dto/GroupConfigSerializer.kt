/*
 * Reads and writes GroupConfig as a structure of six elements, indexed 0..5 in the order the
 * descriptor adds them. deserialize loops over whatever indexes the decoder reports, stores each
 * value and sets bit (1 shl index) in seen. It then hands that mask to the GroupConfig seen0
 * constructor, which rejects a missing group. serialize always writes group, and writes each list
 * only when it is non-null or the encoder asks for defaults. The element order, the seen bits and
 * the GroupConfig.childSerializers slots must all agree; changing one without the others shifts
 * fields onto the wrong serializer.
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

object GroupConfigSerializer : GeneratedSerializer<GroupConfig> {
    /**
     * The 6 is the element count and must equal the number of addElement calls. The second
     * argument of addElement marks the element optional, so only group is required. The serial
     * name is fixed here, so moving or renaming the Kotlin class leaves it unchanged.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.GroupConfig", this, 6).apply {
        addElement("group", false)
        addElement("marketIds", true)
        addElement("groupAllowances", true)
        addElement("marketAllowances", true)
        addElement("allowedWithGroups", true)
        addElement("allowedWithMarketIds", true)
    }

    override fun deserialize(decoder: Decoder): GroupConfig {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = GroupConfig.childSerializers
        var seen: Int = 0
        var group: String? = null
        var marketIds: List<Int>? = null
        var groupAllowances: List<GroupAllowance>? = null
        var marketAllowances: List<MarketAllowance>? = null
        var allowedWithGroups: List<String>? = null
        var allowedWithMarketIds: List<Int>? = null
        var reading = true
        while (reading) {
            // Formats may report elements in any order and may skip absent ones; -1 means the
            // structure has no more elements.
            var index: Int = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    group = decoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The current value is passed as the previous one, so a key that appears twice
                    // is handed what was read the first time. An explicit null in the input sets
                    // the field to null and still sets its bit.
                    marketIds = decoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<Int>>, marketIds)
                    seen = seen or 2
                }
                2 -> {
                    groupAllowances = decoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<GroupAllowance>>, groupAllowances)
                    seen = seen or 4
                }
                3 -> {
                    marketAllowances = decoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<MarketAllowance>>, marketAllowances)
                    seen = seen or 8
                }
                4 -> {
                    allowedWithGroups = decoder.decodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<List<String>>, allowedWithGroups)
                    seen = seen or 16
                }
                5 -> {
                    allowedWithMarketIds = decoder.decodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<List<Int>>, allowedWithMarketIds)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // For example, input holding only group and marketIds gives seen = 1 or 2 = 3, so the
        // other four lists become null. Without group, bit 1 is clear and the constructor throws
        // instead of using the null still held in group.
        return GroupConfig(seen, group, marketIds, groupAllowances, marketAllowances, allowedWithGroups, allowedWithMarketIds)
    }

    /**
     * PluginGeneratedSerialDescriptor takes its element descriptors from this array, so the order
     * must match the addElement calls. Each list is wrapped with nullable because the matching
     * field accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = GroupConfig.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            (childSerializers[1] as KSerializer<List<Int>>).nullable,
            (childSerializers[2] as KSerializer<List<GroupAllowance>>).nullable,
            (childSerializers[3] as KSerializer<List<MarketAllowance>>).nullable,
            (childSerializers[4] as KSerializer<List<String>>).nullable,
            (childSerializers[5] as KSerializer<List<Int>>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: GroupConfig) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // group is written first and unconditionally, since it has no default.
        encoder.encodeStringElement(descriptor, 0, value.group)
        val childSerializers = GroupConfig.childSerializers
        // A null list is left out unless the encoder asks for defaults. For example,
        // GroupConfig(group = "a") under a format that skips defaults writes only group.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.marketIds != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<Int>>, value.marketIds)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.groupAllowances != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<GroupAllowance>>, value.groupAllowances)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.marketAllowances != null) {
            encoder.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<MarketAllowance>>, value.marketAllowances)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.allowedWithGroups != null) {
            encoder.encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<List<String>>, value.allowedWithGroups)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.allowedWithMarketIds != null) {
            encoder.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<List<Int>>, value.allowedWithMarketIds)
        }
        encoder.endStructure(descriptor)
    }
}
