package com.norrivia.ticket.data.model

import android.os.Parcel
import android.os.Parcelable
import app.ticket.serializers.LottoMetaDataSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Lotto part of a ticket: which lotto it is played on and how many numbers are guessed out of how
 * many. JSON goes through LottoMetaDataSerializer ("lottoId", "numbersToGuess", "numbersTotal", all
 * optional). Parcel layout: lottoId as a nullable string, then each Int as a 0/1 presence int and
 * its value.
 */
@Serializable(with = LottoMetaDataSerializer::class)
data class LottoMetaData(
    val lottoId: String? = null,
    val numbersToGuess: Int? = null,
    val numbersTotal: Int? = null,
) : Parcelable {

    /**
     * What LottoMetaDataSerializer builds after reading: seen has one bit per element read (bit 0
     * lottoId, bit 1 numbersToGuess, bit 2 numbersTotal); an element that was not read stays null.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(seen: Int, lottoId: String?, numbersToGuess: Int?, numbersTotal: Int?, marker: Any?) : this(
        lottoId = if (seen and 0b1 != 0) lottoId else null,
        numbersToGuess = if (seen and 0b10 != 0) numbersToGuess else null,
        numbersTotal = if (seen and 0b100 != 0) numbersTotal else null,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lottoId)
        if (numbersToGuess == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(numbersToGuess)
        }
        if (numbersTotal == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(numbersTotal)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LottoMetaData> = object : Parcelable.Creator<LottoMetaData> {
            override fun createFromParcel(parcel: Parcel): LottoMetaData = LottoMetaData(
                lottoId = parcel.readString(),
                numbersToGuess = if (parcel.readInt() == 0) null else parcel.readInt(),
                numbersTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<LottoMetaData?> = arrayOfNulls(size)
        }

        /**
         * Writes the elements of value for LottoMetaDataSerializer; like the generated serializers,
         * a null element is left out unless the format asks for defaults.
         */
        @JvmStatic
        fun writeSelf(value: LottoMetaData, output: CompositeEncoder, descriptor: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.lottoId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.lottoId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.numbersToGuess != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.numbersToGuess)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.numbersTotal != null) {
                output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.numbersTotal)
            }
        }
    }
}
