/*
 * Holds an optional list of selected numbers plus optional fixed and count values, each defaulting
 * to null. For kotlinx serialization, the internal seen-mask constructor, childSerializers and
 * writeSelf share element indices 0 to 2 in declaration order. For Parcelable, writeToParcel puts
 * a presence int ahead of each field and CREATOR must read them back in exactly that order, so a
 * field change means editing all of these together.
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
import kotlinx.serialization.builtins.ListSerializer

/**
 * Every property is nullable with a null default, so an empty JSON object or an empty constructor
 * call gives an instance with all three fields null.
 */
@Serializable
data class TicketSystemDescription(
    @SerialName("selected")
    val selected: List<Int>? = null,
    @SerialName("fixed")
    val fixed: Int? = null,
    @SerialName("count")
    val count: Int? = null
) : Parcelable {
    /**
     * What TicketSystemDescriptionSerializer builds after reading: seen has one bit per element read, in descriptor
     * order (bit 0 is selected); an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    internal constructor(
        seen: Int,
        selected: List<Int>?,
        fixed: Int?,
        count: Int?,
        marker: Any?,
    ) : this(
        selected = if (seen and 1 != 0) selected else null,
        fixed = if (seen and 2 != 0) fixed else null,
        count = if (seen and 4 != 0) count else null,
    )

    companion object {
        /**
         * The serializer of each element, in the descriptor order of TicketSystemDescriptionSerializer (the
         * non-null form; the serializers make the nullable ones).
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> by lazy {
            // Entries are indexed by element position (0 is selected, 1 fixed, 2 count), and
            // writeSelf looks them up by the same numbers, so this order and the property order
            // must stay in step.
            arrayOf<KSerializer<Any>>(
            ListSerializer(Int.serializer()) as KSerializer<Any>,
            Int.serializer() as KSerializer<Any>,
            Int.serializer() as KSerializer<Any>,
            )
        }

        /**
         * Writes the elements of value for TicketSystemDescriptionSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(value: TicketSystemDescription, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Because the default is null, a format that skips defaults writes an element only
            // when it is non-null; with selected and fixed null and count 3, only count reaches
            // the output.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.selected != null) {
                output.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Any>, value.selected)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.fixed != null) {
                output.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, value.fixed)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.count != null) {
                output.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, value.count)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TicketSystemDescription> = object : Parcelable.Creator<TicketSystemDescription> {
            // Reads back the stream writeToParcel produced: a 0 flag means null and consumes
            // nothing more, otherwise the value follows, and for selected a size precedes that
            // many ints.
            override fun createFromParcel(parcel: Parcel) = TicketSystemDescription(
                selected = if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Int>(size).also { for (index in 0 until size) it.add(parcel.readInt()) } },
                fixed = if (parcel.readInt() == 0) null else parcel.readInt(),
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
            override fun newArray(size: Int) = arrayOfNulls<TicketSystemDescription?>(size)
        }
    }

    override fun describeContents() = 0
    /**
     * For selected [4, 7], fixed null and count 2, the parcel holds the ints 1, 2, 4, 7, 0, 1, 2.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (selected == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(selected.size); for (item in selected) out.writeInt(item) }
        if (fixed == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(fixed) }
        if (count == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(count) }
    }
}
