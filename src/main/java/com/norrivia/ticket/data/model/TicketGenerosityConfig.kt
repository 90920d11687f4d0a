/*
 * Holds a single flag, isBeltaTixBrameVikCombinationRestricted, which defaults to false, and
 * carries it both as kotlinx.serialization data and as an Android Parcel, where it travels as the
 * int 1 or 0.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class TicketGenerosityConfig(
    @SerialName("isBeltaTixBrameVikCombinationRestricted")
    val isBeltaTixBrameVikCombinationRestricted: Boolean = false,
) : Parcelable {

    /**
     * Writes the flag as one int; GenerosityConfigCreator treats any nonzero int as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if(this.isBeltaTixBrameVikCombinationRestricted) 1 else 0)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketGenerosityConfig) return false

        if (isBeltaTixBrameVikCombinationRestricted != other.isBeltaTixBrameVikCombinationRestricted) return false

        return true
    }

    /**
     * Equality and hash both rest on the one flag, so instances with the same value are
     * interchangeable as map keys.
     */
    override fun hashCode(): Int {
        return isBeltaTixBrameVikCombinationRestricted.hashCode()
    }

    override fun toString(): String {
        return "TicketGenerosityConfig(isBeltaTixBrameVikCombinationRestricted=$isBeltaTixBrameVikCombinationRestricted)"
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TicketGenerosityConfig> = GenerosityConfigCreator()

        class GenerosityConfigCreator : Parcelable.Creator<TicketGenerosityConfig> {

            override fun createFromParcel(parcel: Parcel): TicketGenerosityConfig {
                return TicketGenerosityConfig(
                    isBeltaTixBrameVikCombinationRestricted = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TicketGenerosityConfig>(size)
        }
    }
}
