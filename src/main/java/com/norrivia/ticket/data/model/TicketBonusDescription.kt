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

@Serializable
data class TicketBonusDescription(
    @SerialName("percentage") val percentage: Double? = null,
    @SerialName("value") val value: Double? = null
) : Parcelable {

    /**
     * What TicketBonusDescriptionSerializer builds after reading: seen has one bit per element read, in descriptor
     * order (bit 0 is percentage); an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    internal constructor(
        seen: Int,
        percentage: Double?,
        value: Double?,
        marker: Any?,
    ) : this(
        percentage = if (seen and 1 != 0) percentage else null,
        value = if (seen and 2 != 0) value else null,
    )

    companion object {
        /**
         * Writes the elements of value for TicketBonusDescriptionSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(value: TicketBonusDescription, output: CompositeEncoder, descriptor: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.percentage != null) {
                output.encodeNullableSerializableElement(descriptor, 0, Double.serializer() as KSerializer<Any>, value.percentage)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
                output.encodeNullableSerializableElement(descriptor, 1, Double.serializer() as KSerializer<Any>, value.value)
            }
        }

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
