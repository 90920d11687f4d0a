package com.norrivia.ticket.data.model

import android.os.Parcel
import android.os.Parcelable
import app.ticket.serializers.TaxBracketSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * One bracket of the win tax: the rate (a fraction, 0.1 = 10 %) that applies to winnings above the
 * threshold. JSON goes through TaxBracketSerializer ("threshold", "rate", both optional, 0.0 when
 * absent). Parcel layout: threshold, then rate, as doubles.
 */
@Serializable(with = TaxBracketSerializer::class)
data class TaxBracket(
    val threshold: Double = 0.0,
    val rate: Double = 0.0,
) : Parcelable {

    /**
     * What TaxBracketSerializer builds after reading: seen has bit 0 set when "threshold" was read
     * and bit 1 when "rate" was; an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(seen: Int, threshold: Double, rate: Double, marker: Any?) : this(
        threshold = if (seen and 0b1 != 0) threshold else 0.0,
        rate = if (seen and 0b10 != 0) rate else 0.0,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(threshold)
        out.writeDouble(rate)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxBracket> = object : Parcelable.Creator<TaxBracket> {
            override fun createFromParcel(parcel: Parcel): TaxBracket = TaxBracket(
                threshold = parcel.readDouble(),
                rate = parcel.readDouble(),
            )

            override fun newArray(size: Int): Array<TaxBracket?> = arrayOfNulls(size)
        }

        /**
         * Writes the elements of value for TaxBracketSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        fun writeSelf(value: TaxBracket, output: CompositeEncoder, descriptor: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.threshold != 0.0) {
                output.encodeSerializableElement(descriptor, 0, Double.serializer(), value.threshold)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.rate != 0.0) {
                output.encodeSerializableElement(descriptor, 1, Double.serializer(), value.rate)
            }
        }
    }
}
