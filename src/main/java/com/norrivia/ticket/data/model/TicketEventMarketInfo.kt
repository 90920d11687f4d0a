package com.norrivia.ticket.data.model

import android.os.Parcel
import android.os.Parcelable
import json.JsonFieldName
import kotlinx.serialization.Serializable

@Serializable
class TicketEventMarketInfo(
    @JsonFieldName("marketId") val marketId: String? = null,
    @JsonFieldName("name") val name: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString records null itself, so unlike TicketEvent no presence flags are written. The
     * reader must take marketId, then name, in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(marketId)
        out.writeString(name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketEventMarketInfo) return false

        if (marketId != other.marketId) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal values hash alike.
     */
    override fun hashCode(): Int {
        var result = marketId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TicketEventMarketInfo(marketId=$marketId, name=$name)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketEventMarketInfo> = TicketEventMarketInfoCreator()
    }

    class TicketEventMarketInfoCreator : Parcelable.Creator<TicketEventMarketInfo> {

        override fun createFromParcel(parcel: Parcel): TicketEventMarketInfo {
            return TicketEventMarketInfo(
                marketId = parcel.readString(),
                name = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TicketEventMarketInfo?> {
            return arrayOfNulls(size)
        }
    }
}
