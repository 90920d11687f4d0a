/*
 * Describes the money side of a ticket (its fees, stake, tax, total, bonus and branch) for both
 * kotlinx.serialization and Android Parcels. writeToParcel and createFromParcel in
 * PaymentDescriptionCreator must agree on field order and encoding, since a Parcel keeps no names.
 * For serialization, writeSelf writes elements by index through childSerializers, and the
 * seen-mask constructor rebuilds an instance from decoded values, so both must use the same index
 * for each property. The class overrides neither equals nor hashCode, so two instances are equal
 * only when they are the same object.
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

/**
 * All seven properties are nullable with null defaults. totalStake is read and written under the
 * key total, so its property name never appears in serialized data.
 */
@Serializable
class TicketPaymentDescription(
    @SerialName("handlingFee")
    val handlingFee: Double? = null,

    @SerialName("stake")
    val stake: Double? = null,

    @SerialName("branchId")
    val branchId: String? = null,

    @SerialName("tax")
    val tax: Double? = null,

    @SerialName("total")
    val totalStake: Double? = null,

    @SerialName("bonusAmount")
    val bonusAmount: Double? = null,

    @SerialName("bonusType")
    val bonusType: TicketBonusType? = null,
) : Parcelable {

    /**
     * Each Double and the enum get an int flag: 0 for null, or 1 followed by the value. Only
     * branchId relies on writeString, which stores null itself. Example: handlingFee 0.5 with
     * stake null writes 1, then 0.5, then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(this.handlingFee == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.handlingFee) }
        if(this.stake == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.stake) }
        out.writeString(this.branchId)
        if(this.tax == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.tax) }
        if(this.totalStake == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.totalStake) }
        if(this.bonusAmount == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.bonusAmount) }
        // bonusType is stored by its constant name and read back with valueOf, so parcels depend
        // on the constant names staying unchanged.
        if(this.bonusType == null) out.writeInt(0) else { out.writeInt(1); out.writeString(this.bonusType.name) }
    }

    override fun describeContents() = 0

    /**
     * What TicketPaymentDescriptionSerializer builds after reading: seen has one bit per element read, in descriptor
     * order (bit 0 is handlingFee); an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    internal constructor(
        seen: Int,
        handlingFee: Double?,
        stake: Double?,
        branchId: String?,
        tax: Double?,
        totalStake: Double?,
        bonusAmount: Double?,
        bonusType: TicketBonusType?,
        marker: Any?,
    ) : this(
        handlingFee = if (seen and 1 != 0) handlingFee else null,
        stake = if (seen and 2 != 0) stake else null,
        branchId = if (seen and 4 != 0) branchId else null,
        tax = if (seen and 8 != 0) tax else null,
        totalStake = if (seen and 16 != 0) totalStake else null,
        bonusAmount = if (seen and 32 != 0) bonusAmount else null,
        bonusType = if (seen and 64 != 0) bonusType else null,
    )

    companion object {
        /**
         * The serializer of each element, in the descriptor order of TicketPaymentDescriptionSerializer (the
         * non-null form; the serializers make the nullable ones).
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> by lazy {
            // Position here is the element index, from 0 for handlingFee through 6 for bonusType,
            // matching writeSelf and the seen bits; branchId at index 2 is the only String.
            arrayOf<KSerializer<Any>>(
            Double.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            String.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            Double.serializer() as KSerializer<Any>,
            TicketBonusType.serializer() as KSerializer<Any>,
            )
        }

        /**
         * Writes the elements of value for TicketPaymentDescriptionSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(value: TicketPaymentDescription, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Each block writes its element when the format asks for defaults or when the value is
            // not null. Since every default here is null, a format that skips defaults leaves out
            // exactly the null properties. Example: with only stake 10.0 and tax 1.5 set, only
            // elements 1 and 3 are written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.handlingFee != null) {
                output.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Any>, value.handlingFee)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.stake != null) {
                output.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, value.stake)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.branchId != null) {
                output.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, value.branchId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.tax != null) {
                output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Any>, value.tax)
            }
            // Element 4 is totalStake, which carries the serial name total.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.totalStake != null) {
                output.encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<Any>, value.totalStake)
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.bonusAmount != null) {
                output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any>, value.bonusAmount)
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.bonusType != null) {
                output.encodeNullableSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<Any>, value.bonusType)
            }
        }

        // @JvmField exposes this as the static CREATOR field that Android requires to rebuild
        // instances from a Parcel.
        @JvmField val CREATOR: Parcelable.Creator<TicketPaymentDescription> = PaymentDescriptionCreator()

        class PaymentDescriptionCreator : Parcelable.Creator<TicketPaymentDescription> {

            // Reads the same sequence writeToParcel wrote. For each Double and for bonusType, a
            // nonzero int means a value follows, while branchId is read directly as a possibly
            // null string. An unknown bonusType name makes valueOf throw IllegalArgumentException.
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

            // Returns an array of the requested size, filled with null.
            override fun newArray(size: Int) = arrayOfNulls<TicketPaymentDescription>(size)
        }
    }
}
