/*
 * Holds a market's id and name, both optional and null by default, and moves them through
 * kotlinx.serialization and Android Parcel. writeSelf and the seen-mask constructor share the
 * element order 0 for marketId and 1 for name. writeToParcel and createFromParcel share the same
 * two-string order with no presence flags, since writeString carries null itself.
 */
package com.norrivia.ticket.data.model

import android.os.Parcel
import android.os.Parcelable
import json.JsonFieldName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * TicketEvent writes this class inline into its own parcel, so these two strings are all that sits
 * between TicketEvent's market flag and sportId.
 */
@Serializable
class TicketEventMarketInfo(
    @JsonFieldName("marketId") val marketId: String? = null,
    @JsonFieldName("name") val name: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes marketId and then name, and the creator reads them in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(marketId)
        out.writeString(name)
    }

    /**
     * Equal when both marketId and name match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketEventMarketInfo) return false

        if (marketId != other.marketId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * For example, marketId null and name null give 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = marketId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TicketEventMarketInfo(marketId=$marketId, name=$name)"
    }

    /**
     * What TicketEventMarketInfoSerializer builds after reading: seen has one bit per element read, in descriptor
     * order (bit 0 is marketId); an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    internal constructor(
        seen: Int,
        marketId: String?,
        name: String?,
        marker: Any?,
    ) : this(
        marketId = if (seen and 1 != 0) marketId else null,
        name = if (seen and 2 != 0) name else null,
    )

    companion object {
        /**
         * Writes the elements of value for TicketEventMarketInfoSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(value: TicketEventMarketInfo, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // With defaults off, a market with only name set encodes element 1 alone. A reader
            // then leaves seen bit 0 unset, and marketId stays null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.marketId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, String.serializer() as KSerializer<Any>, value.marketId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, String.serializer() as KSerializer<Any>, value.name)
            }
        }


        // TicketEvent reads nested markets through this field, and Android looks it up as a static
        // field.
        @JvmField
        val CREATOR: Parcelable.Creator<TicketEventMarketInfo> = TicketEventMarketInfoCreator()
    }

    class TicketEventMarketInfoCreator : Parcelable.Creator<TicketEventMarketInfo> {

        override fun createFromParcel(parcel: Parcel): TicketEventMarketInfo {
            // Named arguments run in the order written, so marketId is read first, as
            // writeToParcel requires.
            return TicketEventMarketInfo(
                marketId = parcel.readString(),
                name = parcel.readString(),
            )
        }

        /**
         * Allocates a typed array for Android with every slot null.
         */
        override fun newArray(size: Int): Array<TicketEventMarketInfo?> {
            return arrayOfNulls(size)
        }
    }
}
