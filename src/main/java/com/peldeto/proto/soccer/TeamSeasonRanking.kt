/*
 * TeamSeasonRanking is an immutable proto3 message holding an optional team, an integer rank and a
 * string value, along with any field bytes the decoder did not recognise. The companion ADAPTER
 * does all wire work: its size, encode and decode methods handle tags 1 to 3, skip fields that
 * equal their default (null, 0 or the empty string), and carry unknownFields through unchanged.
 * equals, hashCode and toString all cover these three fields plus unknownFields, and CREATOR
 * routes Android parceling through the same adapter.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress("NewApi", "ReplaceJavaStaticMethodWithKotlinAnalog")
class TeamSeasonRanking(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val team: Team? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val rank: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val `value`: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamSeasonRanking, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new or changed instances must come from the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TeamSeasonRanking) return false
        if (unknownFields != other.unknownFields) return false
        if (team != other.team) return false
        if (rank != other.rank) return false
        if (`value` != other.`value`) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (team?.hashCode()?:0)
            result = result * 37 + rank.hashCode()
            result = result * 37 + `value`.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null team is left out, but rank and value are always printed, even at their defaults;
        // value passes through sanitize before printing.
        team?.let { result += """team=$it""" }
        result += """rank=$rank"""
        result += """value=${sanitize(`value`)}"""
        return result.joinToString(prefix = "TeamSeasonRanking{", separator = ", ", postfix = "}")
    }

    public fun copy(
        team: Team? = this.team,
        rank: Int = this.rank,
        `value`: String = this.`value`,
        unknownFields: ByteString = this.unknownFields,
    ): TeamSeasonRanking = TeamSeasonRanking(team, rank, `value`, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TeamSeasonRanking> = object :
            ProtoAdapter<TeamSeasonRanking>(
            FieldEncoding.LENGTH_DELIMITED, 
            TeamSeasonRanking::class, 
            "type.googleapis.com/soccer.TeamSeasonRanking", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // Must agree byte for byte with encode, because writers size nested messages with it;
            // for example, a message with only rank = 5 and no unknown fields gives 2 (one tag
            // byte plus one varint byte), since the null team and the empty value add nothing.
            public override fun encodedSize(value: TeamSeasonRanking): Int {
                var size = value.unknownFields.size
                if (value.team != null) size += Team.ADAPTER.encodedSizeWithTag(1, value.team)
                if (value.rank != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rank)
                if (value.`value` != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.`value`)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TeamSeasonRanking): Unit {
                if (value.team != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team)
                if (value.rank != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rank)
                if (value.`value` != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.`value`)
                // Unknown fields go after the known ones, so bytes read from a newer schema
                // survive a decode and re-encode.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order to produce the same layout as the forward encode: tags 1, 2, 3, then the
            // unknown bytes.
            public override fun encode(writer: ReverseProtoWriter, value: TeamSeasonRanking): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.`value` != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.`value`)
                if (value.rank != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rank)
                if (value.team != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team)
            }

            public override fun decode(reader: ProtoReader): TeamSeasonRanking {
                var team: Team? = null
                var rank: Int = 0
                var `value`: String = ""
                // forEachTag reads tags until the message ends and returns whatever
                // readUnknownField collected; if a tag appears twice, the later value replaces the
                // earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team = Team.ADAPTER.decode(reader)
                        2 -> rank = ProtoAdapter.INT32.decode(reader)
                        3 -> `value` = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields absent from the input keep the defaults set above, matching the proto3
                // rule that a missing field reads as its default.
                return TeamSeasonRanking(
                    team = team,
                    rank = rank,
                    `value` = `value`,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into team and drops unknown fields, but rank and value are kept
            // unchanged.
            public override fun redact(`value`: TeamSeasonRanking): TeamSeasonRanking = `value`.copy(
                team = `value`.team?.let(Team.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<TeamSeasonRanking> = AndroidMessage.newCreator(ADAPTER)
    }
}
