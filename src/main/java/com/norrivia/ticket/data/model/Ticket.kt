package com.norrivia.ticket.data.model

import I6.b_2
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import datetime.DateTimeSerializer

/**
 * The parcel layout is hand-written. Each nullable field except the three dates is a 0/1 presence
 * int followed by its value, in constructor order.
 */
@Serializable
data class Ticket(
    @b_2("ticketId") val ticketId: String,
    @b_2("type") val ticketType: TicketType? = null,
    @b_2("status") val status: TicketStatusType? = null,
    @b_2("coefficient") val coefficient: Double? = null,
    @b_2("system") val system: TicketSystemDescription? = null,
    @b_2("dateReceived")
    @Serializable(with = DateTimeSerializer::class)
    val dateReceived: DateTime? = null,
    @b_2("dateLastModified")
    @Serializable(with = DateTimeSerializer::class)
    val dateLastModified: DateTime? = null,
    @b_2("datePayoff")
    @Serializable(with = DateTimeSerializer::class)
    val datePayoff: DateTime? = null,
    @b_2("payment") val payment: TicketPaymentDescription? = null,
    @b_2("bonus") val bonus: TicketBonusDescription? = null,
    @b_2("initialBonus") val initialBonus: TicketBonusDescription? = null,
    @b_2("win") val win: TicketWinDescription? = null,
    @b_2("events") val events: List<TicketEvent>? = null,
    @b_2("lotto") val lottoMetaData: LottoMetaData? = null,
    @b_2("source") val source: TicketSourceType? = null,
    @b_2("generosityConfig") val generosityConfig: TicketGenerosityConfig? = null,
) : Parcelable {

    // Serialized, but not written to the parcel.
    @b_2("isScanned")
    var isScanned: Boolean = false

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Ticket> {
                // Reads must match writeToParcel field for field; one skipped or extra read shifts
                // every later field. isScanned is outside the constructor, so a ticket read back
                // always has it false.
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
                        // A present but empty list is written as flag 1 and size 0, and comes back
                        // as an empty list rather than null.
                        val size = parcel.readInt()
                        ArrayList<TicketEvent>(size).apply {
                            repeat(size) { add(TicketEvent.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    lottoMetaData = if (parcel.readInt() == 0) null else LottoMetaData.CREATOR.createFromParcel(parcel),
                    source = if (parcel.readInt() == 0) null else TicketSourceType.valueOf(parcel.readString()!!),
                    generosityConfig = if (parcel.readInt() == 0) null else TicketGenerosityConfig.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
            }
    }

    // Tickets are identified by their id only.
    override fun equals(other: Any?): Boolean = other is Ticket && other.ticketId == ticketId

    /**
     * This must stay in step with equals. Hashing ticketId alone keeps equal tickets in one bucket
     * even when their status or events differ.
     */
    override fun hashCode(): Int = ticketId.hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No flag is written here, so readString()!! relies on ticketId never being null.
        parcel.writeString(ticketId)
        if (ticketType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Enums travel by constant name, not the annotated string. valueOf throws
            // IllegalArgumentException for a name the enum no longer has.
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
        if (system == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            system.writeToParcel(parcel, flags)
        }
        // Dates carry no presence flag: writeSerializable accepts null and readSerializable
        // returns it as null.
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
     * No file descriptors are written, so the CONTENTS_FILE_DESCRIPTOR bit is never set.
     */
    override fun describeContents(): Int = 0
}
