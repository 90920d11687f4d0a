package com.norrivia.ticket.data.model

import I6.b_2
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TicketBonusDescription(
    @b_2("percentage") val percentage: Double? = null,
    @b_2("value") val value: Double? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketBonusDescription> {
            // The arguments are positional: the first read is percentage, the second is value,
            // matching the write order.
            override fun createFromParcel(parcel: Parcel) =
                TicketBonusDescription(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )

            override fun newArray(size: Int): Array<TicketBonusDescription?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Each field is a 0/1 presence int, then the double if present. Reorder this together with
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (percentage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }
        if (value == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
    }

    override fun describeContents(): Int = 0
}
