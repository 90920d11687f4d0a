package com.norrivia.ticket.data.model

import I6.b_2
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TicketSystemDescription(
    @b_2("selected")
    val selected: List<Int>? = null,
    @b_2("fixed")
    val fixed: Int? = null,
    @b_2("count")
    val count: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketSystemDescription> = object : Parcelable.Creator<TicketSystemDescription> {
            // Reads must follow the order in writeToParcel exactly. Each nullable value is a
            // presence int (0 means null) followed by its value, so one skipped or reordered read
            // shifts every later field.
            override fun createFromParcel(parcel: Parcel) = TicketSystemDescription(
                selected = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).also { for (index in 0 until size) it.add(parcel.readInt()) } },
                fixed = if (parcel.readInt() == 0) null else parcel.readInt(),
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
            override fun newArray(size: Int) = arrayOfNulls<TicketSystemDescription?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // With selected = [3, 5], this writes four ints: 1, 2, 3, 5. A null list writes a single
        // 0.
        if (selected == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(selected.size); for (item in selected) out.writeInt(item) }
        if (fixed == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(fixed) }
        if (count == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(count) }
    }
}
