/*
 * Holds one event on a ticket as thirteen optional properties, each defaulting to null, and moves
 * it through two channels: kotlinx.serialization, keyed by the JsonFieldName names, and Android
 * Parcel. On the serialization side, childSerializers, writeSelf and the seen-mask constructor
 * share one element order, from date at 0 to isBeltaTixEligible at 12, so serializer index,
 * encoded index and mask bit must stay aligned. On the parcel side, writeToParcel and
 * TicketEventCreator.createFromParcel must write and read the same values in the same order, while
 * odd and market hand off to their own parcel code. equals, hashCode and toString cover all
 * thirteen properties.
 */
package com.norrivia.ticket.data.model

import android.os.Parcel
import android.os.Parcelable
import json.JsonFieldName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import datetime.DateTimeSerializer
import java.util.LinkedHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import app.ticket.serializers.TicketEventOddInfoSerializer
import app.ticket.serializers.TicketEventMarketInfoSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer

/**
 * Every constructor default is null, which is why writeSelf and the seen-mask constructor can
 * treat null as the value left at its default.
 */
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

    /**
     * Returns 0, declaring no file descriptors among the parcel contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in a fixed sequence that createFromParcel replays field for field, so adding,
     * removing or reordering a write without the matching read shifts every later value. date goes
     * through Java serialization, which also accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        out.writeString(eventIdWithPrefix)
        // Nullable values are preceded by a 0/1 presence flag
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Enums travel by constant name, so renaming a constant makes valueOf throw when a
            // parcel written before the rename is read back.
            out.writeString(status.name)
        }
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        // writeStringList encodes null with its own marker, so name needs no extra presence flag,
        // and createStringArrayList turns that marker back into null.
        out.writeStringList(name)
        if (externalIds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes before the pairs so the reader knows how many to read; for example, a
            // map holding "a" to "1" is written as 1, 1, "a", "1".
            out.writeInt(externalIds.size)
            for ((key, value) in externalIds) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        // odd and market each need a flag because their own parcel forms carry no null marker.
        if (odd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested write goes inline into this same parcel, so TicketEventOddInfo's reader
            // must consume exactly what its writer produced before market's flag can be read.
            odd.writeToParcel(out, flags)
        }
        if (market == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // TicketEventMarketInfo writes just its two strings here.
            market.writeToParcel(out, flags)
        }
        // Plain nullable strings need no flag, because writeString and readString carry null
        // themselves.
        out.writeString(sportId)
        out.writeString(tournamentId)
        out.writeString(categoryId)
        if (isBeltaTixWin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A boolean takes two ints: false gives 1, 0; true gives 1, 1; and null gives only the
            // single 0.
            out.writeInt(if (isBeltaTixWin) 1 else 0)
        }
        if (isBeltaTixEligible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isBeltaTixEligible) 1 else 0)
        }
    }

    /**
     * Compares all thirteen properties: name and externalIds by content, and odd and market
     * through their own equals.
     */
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
     * Folds each property in with the 31 multiplier and uses 0 for null, covering the same
     * properties as equals so that equal events hash alike.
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

    /**
     * What TicketEventSerializer builds after reading: seen has one bit per element read, in descriptor
     * order (bit 0 is date); an element that was not read keeps its default.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    internal constructor(
        seen: Int,
        date: DateTime?,
        eventIdWithPrefix: String?,
        status: EventStatusType?,
        type: EventType?,
        name: List<*>?,
        externalIds: Map<*, *>?,
        odd: TicketEventOddInfo?,
        market: TicketEventMarketInfo?,
        sportId: String?,
        tournamentId: String?,
        categoryId: String?,
        isBeltaTixWin: Boolean?,
        isBeltaTixEligible: Boolean?,
        marker: Any?,
    ) : this(
        date = if (seen and 1 != 0) date else null,
        eventIdWithPrefix = if (seen and 2 != 0) eventIdWithPrefix else null,
        status = if (seen and 4 != 0) status else null,
        type = if (seen and 8 != 0) type else null,
        name = if (seen and 16 != 0) name as List<String>? else null,
        externalIds = if (seen and 32 != 0) externalIds as Map<String, String>? else null,
        odd = if (seen and 64 != 0) odd else null,
        market = if (seen and 128 != 0) market else null,
        sportId = if (seen and 256 != 0) sportId else null,
        tournamentId = if (seen and 512 != 0) tournamentId else null,
        categoryId = if (seen and 1024 != 0) categoryId else null,
        isBeltaTixWin = if (seen and 2048 != 0) isBeltaTixWin else null,
        isBeltaTixEligible = if (seen and 4096 != 0) isBeltaTixEligible else null,
    )

    /**
     * Holds the serialization helpers and the CREATOR that Android looks up on the class.
     */
    companion object {
        /**
         * The serializer of each element, in the descriptor order of TicketEventSerializer (the
         * non-null form; the serializers make the nullable ones).
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> by lazy {
            // The array position is the element index used by writeSelf and by the seen bits:
            // index i pairs with bit 1 shl i, so childSerializers[4], the string list, matches bit
            // 16 for name. The array is built lazily on first access.
            arrayOf<KSerializer<*>>(
            DateTimeSerializer,
            String.serializer(),
            EventStatusType.serializer(),
            EventType.serializer(),
            ListSerializer(String.serializer()),
            MapSerializer(String.serializer(), String.serializer()),
            TicketEventOddInfoSerializer,
            TicketEventMarketInfoSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            )
        }

        /**
         * Writes the elements of value for TicketEventSerializer; like the generated serializers, an
         * element still at its default is left out unless the format asks for defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun writeSelf(value: TicketEvent, output: CompositeEncoder, descriptor: SerialDescriptor) {
            // Each element follows one rule: write it when the format asks for defaults or the
            // value is non-null. With defaults off and only eventIdWithPrefix set, only element 1
            // is written, and the reader leaves every other property null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.date != null) {
                // The cast to KSerializer<Any> lets one call shape serve every element type, and
                // the nullable encode accepts the null that reaches here when defaults are forced.
                output.encodeNullableSerializableElement(descriptor, 0, childSerializers[0] as KSerializer<Any>, value.date)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.eventIdWithPrefix != null) {
                output.encodeNullableSerializableElement(descriptor, 1, childSerializers[1] as KSerializer<Any>, value.eventIdWithPrefix)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.status != null) {
                output.encodeNullableSerializableElement(descriptor, 2, childSerializers[2] as KSerializer<Any>, value.status)
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.type != null) {
                output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Any>, value.type)
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.name != null) {
                output.encodeNullableSerializableElement(descriptor, 4, childSerializers[4] as KSerializer<Any>, value.name)
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.externalIds != null) {
                output.encodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<Any>, value.externalIds)
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.odd != null) {
                output.encodeNullableSerializableElement(descriptor, 6, childSerializers[6] as KSerializer<Any>, value.odd)
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.market != null) {
                output.encodeNullableSerializableElement(descriptor, 7, childSerializers[7] as KSerializer<Any>, value.market)
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || value.sportId != null) {
                output.encodeNullableSerializableElement(descriptor, 8, childSerializers[8] as KSerializer<Any>, value.sportId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.tournamentId != null) {
                output.encodeNullableSerializableElement(descriptor, 9, childSerializers[9] as KSerializer<Any>, value.tournamentId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || value.categoryId != null) {
                output.encodeNullableSerializableElement(descriptor, 10, childSerializers[10] as KSerializer<Any>, value.categoryId)
            }
            if (output.shouldEncodeElementDefault(descriptor, 11) || value.isBeltaTixWin != null) {
                output.encodeNullableSerializableElement(descriptor, 11, childSerializers[11] as KSerializer<Any>, value.isBeltaTixWin)
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.isBeltaTixEligible != null) {
                output.encodeNullableSerializableElement(descriptor, 12, childSerializers[12] as KSerializer<Any>, value.isBeltaTixEligible)
            }
        }


        // @JvmField exposes CREATOR as a static field, which is where Android's parcel reading
        // expects to find it.
        @JvmField
        val CREATOR: Parcelable.Creator<TicketEvent> = TicketEventCreator()
    }

    /**
     * Rebuilds an event in writeToParcel's order, where each flag read decides whether the value
     * after it is present.
     */
    class TicketEventCreator : Parcelable.Creator<TicketEvent> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TicketEvent {
            // Kotlin evaluates arguments in the order they appear at the call site, so this
            // argument order is also the read order and must match writeToParcel.
            return TicketEvent(
                date = parcel.readSerializable() as DateTime?,
                eventIdWithPrefix = parcel.readString(),
                status = if (parcel.readInt() == 0) null else EventStatusType.valueOf(parcel.readString()!!),
                type = if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
                name = parcel.createStringArrayList(),
                externalIds = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read right after the presence flag, mirroring the writer.
                    val size = parcel.readInt()
                    // LinkedHashMap keeps pairs in the order they were written, which is the
                    // source map's iteration order.
                    val map = LinkedHashMap<String?, String?>(size)
                    repeat(size) {
                        map.put(parcel.readString(), parcel.readString())
                    }
                    // Keys and values were written from a Map<String, String>, so a parcel from
                    // writeToParcel yields no nulls. The cast itself does not check the entries.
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

        /**
         * Android uses this to allocate typed arrays, and every slot starts null.
         */
        override fun newArray(size: Int): Array<TicketEvent?> {
            return arrayOfNulls(size)
        }
    }
}
