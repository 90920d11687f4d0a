/*
 * Models a ticket whose only required value is ticketId and moves it through two formats. For
 * kotlinx.serialization, the internal constructor rebuilds a Ticket from a bitmask of the elements
 * read, and writeSelf writes the elements through childSerializers. All three share one element
 * order, from index 0 for ticketId to 16 for isScanned. For Android parcels, writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same 0/1 presence
 * flags. isScanned sits outside the primary constructor, so it takes part in serialization but not
 * in parceling.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import datetime.DateTimeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import app.ticket.serializers.TicketSystemDescriptionSerializer
import app.ticket.serializers.TicketPaymentDescriptionSerializer
import app.ticket.serializers.TicketBonusDescriptionSerializer
import app.ticket.serializers.TicketWinDescriptionSerializer
import app.ticket.serializers.TicketEventSerializer
import app.ticket.serializers.LottoMetaDataSerializer
import app.ticket.serializers.TicketGenerosityConfigSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * The primary constructor holds every parceled field, and isScanned is a body property. So copy(),
 * toString() and the component functions leave isScanned out, and copy() always returns a Ticket
 * with isScanned false.
 */
@Serializable
data class Ticket(
    @SerialName("ticketId") val ticketId: String,
    @SerialName("type") val ticketType: TicketType? = null,
    @SerialName("status") val status: TicketStatusType? = null,
    @SerialName("coefficient") val coefficient: Double? = null,
    @SerialName("system") val system: TicketSystemDescription? = null,
    @SerialName("dateReceived")
    @Serializable(with = DateTimeSerializer::class)
    val dateReceived: DateTime? = null,
    @SerialName("dateLastModified")
    @Serializable(with = DateTimeSerializer::class)
    val dateLastModified: DateTime? = null,
    @SerialName("datePayoff")
    @Serializable(with = DateTimeSerializer::class)
    val datePayoff: DateTime? = null,
    @SerialName("payment") val payment: TicketPaymentDescription? = null,
    @SerialName("bonus") val bonus: TicketBonusDescription? = null,
    @SerialName("initialBonus") val initialBonus: TicketBonusDescription? = null,
    @SerialName("win") val win: TicketWinDescription? = null,
    @SerialName("events") val events: List<TicketEvent>? = null,
    @SerialName("lotto") val lottoMetaData: LottoMetaData? = null,
    @SerialName("source") val source: TicketSourceType? = null,
    @SerialName("generosityConfig") val generosityConfig: TicketGenerosityConfig? = null,
) : Parcelable {

    // Serialized, but not written to the parcel.
    @SerialName("isScanned")
    var isScanned: Boolean = false

    /**
     * What TicketSerializer builds after reading: seen has one bit per element read, in descriptor
     * order (bit 0 is ticketId); an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    internal constructor(
        seen: Int,
        ticketId: String?,
        ticketType: TicketType?,
        status: TicketStatusType?,
        coefficient: Double?,
        system: TicketSystemDescription?,
        dateReceived: DateTime?,
        dateLastModified: DateTime?,
        datePayoff: DateTime?,
        payment: TicketPaymentDescription?,
        bonus: TicketBonusDescription?,
        initialBonus: TicketBonusDescription?,
        win: TicketWinDescription?,
        events: List<*>?,
        lottoMetaData: LottoMetaData?,
        source: TicketSourceType?,
        generosityConfig: TicketGenerosityConfig?,
        isScanned: Boolean,
        marker: Any?,
    ) : this(
        ticketId = if (seen and 1 != 0 && ticketId != null) ticketId else throw SerializationException("Field 'ticketId' is required for type with serial name 'com.norrivia.ticket.data.model.Ticket', but it was missing"),
        ticketType = if (seen and 2 != 0) ticketType else null,
        status = if (seen and 4 != 0) status else null,
        coefficient = if (seen and 8 != 0) coefficient else null,
        system = if (seen and 16 != 0) system else null,
        dateReceived = if (seen and 32 != 0) dateReceived else null,
        dateLastModified = if (seen and 64 != 0) dateLastModified else null,
        datePayoff = if (seen and 128 != 0) datePayoff else null,
        payment = if (seen and 256 != 0) payment else null,
        bonus = if (seen and 512 != 0) bonus else null,
        initialBonus = if (seen and 1024 != 0) initialBonus else null,
        win = if (seen and 2048 != 0) win else null,
        events = if (seen and 4096 != 0) events as List<TicketEvent>? else null,
        lottoMetaData = if (seen and 8192 != 0) lottoMetaData else null,
        source = if (seen and 16384 != 0) source else null,
        generosityConfig = if (seen and 32768 != 0) generosityConfig else null,
    ) {
        // isScanned is set here because the primary constructor cannot take it. It becomes true
        // only when bit 16 (value 65536) is set and the read value is true. For seen = 65539 (bits
        // 0, 1 and 16), the result keeps ticketId, ticketType and isScanned as read, and every
        // other field is null even if a non-null argument was passed. A clear bit 0 or a null
        // ticketId throws during delegation, before this line runs.
        this.isScanned = seen and 65536 != 0 && isScanned
    }

    /**
     * The serialization helpers and the parcel CREATOR live here as statics, so they can be
     * reached without a Ticket instance.
     */
    companion object {
        /**
         * The serializer of each element, in the descriptor order of TicketSerializer (the
         * non-null form; the serializers make the nullable ones).
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> by lazy {
            // Entry i must match element i in writeSelf and bit i in the decoding constructor.
            // Swapping two entries would encode a field with another field's serializer. The three
            // dates share DateTimeSerializer, and both bonus fields share
            // TicketBonusDescriptionSerializer. The array is built once, on first access, under
            // lazy's default synchronized mode.
            arrayOf<KSerializer<*>>(
            String.serializer(),
            TicketType.serializer(),
            TicketStatusType.serializer(),
            Double.serializer(),
            TicketSystemDescriptionSerializer,
            DateTimeSerializer,
            DateTimeSerializer,
            DateTimeSerializer,
            TicketPaymentDescriptionSerializer,
            TicketBonusDescriptionSerializer,
            TicketBonusDescriptionSerializer,
            TicketWinDescriptionSerializer,
            ListSerializer(TicketEventSerializer),
            LottoMetaDataSerializer,
            TicketSourceType.serializer(),
            TicketGenerosityConfigSerializer,
            Boolean.serializer(),
            )
        }

        /**
         * Writes the elements of value for TicketSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(value: Ticket, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // ticketId is written unconditionally because it has no default, and the decoding
            // constructor throws when it is absent.
            output.encodeStringElement(descriptor, 0, value.ticketId)
            // Each nullable element below follows the same rule: it is written when non-null or
            // when the encoder asks for defaults, and in the second case a null is encoded as an
            // explicit null. For Ticket("A", coefficient = 1.5) with an encoder that skips
            // defaults, only elements 0 and 3 are written. The cast is needed because the array
            // holds KSerializer<*>.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.ticketType != null) {
                output.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, value.ticketType)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.status != null) {
                output.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, value.status)
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.coefficient != null) {
                output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Any>, value.coefficient)
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.system != null) {
                output.encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<Any>, value.system)
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.dateReceived != null) {
                output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any>, value.dateReceived)
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.dateLastModified != null) {
                output.encodeNullableSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<Any>, value.dateLastModified)
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.datePayoff != null) {
                output.encodeNullableSerializableElement(descriptor, 7, childSerializers[7] as KSerializer<Any>, value.datePayoff)
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.payment != null) {
                output.encodeNullableSerializableElement(descriptor, 8, childSerializers[8] as KSerializer<Any>, value.payment)
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.bonus != null) {
                output.encodeNullableSerializableElement(descriptor, 9, childSerializers[9] as KSerializer<Any>, value.bonus)
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.initialBonus != null) {
                output.encodeNullableSerializableElement(descriptor, 10, childSerializers[10] as KSerializer<Any>, value.initialBonus)
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.win != null) {
                output.encodeNullableSerializableElement(descriptor, 11, childSerializers[11] as KSerializer<Any>, value.win)
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.events != null) {
                // A null events list is skipped, but an empty list is non-null and is always
                // written.
                output.encodeNullableSerializableElement(descriptor, 12, childSerializers[12] as KSerializer<Any>, value.events)
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || value.lottoMetaData != null) {
                output.encodeNullableSerializableElement(descriptor, 13, childSerializers[13] as KSerializer<Any>, value.lottoMetaData)
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || value.source != null) {
                output.encodeNullableSerializableElement(descriptor, 14, childSerializers[14] as KSerializer<Any>, value.source)
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || value.generosityConfig != null) {
                output.encodeNullableSerializableElement(descriptor, 15, childSerializers[15] as KSerializer<Any>, value.generosityConfig)
            }
            // isScanned defaults to false, so it is written only when true or when defaults are
            // requested. It uses encodeBooleanElement because it is not nullable.
            if (output.shouldEncodeElementDefault(descriptor, 16) || value.isScanned != false) {
                output.encodeBooleanElement(descriptor, 16, value.isScanned)
            }
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Ticket> {
                // Reads the fields in exactly the order writeToParcel wrote them. Each readInt()
                // before a nullable field consumes its 0/1 flag, so changing either method alone
                // shifts every later read. Enums are rebuilt with valueOf from their names, which
                // throws IllegalArgumentException for an unknown name. isScanned is not read, so
                // it is always false here.
                override fun createFromParcel(parcel: Parcel): Ticket = Ticket(
                    ticketId = parcel.readString()!!,
                    ticketType = if (parcel.readInt() == 0) null else TicketType.valueOf(parcel.readString()!!),
                    status = if (parcel.readInt() == 0) null else TicketStatusType.valueOf(parcel.readString()!!),
                    coefficient = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    system = if (parcel.readInt() == 0) null else TicketSystemDescription.CREATOR.createFromParcel(parcel),
                    dateReceived = parcel.readSerializable() as DateTime?,
                    dateLastModified = parcel.readSerializable() as DateTime?,
                    datePayoff = parcel.readSerializable() as DateTime?,
                    payment = if (parcel.readInt() == 0) null else TicketPaymentDescription.CREATOR.createFromParcel(parcel),
                    bonus = if (parcel.readInt() == 0) null else TicketBonusDescription.CREATOR.createFromParcel(parcel),
                    initialBonus = if (parcel.readInt() == 0) null else TicketBonusDescription.CREATOR.createFromParcel(parcel),
                    win = if (parcel.readInt() == 0) null else TicketWinDescription.CREATOR.createFromParcel(parcel),
                    events = if (parcel.readInt() == 0) null else {
                        // The count written before the elements sizes the list and drives the
                        // loop. An empty list round-trips as a flag of 1 and a size of 0, not as
                        // null.
                        val size = parcel.readInt()
                        ArrayList<TicketEvent>(size).apply {
                            repeat(size) { add(TicketEvent.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    lottoMetaData = if (parcel.readInt() == 0) null else LottoMetaData.CREATOR.createFromParcel(parcel),
                    source = if (parcel.readInt() == 0) null else TicketSourceType.valueOf(parcel.readString()!!),
                    generosityConfig = if (parcel.readInt() == 0) null else TicketGenerosityConfig.CREATOR.createFromParcel(parcel),
                )

                // Returns an array of the requested length with every slot null.
                override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
            }
    }

    // Tickets are identified by their id only.
    override fun equals(other: Any?): Boolean = other is Ticket && other.ticketId == ticketId

    /**
     * hashCode uses only ticketId so that it stays consistent with equals. As a result, two
     * tickets with the same id but different fields count as the same element in hash-based sets
     * and maps.
     */
    override fun hashCode(): Int = ticketId.hashCode()

    /**
     * ticketId goes first with no flag, since it is never null. Each nullable field then follows
     * as an int flag, 0 for null or 1 followed by its data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketId)
        // Enums are written by constant name, so reading them back depends on those names, not on
        // ordinals or @SerialName values.
        if (ticketType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(ticketType.name)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (coefficient == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(coefficient)
        }
        // Nested Parcelables write themselves inline after the flag, so their own CREATORs must
        // consume exactly what they write here.
        if (system == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            system.writeToParcel(parcel, flags)
        }
        // The three dates carry no presence flag: writeSerializable encodes null itself, and
        // readSerializable returns it as null. This path works because Joda DateTime implements
        // java.io.Serializable.
        parcel.writeSerializable(dateReceived)
        parcel.writeSerializable(dateLastModified)
        parcel.writeSerializable(datePayoff)
        if (payment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        if (bonus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bonus.writeToParcel(parcel, flags)
        }
        if (initialBonus == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            initialBonus.writeToParcel(parcel, flags)
        }
        if (win == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            win.writeToParcel(parcel, flags)
        }
        // events is written as the flag, then the element count, then each TicketEvent in list
        // order, matching the size-driven loop on the read side.
        if (events == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            for (event in events) event.writeToParcel(parcel, flags)
        }
        if (lottoMetaData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            lottoMetaData.writeToParcel(parcel, flags)
        }
        if (source == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(source.name)
        }
        if (generosityConfig == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            generosityConfig.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel contents.
     */
    override fun describeContents(): Int = 0
}
