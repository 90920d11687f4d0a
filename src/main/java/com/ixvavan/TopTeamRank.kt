/*
 * Holds one team's place in a ranking: a team id, a rank and an optional platform id carried as a
 * wrapped string, so null means absent and differs from an empty string. The companion ADAPTER
 * omits teamId and rank when they are 0 and writes teamPlatformId whenever it is non-null.
 * Decoding starts every field at its default and overwrites it for each tag it meets. Unknown tags
 * are kept as bytes and written back, and CREATOR parcels the message through the same adapter.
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
import okio.ByteString

public class TopTeamRank(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "teamId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val teamId: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val rank: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "teamPlatformId",
        schemaIndex = 2,
    )
    public val teamPlatformId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TopTeamRank, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopTeamRank) return false
        // Preserved unknown bytes take part in equality, just as the declared fields do.
        if (unknownFields != other.unknownFields) return false
        if (teamId != other.teamId) return false
        if (rank != other.rank) return false
        if (teamPlatformId != other.teamPlatformId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The integer fields are mixed in directly; a null teamPlatformId contributes 0.
            result = result * 37 + teamId
            result = result * 37 + rank
            result = result * 37 + (teamPlatformId?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "teamId=$teamId"
        result += "rank=$rank"
        // teamId and rank always appear in the output, even when they are 0, but teamPlatformId
        // appears only when it is present.
        if (teamPlatformId != null) result += "teamPlatformId=$teamPlatformId"
        return result.joinToString(", ", "TopTeamRank{", "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        teamId: Int = this.teamId,
        rank: Int = this.rank,
        teamPlatformId: String? = this.teamPlatformId,
        unknownFields: ByteString = this.unknownFields,
    ): TopTeamRank = TopTeamRank(teamId, rank, teamPlatformId, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TopTeamRank> = object : ProtoAdapter<TopTeamRank>(
            FieldEncoding.LENGTH_DELIMITED, 
            TopTeamRank::class, 
            "type.googleapis.com/TopTeamRank", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            override fun encodedSize(`value`: TopTeamRank): Int {
                var size = value.unknownFields.size
                // Zero values take no bytes. For example, teamId 0 with rank 3 counts only tag 2.
                // A negative int32, such as rank -1, costs a 10-byte varint plus its tag.
                if (value.teamId != 0) size += INT32.encodedSizeWithTag(1, value.teamId)
                if (value.rank != 0) size += INT32.encodedSizeWithTag(2, value.rank)
                // A non-null empty string still adds its tag and a zero-length wrapper body, which
                // is how an empty string stays distinct from null.
                if (value.teamPlatformId != null) size += STRING_VALUE.encodedSizeWithTag(3, value.teamPlatformId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: TopTeamRank) {
                if (value.teamId != 0) INT32.encodeWithTag(writer, 1, value.teamId)
                if (value.rank != 0) INT32.encodeWithTag(writer, 2, value.rank)
                if (value.teamPlatformId != null) STRING_VALUE.encodeWithTag(writer, 3, value.teamPlatformId)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written from last to first because the reverse writer prepends, giving
            // the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TopTeamRank) {
                writer.writeBytes(value.unknownFields)
                if (value.teamPlatformId != null) STRING_VALUE.encodeWithTag(writer, 3, value.teamPlatformId)
                if (value.rank != 0) INT32.encodeWithTag(writer, 2, value.rank)
                if (value.teamId != 0) INT32.encodeWithTag(writer, 1, value.teamId)
            }

            override fun decode(reader: ProtoReader): TopTeamRank {
                var teamId: Int = 0
                var rank: Int = 0
                var teamPlatformId: String? = null
                // If a tag repeats, the last value read wins. Tags other than 1 to 3 are collected
                // into the returned unknownFields bytes.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> teamId = INT32.decode(reader)
                  2 -> rank = INT32.decode(reader)
                  3 -> teamPlatformId = STRING_VALUE.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
                }
                return TopTeamRank(
                  teamId = teamId,
                  rank = rank,
                  teamPlatformId = teamPlatformId,
                  unknownFields = unknownFields
                )
              }

            // teamId and rank are kept, a present teamPlatformId goes through the wrapper's
            // redact, and unknown bytes are dropped.
            override fun redact(`value`: TopTeamRank): TopTeamRank = value.copy(
                teamPlatformId = value.teamPlatformId?.let(STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<TopTeamRank> = AndroidMessage.newCreator(ADAPTER)
        
        private const val serialVersionUID: Long = 0L
    }
}
