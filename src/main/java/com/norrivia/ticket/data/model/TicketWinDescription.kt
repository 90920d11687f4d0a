/*
 * Describes the money side of a ticket: minimum, estimated and potential amounts, payoff, tax,
 * totals, two optional TaxBracket lists, a branch id and a cashed-out flag, all nullable with null
 * defaults. For kotlinx serialization, the internal seen-mask constructor, childSerializers and
 * writeSelf share element indices 0 to 11 in declaration order. For Parcelable, writeToParcel
 * emits the fields in declaration order and CREATOR reads them back in that same order, so any
 * field change must be made in all four places at once.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import app.ticket.serializers.TaxBracketSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * The two bracket lists carry TaxBracket values, which are serialized through TaxBracketSerializer
 * and parcelled through TaxBracket's own writeToParcel and CREATOR.
 */
@Serializable
data class TicketWinDescription(
    @SerialName("minPotential")
    val minPotential: Double? = null,
    @SerialName("estimated")
    val estimated: Double? = null,
    @SerialName("payoff")
    val payoff: Double? = null,
    @SerialName("tax")
    val tax: Double? = null,
    @SerialName("branchId")
    val branchId: String? = null,
    @SerialName("isCashedOut")
    val isCashedOut: Boolean? = null,
    @SerialName("potentialPayoff")
    val potentialPayoff: Double? = null,
    @SerialName("potentialTax")
    val potentialTax: Double? = null,
    @SerialName("potentialTotalWinnings")
    val potentialTotalWinnings: Double? = null,
    @SerialName("potentialTaxBrackets")
    val potentialTaxBrackets: List<TaxBracket>? = null,
    @SerialName("totalWinnings")
    val totalWinnings: Double? = null,
    @SerialName("taxBrackets")
    val taxBrackets: List<TaxBracket>? = null
) : Parcelable {
    /**
     * What TicketWinDescriptionSerializer builds after reading: seen has one bit per element read, in descriptor
     * order (bit 0 is minPotential); an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    internal constructor(
        seen: Int,
        minPotential: Double?,
        estimated: Double?,
        payoff: Double?,
        tax: Double?,
        branchId: String?,
        isCashedOut: Boolean?,
        potentialPayoff: Double?,
        potentialTax: Double?,
        potentialTotalWinnings: Double?,
        potentialTaxBrackets: List<*>?,
        totalWinnings: Double?,
        taxBrackets: List<*>?,
        marker: Any?,
    ) : this(
        minPotential = if (seen and 1 != 0) minPotential else null,
        estimated = if (seen and 2 != 0) estimated else null,
        payoff = if (seen and 4 != 0) payoff else null,
        tax = if (seen and 8 != 0) tax else null,
        branchId = if (seen and 16 != 0) branchId else null,
        isCashedOut = if (seen and 32 != 0) isCashedOut else null,
        potentialPayoff = if (seen and 64 != 0) potentialPayoff else null,
        potentialTax = if (seen and 128 != 0) potentialTax else null,
        potentialTotalWinnings = if (seen and 256 != 0) potentialTotalWinnings else null,
        potentialTaxBrackets = if (seen and 512 != 0) potentialTaxBrackets as List<TaxBracket>? else null,
        totalWinnings = if (seen and 1024 != 0) totalWinnings else null,
        taxBrackets = if (seen and 2048 != 0) taxBrackets as List<TaxBracket>? else null,
    )

    companion object {
        /**
         * The serializer of each element, in the descriptor order of TicketWinDescriptionSerializer (the
         * non-null form; the serializers make the nullable ones).
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> by lazy {
            // Positions 0 to 11 follow the property order, so 4 is the String branchId, 5 the
            // Boolean isCashedOut, and 9 and 11 the two bracket lists; writeSelf indexes this
            // array with the same numbers.
            arrayOf<KSerializer<Any>>(
            Double.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            String.serializer() as KSerializer<Any>,
            Boolean.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            ListSerializer(TaxBracketSerializer) as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            ListSerializer(TaxBracketSerializer) as KSerializer<Any>,
            )
        }

        /**
         * Writes the elements of value for TicketWinDescriptionSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(value: TicketWinDescription, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Each block pairs a descriptor index with the property in that position and with the
            // serializer at the same index of childSerializers; a mismatch would write a value
            // under the wrong name or with the wrong serializer.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.minPotential != null) {
                output.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Any>, value.minPotential)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.estimated != null) {
                output.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, value.estimated)
            }
            // With only payoff set to 5.0 and a format that skips defaults, the first two tests
            // fail and the first element written is index 2.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.payoff != null) {
                output.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, value.payoff)
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.tax != null) {
                output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Any>, value.tax)
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.branchId != null) {
                // If the format asks for defaults, a null branchId is still written, as an
                // explicit null element.
                output.encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<Any>, value.branchId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.isCashedOut != null) {
                output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any>, value.isCashedOut)
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.potentialPayoff != null) {
                output.encodeNullableSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<Any>, value.potentialPayoff)
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.potentialTax != null) {
                output.encodeNullableSerializableElement(descriptor, 7, childSerializers[7] as KSerializer<Any>, value.potentialTax)
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.potentialTotalWinnings != null) {
                output.encodeNullableSerializableElement(descriptor, 8, childSerializers[8] as KSerializer<Any>, value.potentialTotalWinnings)
            }
            // The list goes out through ListSerializer(TaxBracketSerializer); an empty list is not
            // null, so it is written as an empty list even when defaults are skipped.
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.potentialTaxBrackets != null) {
                output.encodeNullableSerializableElement(descriptor, 9, childSerializers[9] as KSerializer<Any>, value.potentialTaxBrackets)
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.totalWinnings != null) {
                output.encodeNullableSerializableElement(descriptor, 10, childSerializers[10] as KSerializer<Any>, value.totalWinnings)
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.taxBrackets != null) {
                output.encodeNullableSerializableElement(descriptor, 11, childSerializers[11] as KSerializer<Any>, value.taxBrackets)
            }
        }

        // Android looks up this static CREATOR field to rebuild instances from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<TicketWinDescription> = object : Parcelable.Creator<TicketWinDescription> {
            // Mirrors writeToParcel field by field: a leading int of 0 means null and anything
            // else means the value follows; branchId has no flag because readString returns the
            // null that writeString stored.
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
            // Gives Android a typed array of the requested length with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<TicketWinDescription?>(size)
        }
    }

    /**
     * Returns 0 because the parcel holds only numbers and strings, no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * For minPotential 2.5, branchId B and every other field null, the parcel holds int 1, double
     * 2.5, three 0 ints, the string, then seven 0 ints.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (minPotential == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(minPotential) }
        if (estimated == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(estimated) }
        if (payoff == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(payoff) }
        if (tax == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(tax) }
        out.writeString(branchId)
        // The Boolean is stored as an int after its presence flag, 1 for true and 0 for false, and
        // CREATOR reads any non-zero value back as true.
        if (isCashedOut == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (isCashedOut) 1 else 0) }
        if (potentialPayoff == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(potentialPayoff) }
        if (potentialTax == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(potentialTax) }
        if (potentialTotalWinnings == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(potentialTotalWinnings) }
        // A bracket list is written as flag, size and then each TaxBracket through its own
        // writeToParcel, so reading depends on TaxBracket.CREATOR consuming exactly what that
        // method wrote.
        if (potentialTaxBrackets == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(potentialTaxBrackets.size); for (item in potentialTaxBrackets) item.writeToParcel(out, flags) }
        if (totalWinnings == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(totalWinnings) }
        // taxBrackets is written last, so anything appended after it here must also be read after
        // taxBrackets in CREATOR.
        if (taxBrackets == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(taxBrackets.size); for (item in taxBrackets) item.writeToParcel(out, flags) }
    }
}
