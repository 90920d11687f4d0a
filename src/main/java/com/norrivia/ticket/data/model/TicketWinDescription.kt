package com.norrivia.ticket.data.model

import I6.b_2
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TicketWinDescription(
    @b_2("minPotential")
    val minPotential: Double? = null,
    @b_2("estimated")
    val estimated: Double? = null,
    @b_2("payoff")
    val payoff: Double? = null,
    @b_2("tax")
    val tax: Double? = null,
    @b_2("branchId")
    val branchId: String? = null,
    @b_2("isCashedOut")
    val isCashedOut: Boolean? = null,
    @b_2("potentialPayoff")
    val potentialPayoff: Double? = null,
    @b_2("potentialTax")
    val potentialTax: Double? = null,
    @b_2("potentialTotalWinnings")
    val potentialTotalWinnings: Double? = null,
    @b_2("potentialTaxBrackets")
    val potentialTaxBrackets: List<TaxBracket>? = null,
    @b_2("totalWinnings")
    val totalWinnings: Double? = null,
    @b_2("taxBrackets")
    val taxBrackets: List<TaxBracket>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketWinDescription> = object : Parcelable.Creator<TicketWinDescription> {
            // Reads must follow the order of writeToParcel exactly. Any field added to one side
            // needs the same position on the other, or every later value is read from the wrong
            // offset.
            override fun createFromParcel(parcel: Parcel) = TicketWinDescription(
                minPotential = if (parcel.readInt() == 0) null else parcel.readDouble(),
                estimated = if (parcel.readInt() == 0) null else parcel.readDouble(),
                payoff = if (parcel.readInt() == 0) null else parcel.readDouble(),
                tax = if (parcel.readInt() == 0) null else parcel.readDouble(),
                branchId = parcel.readString(),
                isCashedOut = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                potentialPayoff = if (parcel.readInt() == 0) null else parcel.readDouble(),
                potentialTax = if (parcel.readInt() == 0) null else parcel.readDouble(),
                potentialTotalWinnings = if (parcel.readInt() == 0) null else parcel.readDouble(),
                potentialTaxBrackets = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<TaxBracket>(size).also { for (index in 0 until size) it.add(TaxBracket.CREATOR.createFromParcel(parcel)) } },
                totalWinnings = if (parcel.readInt() == 0) null else parcel.readDouble(),
                taxBrackets = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<TaxBracket>(size).also { for (index in 0 until size) it.add(TaxBracket.CREATOR.createFromParcel(parcel)) } },
            )
            override fun newArray(size: Int) = arrayOfNulls<TicketWinDescription?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (minPotential == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(minPotential) }
        if (estimated == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(estimated) }
        if (payoff == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(payoff) }
        if (tax == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(tax) }
        out.writeString(branchId)
        // The Boolean takes two ints. For example, false writes 1, 0, and null writes a single 0.
        if (isCashedOut == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (isCashedOut) 1 else 0) }
        if (potentialPayoff == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(potentialPayoff) }
        if (potentialTax == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(potentialTax) }
        if (potentialTotalWinnings == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(potentialTotalWinnings) }
        if (potentialTaxBrackets == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(potentialTaxBrackets.size); for (item in potentialTaxBrackets) item.writeToParcel(out, flags) }
        if (totalWinnings == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(totalWinnings) }
        if (taxBrackets == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(taxBrackets.size); for (item in taxBrackets) item.writeToParcel(out, flags) }
    }
}
