package com.norrivia.ticket.data.model

import I6.b_2
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Parcelable is written by hand. The parcel carries no field names, so the field order in
 * writeToParcel and createFromParcel must stay identical.
 */
@Serializable
class TicketEventOddInfo(
    @b_2("oddUuid")
    val oddUuid: String? = null,

    @b_2("oddId")
    val oddId: String? = null,

    @b_2("specialValue")
    val specialValue: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("isFix")
    val isFix: Boolean = false,

    @b_2("coefficient")
    val coefficient: Double? = null,

    @b_2("sourceType")
    val sourceType: OddSourceType? = null,

    @b_2("oddStatus")
    val oddStatusByProvider: OddStatusType? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.oddUuid)
        out.writeString(this.oddId)
        out.writeString(this.specialValue)
        out.writeString(this.name)
        out.writeInt(if(this.isFix) 1 else 0)
        // Nullable non-string fields write an int presence flag before the value: 0 when absent, 1
        // when present. A null coefficient writes only the 0.
        if(this.coefficient == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.coefficient) }
        // Enums are written by constant name and read back through valueOf, so a name the reader
        // does not know throws IllegalArgumentException.
        if(this.sourceType == null) out.writeInt(0) else { out.writeInt(1); out.writeString(this.sourceType.name) }
        if(this.oddStatusByProvider == null) out.writeInt(0) else { out.writeInt(1); out.writeString(this.oddStatusByProvider.name) }
    }

    override fun describeContents() = 0

    /**
     * Uses the same eight fields as equals. When adding a field, update both lists together.
     */
    override fun hashCode(): Int {
        var result = oddUuid?.hashCode() ?: 0
        result = 31 * result + (oddId?.hashCode() ?: 0)
        result = 31 * result + (specialValue?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isFix.hashCode()
        result = 31 * result + (coefficient?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (oddStatusByProvider?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketEventOddInfo) return false

        if (oddUuid != other.oddUuid) return false
        if (oddId != other.oddId) return false
        if (specialValue != other.specialValue) return false
        if (name != other.name) return false
        if (isFix != other.isFix) return false
        if (coefficient != other.coefficient) return false
        if (sourceType != other.sourceType) return false
        if (oddStatusByProvider != other.oddStatusByProvider) return false

        return true
    }

    override fun toString(): String {
        return "TicketEventOddInfo(oddUuid=$oddUuid, oddId=$oddId, specialValue=$specialValue, name=$name, isFix=$isFix, coefficient=$coefficient, sourceType=$sourceType, oddStatusByProvider=$oddStatusByProvider)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TicketEventOddInfo> = EventOddInfoCreator()

        class EventOddInfoCreator : Parcelable.Creator<TicketEventOddInfo> {

            // Reads follow the write order exactly. Each flag is read before deciding whether a
            // value follows it.
            override fun createFromParcel(parcel: Parcel): TicketEventOddInfo {
                return TicketEventOddInfo(
                    oddUuid = parcel.readString(),
                    oddId = parcel.readString(),
                    specialValue = parcel.readString(),
                    name = parcel.readString(),
                    isFix = parcel.readInt() != 0,
                    coefficient = if(parcel.readInt() != 0) parcel.readDouble() else null,
                    sourceType = if(parcel.readInt() != 0) OddSourceType.valueOf(parcel.readString()!!) else null,
                    oddStatusByProvider = if(parcel.readInt() != 0) OddStatusType.valueOf(parcel.readString()!!) else null,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TicketEventOddInfo>(size)
        }
    }
}
