/*
 * Models a head-to-head comparison of two teams as an immutable proto3 message and converts it to
 * and from the protobuf wire format through the companion ProtoAdapter. The sizing and encoding
 * steps skip null messages and a zero year, while decode gathers fields tag by tag and keeps
 * unrecognized tags as raw bytes. equals and hashCode cover every field plus those unknown bytes,
 * and copy and redact build new instances through the same constructor. CREATOR lets Android
 * parcel instances by running them through the same adapter.
 */
package com.peldeto.proto.soccer

import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import android.os.Parcelable

/**
 * All properties are read-only; unknownFields holds the bytes of tags this schema does not know,
 * so they survive a decode followed by a re-encode.
 */
class HeadToHead(
    team1: Team? = null,
    team2: Team? = null,
    team1Events: List<MatchShort> = emptyList(),
    team2Events: List<MatchShort> = emptyList(),
    h2hEvents: List<MatchShort> = emptyList(),
    h2hStatistics: HeadToHeadStatistics? = null,
    h2hYearSince: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<HeadToHead, Nothing>(ADAPTER, unknownFields) {
    /**
     * With OMIT_IDENTITY a null team is simply left out of the encoded bytes, and decoding bytes
     * without tag 1 yields null again.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val team1: Team? = team1

    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val team2: Team? = team2

    @field:WireField(
        tag = 3,
        adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "team1Events",
        schemaIndex = 2,
    )
    /**
     * decode passes in the mutable lists it builds, and the value is stored through
     * immutableCopyOf under the proto field name.
     */
    val team1Events: List<MatchShort> = immutableCopyOf("team1_events", team1Events)

    @field:WireField(
        tag = 4,
        adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "team2Events",
        schemaIndex = 3,
    )
    val team2Events: List<MatchShort> = immutableCopyOf("team2_events", team2Events)

    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "h2hEvents",
        schemaIndex = 4,
    )
    val h2hEvents: List<MatchShort> = immutableCopyOf("h2h_events", h2hEvents)

    @field:WireField(
        tag = 6,
        adapter = "com.peldeto.proto.soccer.HeadToHeadStatistics#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "h2hStatistics",
        schemaIndex = 5,
    )
    val h2hStatistics: HeadToHeadStatistics? = h2hStatistics

    /**
     * Zero is the identity value here, so a year of 0 is never written and a message without tag 7
     * decodes to 0; absent and 0 cannot be told apart.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "h2hYearSince",
        schemaIndex = 6,
    )
    val h2hYearSince: Int = h2hYearSince

    /**
     * Always throws AssertionError; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeadToHead) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        if (team1Events != other.team1Events) return false
        if (team2Events != other.team2Events) return false
        if (h2hEvents != other.h2hEvents) return false
        if (h2hStatistics != other.h2hStatistics) return false
        if (h2hYearSince != other.h2hYearSince) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode slot, where 0 means not yet computed; a
        // hash that happens to come out as 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (team1?.hashCode() ?: 0)
            result = result * 37 + (team2?.hashCode() ?: 0)
            result = result * 37 + team1Events.hashCode()
            result = result * 37 + team2Events.hashCode()
            result = result * 37 + h2hEvents.hashCode()
            result = result * 37 + (h2hStatistics?.hashCode() ?: 0)
            result = result * 37 + h2hYearSince.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Null messages and empty lists are left out, but the year is always printed, so a default
        // instance prints HeadToHead{h2hYearSince=0}.
        val result = mutableListOf<String>()
        if (team1 != null) result += """team1=$team1"""
        if (team2 != null) result += """team2=$team2"""
        if (team1Events.isNotEmpty()) result += """team1Events=$team1Events"""
        if (team2Events.isNotEmpty()) result += """team2Events=$team2Events"""
        if (h2hEvents.isNotEmpty()) result += """h2hEvents=$h2hEvents"""
        if (h2hStatistics != null) result += """h2hStatistics=$h2hStatistics"""
        result += """h2hYearSince=$h2hYearSince"""
        return result.joinToString(prefix = "HeadToHead{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(h2hYearSince = 2010) keeps the teams,
     * lists, statistics and unknown bytes and changes only the year.
     */
    fun copy(
        team1: Team? = this.team1,
        team2: Team? = this.team2,
        team1Events: List<MatchShort> = this.team1Events,
        team2Events: List<MatchShort> = this.team2Events,
        h2hEvents: List<MatchShort> = this.h2hEvents,
        h2hStatistics: HeadToHeadStatistics? = this.h2hStatistics,
        h2hYearSince: Int = this.h2hYearSince,
        unknownFields: UnknownFields = this.unknownFields,
    ): HeadToHead = HeadToHead(team1, team2, team1Events, team2Events, h2hEvents, h2hStatistics,
            h2hYearSince, unknownFields)

    companion object {
        // Length-delimited proto3 adapter registered under the soccer.HeadToHead type URL; encode,
        // encodedSize and decode all use the same tag numbers 1 to 7.
        @JvmField
        val ADAPTER: ProtoAdapter<HeadToHead> = object : ProtoAdapter<HeadToHead>(
            FieldEncoding.LENGTH_DELIMITED, 
            HeadToHead::class, 
            "type.googleapis.com/soccer.HeadToHead", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // Must skip exactly the fields encode skips, or the length prefix written for an
            // enclosing message would not match its bytes; for example a year of 2010 adds one tag
            // byte plus a two-byte varint, 3 bytes.
            override fun encodedSize(`value`: HeadToHead): Int {
                var size = value.unknownFields.size
                if (value.team1 != null) size += Team.ADAPTER.encodedSizeWithTag(1, value.team1)
                if (value.team2 != null) size += Team.ADAPTER.encodedSizeWithTag(2, value.team2)
                // Each list element is written with its own tag 3 and length, so an empty list
                // adds nothing.
                size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(3, value.team1Events)
                size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(4, value.team2Events)
                size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(5, value.h2hEvents)
                if (value.h2hStatistics != null) size +=
                        HeadToHeadStatistics.ADAPTER.encodedSizeWithTag(6, value.h2hStatistics)
                if (value.h2hYearSince != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7,
                        value.h2hYearSince)
                return size
            }

            // Writes known fields in ascending tag order and appends the preserved unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, `value`: HeadToHead) {
                if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team1)
                if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 2, value.team2)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.team1Events)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.team2Events)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.h2hEvents)
                if (value.h2hStatistics != null) HeadToHeadStatistics.ADAPTER.encodeWithTag(writer,
                        6, value.h2hStatistics)
                if (value.h2hYearSince != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
                        value.h2hYearSince)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order of the forward encode to yield the same byte layout.
            override fun encode(writer: ReverseProtoWriter, `value`: HeadToHead) {
                writer.writeBytes(value.unknownFields)
                if (value.h2hYearSince != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
                        value.h2hYearSince)
                if (value.h2hStatistics != null) HeadToHeadStatistics.ADAPTER.encodeWithTag(writer,
                        6, value.h2hStatistics)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.h2hEvents)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.team2Events)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.team1Events)
                if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 2, value.team2)
                if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team1)
            }

            // Lists start empty and scalars at their defaults, so any tag missing from the input
            // leaves the matching default in the result.
            override fun decode(reader: ProtoReader): HeadToHead {
                val team1Events = mutableListOf<MatchShort>()
                val team2Events = mutableListOf<MatchShort>()
                val h2hEvents = mutableListOf<MatchShort>()
                var team1: Team? = null
                var team2: Team? = null
                var h2hStatistics: HeadToHeadStatistics? = null
                var h2hYearSince: Int = 0
                // forEachTag returns the bytes collected by readUnknownField for tags outside 1 to
                // 7.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated singular tag is assigned again, so the last occurrence in the
                        // input replaces earlier ones.
                        1 -> team1 = Team.ADAPTER.decode(reader)
                        2 -> team2 = Team.ADAPTER.decode(reader)
                        // Every occurrence of tags 3, 4 and 5 appends one element, keeping wire
                        // order.
                        3 -> team1Events.add(MatchShort.ADAPTER.decode(reader))
                        4 -> team2Events.add(MatchShort.ADAPTER.decode(reader))
                        5 -> h2hEvents.add(MatchShort.ADAPTER.decode(reader))
                        6 -> h2hStatistics = HeadToHeadStatistics.ADAPTER.decode(reader)
                        7 -> h2hYearSince = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HeadToHead(
                    team1 = team1,
                    team2 = team2,
                    team1Events = team1Events,
                    team2Events = team2Events,
                    h2hEvents = h2hEvents,
                    h2hStatistics = h2hStatistics,
                    h2hYearSince = h2hYearSince,
                    unknownFields = unknownFields
                )
            }

            // Redacts nested teams, list elements and statistics through their own adapters and
            // drops all unknown bytes, while h2hYearSince is kept unchanged.
            override fun redact(`value`: HeadToHead): HeadToHead = value.copy(
                team1 = value.team1?.let(Team.ADAPTER::redact),
                team2 = value.team2?.let(Team.ADAPTER::redact),
                team1Events = value.team1Events.redactElements(MatchShort.ADAPTER),
                team2Events = value.team2Events.redactElements(MatchShort.ADAPTER),
                h2hEvents = value.h2hEvents.redactElements(MatchShort.ADAPTER),
                h2hStatistics = value.h2hStatistics?.let(HeadToHeadStatistics.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Parcels by encoding with ADAPTER and rebuilds instances by decoding the same bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<HeadToHead> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
