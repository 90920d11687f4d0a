/*
 * Holds a proto3 message with a player's lineup info, a team id string and an optional short match
 * record, together with any unrecognised bytes read from the wire. The companion ADAPTER computes
 * the encoded size, encodes in forward and reverse order, decodes and redacts, and CREATOR parcels
 * the message through that adapter. Fields equal to their defaults (the unknown lineup constant,
 * an empty string, a null match) are never written, and decoding starts from those defaults. As a
 * result, a default value and an absent field cannot be told apart. Instances are immutable and
 * are changed only through copy.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * The constructor defaults are the same values the adapter skips when encoding, so a message built
 * with no arguments encodes to nothing beyond its unknown fields.
 */
class PlayerNextMatch(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.PlayerLineupInfo#ADAPTER",
        jsonName = "lineupInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val lineupInfo: PlayerLineupInfo = PlayerLineupInfo.PLAYERLINEUPINFO_LINEUP_UNKNOWN,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "playerTeamId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val playerTeamId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val match: MatchShort? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<PlayerNextMatch, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws; derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerNextMatch) return false
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different retained unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (lineupInfo != other.lineupInfo) return false
        if (playerTeamId != other.playerTeamId) return false
        if (match != other.match) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. A hash that happens
        // to equal 0 is simply recomputed on every call, which is still correct.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + lineupInfo.hashCode()
            result = result * 37 + playerTeamId.hashCode()
            result = result * 37 + (match?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """lineupInfo=$lineupInfo"""
        // lineupInfo and playerTeamId are always printed, the string going through sanitize, while
        // match appears only when non-null.
        result += """playerTeamId=${sanitize(playerTeamId)}"""
        if (match != null) result += """match=$match"""
        return result.joinToString(prefix = "PlayerNextMatch{", separator = ", ", postfix = "}")
    }

    fun copy(
        lineupInfo: PlayerLineupInfo = this.lineupInfo,
        playerTeamId: String = this.playerTeamId,
        match: MatchShort? = this.match,
        unknownFields: UnknownFields = this.unknownFields,
    ): PlayerNextMatch = PlayerNextMatch(lineupInfo, playerTeamId, match, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PlayerNextMatch> = object : ProtoAdapter<PlayerNextMatch>(
            FieldEncoding.LENGTH_DELIMITED,
            PlayerNextMatch::class,
            "type.googleapis.com/soccer.PlayerNextMatch",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            // This must agree byte for byte with encode, using the same default checks. For
            // example, an empty playerTeamId adds 0, while a non-empty one adds its tag, length
            // prefix and UTF-8 bytes.
            override fun encodedSize(`value`: PlayerNextMatch): Int {
                var size = value.unknownFields.size
                if (value.lineupInfo != PlayerLineupInfo.PLAYERLINEUPINFO_LINEUP_UNKNOWN)
                    size += PlayerLineupInfo.ADAPTER.encodedSizeWithTag(1, value.lineupInfo)
                if (value.playerTeamId != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.playerTeamId)
                if (value.match != null)
                    size += MatchShort.ADAPTER.encodedSizeWithTag(3, value.match)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PlayerNextMatch) {
                if (value.lineupInfo != PlayerLineupInfo.PLAYERLINEUPINFO_LINEUP_UNKNOWN)
                    PlayerLineupInfo.ADAPTER.encodeWithTag(writer, 1, value.lineupInfo)
                if (value.playerTeamId != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.playerTeamId)
                if (value.match != null)
                    MatchShort.ADAPTER.encodeWithTag(writer, 3, value.match)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order with
            // the unknown bytes first. The final output matches the forward encoder: tags 1, 2, 3,
            // then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: PlayerNextMatch) {
                writer.writeBytes(value.unknownFields)
                if (value.match != null)
                    MatchShort.ADAPTER.encodeWithTag(writer, 3, value.match)
                if (value.playerTeamId != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.playerTeamId)
                if (value.lineupInfo != PlayerLineupInfo.PLAYERLINEUPINFO_LINEUP_UNKNOWN)
                    PlayerLineupInfo.ADAPTER.encodeWithTag(writer, 1, value.lineupInfo)
            }

            // Locals start at the defaults, so missing tags keep them. If a tag repeats, the later
            // value replaces the earlier one.
            override fun decode(reader: ProtoReader): PlayerNextMatch {
                var lineupInfo: PlayerLineupInfo = PlayerLineupInfo.PLAYERLINEUPINFO_LINEUP_UNKNOWN
                var playerTeamId: String = ""
                var match_: MatchShort? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that PlayerLineupInfo does not know is kept as an unknown
                        // varint under tag 1 instead of failing the decode. lineupInfo then keeps
                        // its prior value, and the number is re-emitted after the known fields on
                        // encode.
                        1 -> try {
                            lineupInfo = PlayerLineupInfo.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        2 -> playerTeamId = ProtoAdapter.STRING.decode(reader)
                        3 -> match_ = MatchShort.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PlayerNextMatch(
                    lineupInfo = lineupInfo,
                    playerTeamId = playerTeamId,
                    match = match_,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into match and drops the unknown fields, leaving lineupInfo and
            // playerTeamId unchanged.
            override fun redact(`value`: PlayerNextMatch): PlayerNextMatch = value.copy(
                match = value.match?.let(MatchShort.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Parcelling writes and reads the message with ADAPTER's wire encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerNextMatch> = AndroidMessage.newCreator(ADAPTER)
    }
}
