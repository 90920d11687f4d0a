package com.norrivia.ticket.data.model

import I6.b_2
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Equality is by identity because equals and hashCode are not overridden. Two copies with the same
 * amounts compare unequal.
 */
@Serializable
class TicketPaymentDescription(
    @b_2("handlingFee")
    val handlingFee: Double? = null,

    @b_2("stake")
    val stake: Double? = null,

    @b_2("branchId")
    val branchId: String? = null,

    @b_2("tax")
    val tax: Double? = null,

    @b_2("total")
    val totalStake: Double? = null,

    @b_2("bonusAmount")
    val bonusAmount: Double? = null,

    @b_2("bonusType")
    val bonusType: TicketBonusType? = null,
) : Parcelable {

    /**
     * Every amount writes a 0/1 presence flag before its double, so a zero amount stays distinct
     * from a missing one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(this.handlingFee == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.handlingFee) }
        if(this.stake == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.stake) }
        // branchId has no presence flag because writeString and readString carry null themselves.
        out.writeString(this.branchId)
        if(this.tax == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.tax) }
        if(this.totalStake == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.totalStake) }
        if(this.bonusAmount == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.bonusAmount) }
        if(this.bonusType == null) out.writeInt(0) else { out.writeInt(1); out.writeString(this.bonusType.name) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TicketPaymentDescription> = PaymentDescriptionCreator()

        class PaymentDescriptionCreator : Parcelable.Creator<TicketPaymentDescription> {

            // The read order must match writeToParcel field for field. bonusType throws if the
            // stored name is not a TicketBonusType constant.
            override fun createFromParcel(parcel: Parcel): TicketPaymentDescription {
                return TicketPaymentDescription(
                    handlingFee = if(parcel.readInt() != 0) parcel.readDouble() else null,
                    stake = if(parcel.readInt() != 0) parcel.readDouble() else null,
                    branchId = parcel.readString(),
                    tax = if(parcel.readInt() != 0) parcel.readDouble() else null,
                    totalStake = if(parcel.readInt() != 0) parcel.readDouble() else null,
                    bonusAmount = if(parcel.readInt() != 0) parcel.readDouble() else null,
                    bonusType = if(parcel.readInt() != 0) TicketBonusType.valueOf(parcel.readString()!!) else null,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TicketPaymentDescription>(size)
        }
    }
}
