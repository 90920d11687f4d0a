/*
 * Defines an immutable proto3 message for one row of a tennis ranking: an optional TeamShort and
 * three int32 values. The companion ADAPTER turns rows into bytes and back. CREATOR reuses
 * ADAPTER, so Parcel transfer uses the same encoding. Null or zero fields are left out of the
 * encoding, and unrecognized tags are kept in unknownFields and written back out. Rows are changed
 * through copy, and hashCode is computed once and then cached.
 */
package com.ixvavan

import okio.ByteString as UnknownFields

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class TennisRankingsRow(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val team: TeamShort? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val rank: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val points: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rankMovement",
    )
    val rankMovement: Int = 0,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TennisRankingsRow, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Builders are not offered here, so callers use copy to derive a changed row.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields too, so two rows with identical known fields still differ if they
     * carried different unrecognized bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TennisRankingsRow) return false
        if (unknownFields != other.unknownFields) return false
        if (team != other.team) return false
        if (rank != other.rank) return false
        if (points != other.points) return false
        if (rankMovement != other.rankMovement) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode slot, where 0 means not computed yet. A row whose
     * hash happens to be 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (team?.hashCode() ?: 0)
            result = result * 37 + rank
            result = result * 37 + points
            result = result * 37 + rankMovement.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Omits team when it is null, but always prints the three ints, even when they are zero.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (team != null) result += """team=$team"""
        result += """rank=$rank"""
        result += """points=$points"""
        result += """rankMovement=$rankMovement"""
        return result.joinToString(prefix = "TennisRankingsRow{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the current unknownFields by default, so fields this code does not understand survive
     * a change to a known field.
     */
    fun copy(
        team: TeamShort? = this.team,
        rank: Int = this.rank,
        points: Int = this.points,
        rankMovement: Int = this.rankMovement,
        unknownFields: UnknownFields = this.unknownFields,
    ): TennisRankingsRow = TennisRankingsRow(team, rank, points, rankMovement, unknownFields)

    companion object {
        // Uses LENGTH_DELIMITED because an embedded row is written as a length prefix followed by
        // its bytes.
        @JvmField
        public val ADAPTER: ProtoAdapter<TennisRankingsRow> = object :
            ProtoAdapter<TennisRankingsRow>(
            FieldEncoding.LENGTH_DELIMITED,
            TennisRankingsRow::class,
            "type.googleapis.com/TennisRankingsRow",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto"
        ) {
            // Must skip exactly the fields that encode skips, or a parent's length prefix will not
            // match the bytes written. Example: rank=5 alone costs 2 bytes (one tag byte, one
            // varint byte). rankMovement=-1 costs 11 bytes, because a negative int32 is a 10-byte
            // varint.
            override fun encodedSize(value: TennisRankingsRow): Int {
                var size = value.unknownFields.size
                if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1,
                        value.team)
                if (value.rank != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rank)
                if (value.points != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.points)
                if (value.rankMovement != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4,
                        value.rankMovement)
                return size
            }

            // Writes the fields in ascending tag order and appends the preserved unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, value: TennisRankingsRow) {
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
                if (value.rank != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rank)
                if (value.points != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.points)
                if (value.rankMovement != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
                        value.rankMovement)
                writer.writeBytes(value.unknownFields)
            }

            // Fills the buffer from back to front, so the steps run in the reverse order of the
            // forward encode to produce the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, value: TennisRankingsRow) {
                writer.writeBytes(value.unknownFields)
                if (value.rankMovement != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4,
                        value.rankMovement)
                if (value.points != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.points)
                if (value.rank != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rank)
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
            }

            // Fields absent from the input keep their defaults of null or 0. If a tag repeats, the
            // later value replaces the earlier one, including for team.
            override fun decode(reader: ProtoReader): TennisRankingsRow {
                var team: TeamShort? = null
                var rank: Int = 0
                var points: Int = 0
                var rankMovement: Int = 0
                val token = reader.beginMessage()
                while (true) {
                    // -1 marks the end of the message
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        // Decodes the nested TeamShort from its own length-delimited bytes.
                        1 -> team = TeamShort.ADAPTER.decode(reader)
                        2 -> rank = ProtoAdapter.INT32.decode(reader)
                        3 -> points = ProtoAdapter.INT32.decode(reader)
                        4 -> rankMovement = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must be paired with the token from beginMessage and called after the loop ends.
                // It returns the bytes of every tag the when skipped.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return TennisRankingsRow(
                    team = team,
                    rank = rank,
                    points = points,
                    rankMovement = rankMovement,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested team and drops unknown fields, because their contents cannot be
            // inspected. The int fields are kept as they are.
            override fun redact(value: TennisRankingsRow): TennisRankingsRow = value.copy(
                team = value.team?.let(TeamShort.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Builds the Parcelable creator from ADAPTER, so a parcelled row round-trips through the
        // protobuf encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<TennisRankingsRow> = AndroidMessage.Companion.newCreator(ADAPTER)
    }
}
