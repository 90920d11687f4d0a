/*
 * Holds a proto3 message that groups two teams, their head-to-head statistics, three lists of
 * short match records, match statistics, two tennis player infos, a starting instant and
 * per-ground win entries, along with any unrecognized wire bytes. The companion ADAPTER converts
 * instances to and from protobuf bytes. encodedSize computes the byte length, the two encode
 * overloads write fields front-to-back or back-to-front, decode rebuilds an instance tag by tag,
 * and redact returns a scrubbed copy. CREATOR routes Android parceling through that same adapter.
 * equals, hashCode, toString, copy and every adapter method each list all eleven fields plus
 * unknownFields, so adding a field means updating every one of them.
 */
package com.ixvavan

import android.os.Parcelable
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
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import okio.ByteString

/**
 * Singular fields are constructor properties that default to null, and null means absent; with
 * OMIT_IDENTITY a null value is skipped on the wire rather than written. The four list parameters
 * are plain parameters and are stored through immutableCopyOf in the body below. unknownFields
 * carries the bytes of tags this class does not recognize, so they survive a decode and re-encode
 * round trip.
 */
class HeadToHead(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val team1: TeamShort? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val team2: TeamShort? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.HeadToHeadStatistics#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val statistics: HeadToHeadStatistics? = null,
    h2hMatches: List<MatchShort> = emptyList(),
    team1Matches: List<MatchShort> = emptyList(),
    team2Matches: List<MatchShort> = emptyList(),
    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.Statistics#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "h2hMatchesStatistics",
        schemaIndex = 6,
    )
    val h2hMatchesStatistics: Statistics? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.ixvavan.TennisPlayerInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tennisPlayer1Info",
        schemaIndex = 7,
    )
    val tennisPlayer1Info: TennisPlayerInfo? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.ixvavan.TennisPlayerInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tennisPlayer2Info",
        schemaIndex = 8,
    )
    val tennisPlayer2Info: TennisPlayerInfo? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sinceDate",
        schemaIndex = 9,
    )
    val sinceDate: Instant? = null,
    tennisGroundTypeWins: List<TennisGroundTypeWins> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeadToHead, Nothing>(ADAPTER, unknownFields) {
    // Repeated field. An empty list, not null, means there are no entries; the declared type does
    // not allow a null list.
    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.MatchShort#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "h2hMatches",
        schemaIndex = 3,
    )
    // Stored through immutableCopyOf, so the property is a read-only List whatever list type the
    // caller passed, including the mutable lists that decode builds.
    val h2hMatches: List<MatchShort> = immutableCopyOf("h2h_matches", h2hMatches)

    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.MatchShort#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "team1Matches",
        schemaIndex = 4,
    )
    // Same storage rule as h2hMatches, under tag 5.
    val team1Matches: List<MatchShort> = immutableCopyOf("team1_matches", team1Matches)

    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.MatchShort#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "team2Matches",
        schemaIndex = 5,
    )
    // Same storage rule as h2hMatches, under tag 6.
    val team2Matches: List<MatchShort> = immutableCopyOf("team2_matches", team2Matches)

    @field:WireField(
        tag = 11,
        adapter = "com.ixvavan.TennisGroundTypeWins#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "tennisGroundTypeWins",
        schemaIndex = 10,
    )
    // Tag 11 is the highest tag in use, so it is encoded last by the forward writer and first by
    // the reverse writer.
    val tennisGroundTypeWins: List<TennisGroundTypeWins> =
        immutableCopyOf("tennis_ground_type_wins", tennisGroundTypeWins)

    // Always throws AssertionError and never returns a builder; use copy to derive a changed
    // instance.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Fields are compared one by one, so two messages that differ only in their unknown bytes are
    // unequal. Lists are compared element by element in order, so the same matches in a different
    // order are also unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeadToHead) return false
        if (unknownFields != other.unknownFields) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        if (statistics != other.statistics) return false
        if (h2hMatches != other.h2hMatches) return false
        if (team1Matches != other.team1Matches) return false
        if (team2Matches != other.team2Matches) return false
        if (h2hMatchesStatistics != other.h2hMatchesStatistics) return false
        if (tennisPlayer1Info != other.tennisPlayer1Info) return false
        if (tennisPlayer2Info != other.tennisPlayer2Info) return false
        if (sinceDate != other.sinceDate) return false
        if (tennisGroundTypeWins != other.tennisGroundTypeWins) return false
        return true
    }

    // The result is cached in super.hashCode, which is sound only because every property is
    // immutable; a stored 0 is treated as not yet computed.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0, so field order affects the result. For example, a running value
            // of 5 and a team1 hash of 2 give 5*37+2 = 187.
            result = result * 37 + (team1?.hashCode() ?: 0)
            result = result * 37 + (team2?.hashCode() ?: 0)
            result = result * 37 + (statistics?.hashCode() ?: 0)
            result = result * 37 + h2hMatches.hashCode()
            result = result * 37 + team1Matches.hashCode()
            result = result * 37 + team2Matches.hashCode()
            result = result * 37 + (h2hMatchesStatistics?.hashCode() ?: 0)
            result = result * 37 + (tennisPlayer1Info?.hashCode() ?: 0)
            result = result * 37 + (tennisPlayer2Info?.hashCode() ?: 0)
            result = result * 37 + (sinceDate?.hashCode() ?: 0)
            result = result * 37 + tennisGroundTypeWins.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Only non-null singular fields and non-empty lists are included, and unknownFields is never
    // printed. A message with nothing set therefore prints as HeadToHead{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (team1 != null) result += """team1=$team1"""
        if (team2 != null) result += """team2=$team2"""
        if (statistics != null) result += """statistics=$statistics"""
        if (h2hMatches.isNotEmpty()) result += """h2hMatches=$h2hMatches"""
        if (team1Matches.isNotEmpty()) result += """team1Matches=$team1Matches"""
        if (team2Matches.isNotEmpty()) result += """team2Matches=$team2Matches"""
        if (h2hMatchesStatistics != null) result += """h2hMatchesStatistics=$h2hMatchesStatistics"""
        if (tennisPlayer1Info != null) result += """tennisPlayer1Info=$tennisPlayer1Info"""
        if (tennisPlayer2Info != null) result += """tennisPlayer2Info=$tennisPlayer2Info"""
        if (sinceDate != null) result += """sinceDate=$sinceDate"""
        if (tennisGroundTypeWins.isNotEmpty()) result += """tennisGroundTypeWins=$tennisGroundTypeWins"""
        // Joins the collected parts. For example, the parts team1=A and team2=B give
        // HeadToHead{team1=A, team2=B}.
        return result.joinToString(prefix = "HeadToHead{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value. The result goes back through the primary
    // constructor, so any lists passed in get the same immutableCopyOf handling as new instances.
    fun copy(
        team1: TeamShort? = this.team1,
        team2: TeamShort? = this.team2,
        statistics: HeadToHeadStatistics? = this.statistics,
        h2hMatches: List<MatchShort> = this.h2hMatches,
        team1Matches: List<MatchShort> = this.team1Matches,
        team2Matches: List<MatchShort> = this.team2Matches,
        h2hMatchesStatistics: Statistics? = this.h2hMatchesStatistics,
        tennisPlayer1Info: TennisPlayerInfo? = this.tennisPlayer1Info,
        tennisPlayer2Info: TennisPlayerInfo? = this.tennisPlayer2Info,
        sinceDate: Instant? = this.sinceDate,
        tennisGroundTypeWins: List<TennisGroundTypeWins> = this.tennisGroundTypeWins,
        unknownFields: ByteString = this.unknownFields,
    ): HeadToHead =
        HeadToHead(team1, team2, statistics, h2hMatches, team1Matches, team2Matches, h2hMatchesStatistics, tennisPlayer1Info, tennisPlayer2Info, sinceDate, tennisGroundTypeWins, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED because a message is written as a length-prefixed byte block when it is
        // nested in another message. The proto3 syntax flag matches the OMIT_IDENTITY labels on
        // the singular fields.
        @JvmField
        val ADAPTER: ProtoAdapter<HeadToHead> = object : ProtoAdapter<HeadToHead>(
            FieldEncoding.LENGTH_DELIMITED, 
            HeadToHead::class, 
            "type.googleapis.com/HeadToHead", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // The sum must equal exactly what encode writes, because an enclosing message writes
            // this size as the length prefix. The count starts from the raw unknownFields size;
            // null singular fields add nothing, and an empty repeated list adds 0.
            override fun encodedSize(`value`: HeadToHead): Int {
                var size = value.unknownFields.size
                if (value.team1 != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team1)
                if (value.team2 != null) size += TeamShort.ADAPTER.encodedSizeWithTag(2, value.team2)
                if (value.statistics != null) size += HeadToHeadStatistics.ADAPTER.encodedSizeWithTag(3, value.statistics)
                size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(4, value.h2hMatches)
                size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(5, value.team1Matches)
                size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(6, value.team2Matches)
                if (value.h2hMatchesStatistics != null) size += Statistics.ADAPTER.encodedSizeWithTag(7, value.h2hMatchesStatistics)
                if (value.tennisPlayer1Info != null) size += TennisPlayerInfo.ADAPTER.encodedSizeWithTag(8, value.tennisPlayer1Info)
                if (value.tennisPlayer2Info != null) size += TennisPlayerInfo.ADAPTER.encodedSizeWithTag(9, value.tennisPlayer2Info)
                if (value.sinceDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(10, value.sinceDate)
                size += TennisGroundTypeWins.ADAPTER.asRepeated().encodedSizeWithTag(11, value.tennisGroundTypeWins)
                return size
            }

            // Writes tags in ascending order 1 to 11, then appends the unknown bytes unchanged.
            // Null fields are skipped, and each list element is written under its own tag.
            override fun encode(writer: ProtoWriter, `value`: HeadToHead) {
                if (value.team1 != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team1)
                if (value.team2 != null) TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team2)
                if (value.statistics != null) HeadToHeadStatistics.ADAPTER.encodeWithTag(writer, 3, value.statistics)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.h2hMatches)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.team1Matches)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.team2Matches)
                if (value.h2hMatchesStatistics != null) Statistics.ADAPTER.encodeWithTag(writer, 7, value.h2hMatchesStatistics)
                if (value.tennisPlayer1Info != null) TennisPlayerInfo.ADAPTER.encodeWithTag(writer, 8, value.tennisPlayer1Info)
                if (value.tennisPlayer2Info != null) TennisPlayerInfo.ADAPTER.encodeWithTag(writer, 9, value.tennisPlayer2Info)
                if (value.sinceDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 10, value.sinceDate)
                TennisGroundTypeWins.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tennisGroundTypeWins)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in exactly the opposite order, because a
            // ReverseProtoWriter fills its output from the end: unknown bytes written first end up
            // last, and tag 1 written last ends up first. Any reordering here must stay the mirror
            // image of the forward method.
            override fun encode(writer: ReverseProtoWriter, `value`: HeadToHead) {
                writer.writeBytes(value.unknownFields)
                TennisGroundTypeWins.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.tennisGroundTypeWins)
                if (value.sinceDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 10, value.sinceDate)
                if (value.tennisPlayer2Info != null) TennisPlayerInfo.ADAPTER.encodeWithTag(writer, 9, value.tennisPlayer2Info)
                if (value.tennisPlayer1Info != null) TennisPlayerInfo.ADAPTER.encodeWithTag(writer, 8, value.tennisPlayer1Info)
                if (value.h2hMatchesStatistics != null) Statistics.ADAPTER.encodeWithTag(writer, 7, value.h2hMatchesStatistics)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.team2Matches)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.team1Matches)
                MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.h2hMatches)
                if (value.statistics != null) HeadToHeadStatistics.ADAPTER.encodeWithTag(writer, 3, value.statistics)
                if (value.team2 != null) TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team2)
                if (value.team1 != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team1)
            }

            // Starts every singular field at null and every list empty, so a field missing from
            // the input stays absent.
            @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
            override fun decode(reader: ProtoReader): HeadToHead {
                var team1: TeamShort? = null
                var team2: TeamShort? = null
                var statistics: HeadToHeadStatistics? = null
                val h2hMatches = mutableListOf<MatchShort>()
                val team1Matches = mutableListOf<MatchShort>()
                val team2Matches = mutableListOf<MatchShort>()
                var h2hMatchesStatistics: Statistics? = null
                var tennisPlayer1Info: TennisPlayerInfo? = null
                var tennisPlayer2Info: TennisPlayerInfo? = null
                var sinceDate: Instant? = null
                val tennisGroundTypeWins = mutableListOf<TennisGroundTypeWins>()
                // forEachTag reads tags until the message ends and returns the unknown-field bytes
                // it collected. If a singular tag appears more than once, the later value replaces
                // the earlier one; each occurrence of a repeated tag appends one element.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team1 = TeamShort.ADAPTER.decode(reader)
                        2 -> team2 = TeamShort.ADAPTER.decode(reader)
                        3 -> statistics = HeadToHeadStatistics.ADAPTER.decode(reader)
                        4 -> h2hMatches.add(MatchShort.ADAPTER.decode(reader))
                        5 -> team1Matches.add(MatchShort.ADAPTER.decode(reader))
                        6 -> team2Matches.add(MatchShort.ADAPTER.decode(reader))
                        7 -> h2hMatchesStatistics = Statistics.ADAPTER.decode(reader)
                        8 -> tennisPlayer1Info = TennisPlayerInfo.ADAPTER.decode(reader)
                        9 -> tennisPlayer2Info = TennisPlayerInfo.ADAPTER.decode(reader)
                        10 -> sinceDate = ProtoAdapter.INSTANT.decode(reader)
                        11 -> tennisGroundTypeWins.add(TennisGroundTypeWins.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, which stores them through
                // immutableCopyOf, so later changes to these local lists cannot reach the returned
                // message.
                return HeadToHead(
                    team1 = team1,
                    team2 = team2,
                    statistics = statistics,
                    h2hMatches = h2hMatches,
                    team1Matches = team1Matches,
                    team2Matches = team2Matches,
                    h2hMatchesStatistics = h2hMatchesStatistics,
                    tennisPlayer1Info = tennisPlayer1Info,
                    tennisPlayer2Info = tennisPlayer2Info,
                    sinceDate = sinceDate,
                    tennisGroundTypeWins = tennisGroundTypeWins,
                    unknownFields = unknownFields
                )
            }

            // Each nested message is passed to its own adapter's redact, and each list is redacted
            // element by element. sinceDate goes through the INSTANT adapter's redact.
            // unknownFields is always cleared, so the redacted copy carries no unrecognized bytes.
            override fun redact(`value`: HeadToHead): HeadToHead = value.copy(
                team1 = value.team1?.let(TeamShort.ADAPTER::redact),
                team2 = value.team2?.let(TeamShort.ADAPTER::redact),
                statistics = value.statistics?.let(HeadToHeadStatistics.ADAPTER::redact),
                h2hMatches = value.h2hMatches.redactElements(MatchShort.ADAPTER),
                team1Matches = value.team1Matches.redactElements(MatchShort.ADAPTER),
                team2Matches = value.team2Matches.redactElements(MatchShort.ADAPTER),
                h2hMatchesStatistics = value.h2hMatchesStatistics?.let(Statistics.ADAPTER::redact),
                tennisPlayer1Info = value.tennisPlayer1Info?.let(TennisPlayerInfo.ADAPTER::redact),
                tennisPlayer2Info = value.tennisPlayer2Info?.let(TennisPlayerInfo.ADAPTER::redact),
                sinceDate = value.sinceDate?.let(ProtoAdapter.INSTANT::redact),
                tennisGroundTypeWins = value.tennisGroundTypeWins.redactElements(TennisGroundTypeWins.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support reuses ADAPTER, so a parceled HeadToHead round-trips through the same
        // protobuf encoding as above.
        @JvmField
        val CREATOR: Parcelable.Creator<HeadToHead> = AndroidMessage.newCreator(ADAPTER)
    }
}
