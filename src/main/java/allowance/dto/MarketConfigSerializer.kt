/*
 * Maps MarketConfig to a three-element structure: marketId at index 0 (required), marketAllowances
 * at 1 and allowedWithMarketIds at 2. deserialize gathers elements in any order, sets bit (1 shl
 * index) in seen for each, and passes the mask to the MarketConfig seen0 constructor. Each
 * MarketAllowance inside the list goes through MarketAllowanceSerializer. serialize writes
 * marketId, then each list only when it is non-null or the encoder asks for defaults.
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

object MarketConfigSerializer : GeneratedSerializer<MarketConfig> {
    /**
     * The count 3 must match the addElement calls below, and their order sets the indexes used by
     * deserialize, serialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.feature.jalvedor.allowances.v2.model.MarketConfig", this, 3).apply {
        addElement("marketId", false)
        addElement("marketAllowances", true)
        addElement("allowedWithMarketIds", true)
    }

    override fun deserialize(decoder: Decoder): MarketConfig {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        val childSerializers = MarketConfig.childSerializers
        var property: Int = 0
        var seen: Int = 0
        var marketAllowances: List<MarketAllowance>? = null
        var allowedWithMarketIds: List<Int>? = null
        var reading = true
        while (reading) {
            var index: Int = decoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // If marketId never arrives, property stays 0 but bit 1 stays clear. The
                    // constructor then throws instead of building a MarketConfig with marketId 0.
                    property = decoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    marketAllowances = decoder.decodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<MarketAllowance>>, marketAllowances)
                    seen = seen or 2
                }
                2 -> {
                    allowedWithMarketIds = decoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<Int>>, allowedWithMarketIds)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // For example, input with marketId and allowedWithMarketIds gives seen = 1 or 4 = 5, so
        // marketAllowances becomes null.
        return MarketConfig(seen, property, marketAllowances, allowedWithMarketIds)
    }

    /**
     * This serializer's descriptor takes its element descriptors from this array. Index 1 must
     * therefore stay the list of MarketAllowance and index 2 the list of Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = MarketConfig.childSerializers
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
            (childSerializers[1] as KSerializer<List<MarketAllowance>>).nullable,
            (childSerializers[2] as KSerializer<List<Int>>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: MarketConfig) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        encoder.encodeIntElement(descriptor, 0, value.marketId)
        val childSerializers = MarketConfig.childSerializers
        // Under a format that skips defaults, MarketConfig(marketId = 9) is written with marketId
        // alone. An empty marketAllowances list is still written, since only null counts as absent
        // here.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.marketAllowances != null) {
            encoder.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<List<MarketAllowance>>, value.marketAllowances)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.allowedWithMarketIds != null) {
            encoder.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<List<Int>>, value.allowedWithMarketIds)
        }
        encoder.endStructure(descriptor)
    }
}
