/*
 * Holds one odd of a ticket event and carries it two ways: as kotlinx.serialization data keyed by
 * the SerialName strings, and as an Android Parcel. writeToParcel and createFromParcel in
 * EventOddInfoCreator must walk the eight properties in the same order with the same encoding,
 * since a Parcel keeps no field names. On the serialization side, writeSelf encodes by element
 * index using childSerializers, and the seen-mask constructor rebuilds an instance from decoded
 * values. Index i must therefore stand for the same property in both. equals, hashCode and
 * toString all cover the same eight properties.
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
 * Every property has a default, so a serialized form or a constructor call may omit any of them;
 * oddStatusByProvider is read and written under the key oddStatus, not under its property name.
 */
@Serializable
class TicketEventOddInfo(
    @SerialName("oddUuid")
    val oddUuid: String? = null,

    @SerialName("oddId")
    val oddId: String? = null,

    @SerialName("specialValue")
    val specialValue: String? = null,

    @SerialName("name")
    val name: String? = null,

    @SerialName("isFix")
    val isFix: Boolean = false,

    @SerialName("coefficient")
    val coefficient: Double? = null,

    @SerialName("sourceType")
    val sourceType: OddSourceType? = null,

    @SerialName("oddStatus")
    val oddStatusByProvider: OddStatusType? = null,
) : Parcelable {

    /**
     * Strings go through writeString, which carries null itself, and isFix becomes 1 or 0. Each
     * nullable Double and enum field gets an int flag first: 0 alone for null, or 1 followed by
     * the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.oddUuid)
        out.writeString(this.oddId)
        out.writeString(this.specialValue)
        out.writeString(this.name)
        out.writeInt(if(this.isFix) 1 else 0)
        // Example: coefficient 1.85 writes the int 1 and then the double 1.85, while null writes
        // only 0; createFromParcel reads the flag before deciding whether to read a double.
        if(this.coefficient == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(this.coefficient) }
        // Enums are stored by their constant name, not by their serial name, so renaming a
        // constant makes valueOf fail on a parcel written before the rename.
        if(this.sourceType == null) out.writeInt(0) else { out.writeInt(1); out.writeString(this.sourceType.name) }
        if(this.oddStatusByProvider == null) out.writeInt(0) else { out.writeInt(1); out.writeString(this.oddStatusByProvider.name) }
    }

    override fun describeContents() = 0

    /**
     * Folds the eight properties in declaration order with factor 31, and a null property adds 0;
     * it covers the same properties as equals, so equal instances hash alike.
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

    /**
     * Compares all eight properties one at a time and returns false at the first difference; an
     * argument of any other type is never equal.
     */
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

    /**
     * What TicketEventOddInfoSerializer builds after reading: seen has one bit per element read, in descriptor
     * order (bit 0 is oddUuid); an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    internal constructor(
        seen: Int,
        oddUuid: String?,
        oddId: String?,
        specialValue: String?,
        name: String?,
        isFix: Boolean,
        coefficient: Double?,
        sourceType: OddSourceType?,
        oddStatusByProvider: OddStatusType?,
        marker: Any?,
    ) : this(
        oddUuid = if (seen and 1 != 0) oddUuid else null,
        oddId = if (seen and 2 != 0) oddId else null,
        specialValue = if (seen and 4 != 0) specialValue else null,
        name = if (seen and 8 != 0) name else null,
        isFix = if (seen and 16 != 0) isFix else false,
        coefficient = if (seen and 32 != 0) coefficient else null,
        sourceType = if (seen and 64 != 0) sourceType else null,
        oddStatusByProvider = if (seen and 128 != 0) oddStatusByProvider else null,
    )

    companion object {
        /**
         * The serializer of each element, in the descriptor order of TicketEventOddInfoSerializer (the
         * non-null form; the serializers make the nullable ones).
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> by lazy {
            // Position here is the element index, and it must match the indices used in writeSelf
            // and the bits of the seen-mask constructor; reordering one without the others pairs a
            // value with the wrong serializer.
            arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Double.serializer(),
            OddSourceType.serializer(),
            OddStatusType.serializer(),
            )
        }

        /**
         * Writes the elements of value for TicketEventOddInfoSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(value: TicketEventOddInfo, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Element 0 is written when the format asks for defaults or when oddUuid is not null;
            // each later block repeats this test with its own index.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.oddUuid != null) {
                output.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Any>, value.oddUuid)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.oddId != null) {
                output.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, value.oddId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.specialValue != null) {
                output.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, value.specialValue)
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Any>, value.name)
            }
            // isFix is a plain Boolean with default false, so it is written with
            // encodeBooleanElement rather than the nullable path, and it is skipped when false
            // unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.isFix != false) {
                output.encodeBooleanElement(descriptor, 4, value.isFix)
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.coefficient != null) {
                output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any>, value.coefficient)
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.sourceType != null) {
                output.encodeNullableSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<Any>, value.sourceType)
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.oddStatusByProvider != null) {
                output.encodeNullableSerializableElement(descriptor, 7, childSerializers[7] as KSerializer<Any>, value.oddStatusByProvider)
            }
        }

        // Android looks up a static CREATOR field to rebuild parcels, and @JvmField exposes this
        // property as that field.
        @JvmField val CREATOR: Parcelable.Creator<TicketEventOddInfo> = EventOddInfoCreator()

        class EventOddInfoCreator : Parcelable.Creator<TicketEventOddInfo> {

            // Reads in exactly the order writeToParcel wrote. For coefficient, sourceType and
            // oddStatusByProvider, a nonzero flag means a value follows. A flagged enum name that
            // matches no constant makes valueOf throw IllegalArgumentException.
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

            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<TicketEventOddInfo>(size)
        }
    }
}
