package com.norrivia.ticket.data.model

import android.os.Parcel
import android.os.Parcelable
import json.JsonFieldName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import datetime.DateTimeSerializer
import java.util.LinkedHashMap

@Serializable
class TicketEvent(
    @Serializable(with = DateTimeSerializer::class)
    @JsonFieldName("date") val date: DateTime? = null,
    @JsonFieldName("eventId") val eventIdWithPrefix: String? = null,
    @JsonFieldName("status") val status: EventStatusType? = null,
    @JsonFieldName("type") val type: EventType? = null,
    @JsonFieldName("name") val name: List<String>? = null,
    @JsonFieldName("externalIds") val externalIds: Map<String, String>? = null,
    @JsonFieldName("odd") val odd: TicketEventOddInfo? = null,
    @JsonFieldName("market") val market: TicketEventMarketInfo? = null,
    @JsonFieldName("sportId") val sportId: String? = null,
    @JsonFieldName("tournamentId") val tournamentId: String? = null,
    @JsonFieldName("categoryId") val categoryId: String? = null,
    @JsonFieldName("isBeltaTixWin") val isBeltaTixWin: Boolean? = null,
    @JsonFieldName("isBeltaTixEligible") val isBeltaTixEligible: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format. createFromParcel reads in exactly this order, so any
     * field that is added, removed or moved must change in both places, or every later read lands
     * on the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Joda DateTime is java.io.Serializable, and writeSerializable records null on its own, so
        // no presence flag is needed here.
        out.writeSerializable(date)
        out.writeString(eventIdWithPrefix)
        // Nullable values are preceded by a 0/1 presence flag
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums are stored by constant name and read back with valueOf. Renaming a constant
            // makes an already-written name unreadable, and valueOf then throws.
            out.writeString(status.name)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        // writeStringList writes null as a length of -1, and createStringArrayList turns that back
        // into null, so no presence flag is needed.
        out.writeStringList(name)
        if (externalIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Layout is flag 1, the entry count, then each key followed by its value. An empty map
            // is written as flag 1 and count 0, and it comes back empty, not null.
            out.writeInt(externalIds.size)
            for ((key, value) in externalIds) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        if (odd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            odd.writeToParcel(out, flags)
        }
        if (market == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            market.writeToParcel(out, flags)
        }
        out.writeString(sportId)
        out.writeString(tournamentId)
        out.writeString(categoryId)
        if (isBeltaTixWin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A presence flag comes first, then 1 for true or 0 for false. The reader treats any
            // nonzero value as true.
            out.writeInt(if (isBeltaTixWin) 1 else 0)
        }
        if (isBeltaTixEligible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isBeltaTixEligible) 1 else 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketEvent) return false

        if (date != other.date) return false
        if (eventIdWithPrefix != other.eventIdWithPrefix) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (externalIds != other.externalIds) return false
        if (odd != other.odd) return false
        if (market != other.market) return false
        if (sportId != other.sportId) return false
        if (tournamentId != other.tournamentId) return false
        if (categoryId != other.categoryId) return false
        if (isBeltaTixWin != other.isBeltaTixWin) return false
        if (isBeltaTixEligible != other.isBeltaTixEligible) return false

        return true
    }

    /**
     * Combines exactly the fields equals compares, so equal events hash alike. odd and market
     * contribute through their own hashCode.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (eventIdWithPrefix?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (externalIds?.hashCode() ?: 0)
        result = 31 * result + (odd?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + (tournamentId?.hashCode() ?: 0)
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (isBeltaTixWin?.hashCode() ?: 0)
        result = 31 * result + (isBeltaTixEligible?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TicketEvent(" +
                "date=$date, " +
                "eventIdWithPrefix=$eventIdWithPrefix, " +
                "status=$status, " +
                "type=$type, " +
                "name=$name, " +
                "externalIds=$externalIds, " +
                "odd=$odd, " +
                "market=$market, " +
                "sportId=$sportId, " +
                "tournamentId=$tournamentId, " +
                "categoryId=$categoryId, " +
                "isBeltaTixWin=$isBeltaTixWin, " +
                "isBeltaTixEligible=$isBeltaTixEligible" +
                ")"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketEvent> = TicketEventCreator()
    }

    class TicketEventCreator : Parcelable.Creator<TicketEvent> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TicketEvent {
            return TicketEvent(
                date = parcel.readSerializable() as DateTime?,
                eventIdWithPrefix = parcel.readString(),
                status = if (parcel.readInt() == 0) null else EventStatusType.valueOf(parcel.readString()!!),
                type = if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
                name = parcel.createStringArrayList(),
                externalIds = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Keys and values are read as nullable strings, so the map is built untyped.
                    // LinkedHashMap keeps the entries in the order they were written.
                    val map = LinkedHashMap<String?, String?>(size)
                    repeat(size) {
                        map.put(parcel.readString(), parcel.readString())
                    }
                    // Unchecked cast. It holds because the writer iterates a Map<String, String>,
                    // so no null key or value is ever written.
                    map as Map<String, String>
                },
                odd = if (parcel.readInt() == 0) null else TicketEventOddInfo.CREATOR.createFromParcel(parcel),
                market = if (parcel.readInt() == 0) null else TicketEventMarketInfo.CREATOR.createFromParcel(parcel),
                sportId = parcel.readString(),
                tournamentId = parcel.readString(),
                categoryId = parcel.readString(),
                isBeltaTixWin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isBeltaTixEligible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TicketEvent?> {
            return arrayOfNulls(size)
        }
    }
}
