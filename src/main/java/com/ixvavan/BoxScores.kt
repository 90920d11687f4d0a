/*
 * Holds an immutable proto3 box-score message for one match: its kind, match id, sport id, two
 * optional teams, a repeated list of player stat groups, and any unrecognized bytes so they
 * survive a round trip. The companion ADAPTER sizes, encodes, decodes and redacts it, and CREATOR
 * moves it through a Parcel by way of that same adapter. Fields equal to their defaults (SOCCER,
 * empty string, zero, null, empty list) are left off the wire, and decoding restores those same
 * defaults when a tag is absent.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BoxScores(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.BoxScoresType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val type: BoxScoresType = BoxScoresType.BOXSCORESTYPE_SOCCER,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "matchId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val matchId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "sportId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    public val sportId: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.BoxTeam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    public val team1: BoxTeam? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.BoxTeam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    public val team2: BoxTeam? = null,
    statsGroups: List<PlayerStatGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BoxScores, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.PlayerStatGroup#ADAPTER",
        jsonName = "statsGroups",
        label = WireField.Label.REPEATED,
        schemaIndex = 5
    )
    /**
     * Declared in the body rather than as a constructor property, so the incoming list goes
     * through immutableCopyOf before it is stored and exposed.
     */
    public val statsGroups: List<PlayerStatGroup> =
        immutableCopyOf("stats_groups", statsGroups)

    /**
     * Always throws, so no builder exists; callers derive changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BoxScores) return false
        // Unknown fields are compared first, so two messages with equal known fields but different
        // unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (matchId != other.matchId) return false
        if (sportId != other.sportId) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        if (statsGroups != other.statsGroups) return false
        return true
    }

    public override fun hashCode(): Int {
        // The inherited cached hashCode uses 0 to mean not yet computed; a message whose real hash
        // is 0 recomputes on every call, which only costs time because all fields are immutable.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + matchId.hashCode()
            result = result * 37 + sportId.hashCode()
            // Absent teams contribute 0, matching equals, where two null teams compare equal.
            result = result * 37 + if (team1 != null) team1.hashCode() else 0
            result = result * 37 + if (team2 != null) team2.hashCode() else 0
            result = result * 37 + statsGroups.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        // matchId goes through sanitize before it is embedded, while null teams and an empty
        // statsGroups list are omitted and unknownFields never appear.
        result += """matchId=${sanitize(matchId)}"""
        result += """sportId=$sportId"""
        if (team1 != null) result += """team1=$team1"""
        if (team2 != null) result += """team2=$team2"""
        if (statsGroups.isNotEmpty()) result += """statsGroups=$statsGroups"""
        return result.joinToString(prefix = "BoxScores{", separator = ", ", postfix = "}")
    }

    /**
     * Builds through the primary constructor, so a replaced statsGroups list also goes through
     * immutableCopyOf.
     */
    public fun copy(
        type: BoxScoresType = this.type,
        matchId: String = this.matchId,
        sportId: Int = this.sportId,
        team1: BoxTeam? = this.team1,
        team2: BoxTeam? = this.team2,
        statsGroups: List<PlayerStatGroup> = this.statsGroups,
        unknownFields: ByteString = this.unknownFields,
    ): BoxScores =
        BoxScores(type, matchId, sportId, team1, team2, statsGroups, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BoxScores> = object : ProtoAdapter<BoxScores>(
            FieldEncoding.LENGTH_DELIMITED,
            BoxScores::class,
            "type.googleapis.com/BoxScores",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto"
        ) {
            // Must skip exactly the fields that encode skips, or the declared length will disagree
            // with the written bytes; e.g. matchId "ab" adds one key byte (2 shl 3 or 2 = 18), one
            // length byte and two data bytes, so 4.
            public override fun encodedSize(`value`: BoxScores): Int {
                var size = value.unknownFields.size
                if (value.type != BoxScoresType.BOXSCORESTYPE_SOCCER) size +=
                        BoxScoresType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.matchId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.matchId)
                if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                    value.sportId)
                if (value.team1 != null) size += BoxTeam.ADAPTER.encodedSizeWithTag(4, value.team1)
                if (value.team2 != null) size += BoxTeam.ADAPTER.encodedSizeWithTag(5, value.team2)
                // An empty list adds 0 here, so no guard is needed.
                size += PlayerStatGroup.ADAPTER.asRepeated().encodedSizeWithTag(6,
                        value.statsGroups)
                return size
            }

            // Writes in ascending tag order and appends the retained unknown bytes last.
            public override fun encode(writer: ProtoWriter, `value`: BoxScores) {
                if (value.type != BoxScoresType.BOXSCORESTYPE_SOCCER)
                        BoxScoresType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.matchId)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
                if (value.team1 != null) BoxTeam.ADAPTER.encodeWithTag(writer, 4, value.team1)
                if (value.team2 != null) BoxTeam.ADAPTER.encodeWithTag(writer, 5, value.team2)
                PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.statsGroups)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order to yield the same byte layout as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: BoxScores) {
                writer.writeBytes(value.unknownFields)
                PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.statsGroups)
                if (value.team2 != null) BoxTeam.ADAPTER.encodeWithTag(writer, 5, value.team2)
                if (value.team1 != null) BoxTeam.ADAPTER.encodeWithTag(writer, 4, value.team1)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
                if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.matchId)
                if (value.type != BoxScoresType.BOXSCORESTYPE_SOCCER)
                        BoxScoresType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            public override fun decode(reader: ProtoReader): BoxScores {
                // Locals start at the proto3 defaults, so any tag missing from the input leaves
                // its field at the default; a repeated scalar tag keeps the last value read.
                var type: BoxScoresType = BoxScoresType.BOXSCORESTYPE_SOCCER
                var matchId: String = ""
                var sportId: Int = 0
                var team1: BoxTeam? = null
                var team2: BoxTeam? = null
                val statsGroups = mutableListOf<PlayerStatGroup>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no constant, e.g. 7, makes fromValue return null and
                        // the decode throw; the raw number is then kept as a varint unknown field
                        // under tag 1, so it is written back out, while type keeps whatever value
                        // it held before.
                        1 -> try {
                            type = BoxScoresType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> matchId = ProtoAdapter.STRING.decode(reader)
                        3 -> sportId = ProtoAdapter.INT32.decode(reader)
                        4 -> team1 = BoxTeam.ADAPTER.decode(reader)
                        5 -> team2 = BoxTeam.ADAPTER.decode(reader)
                        // Each occurrence of tag 6 appends one group, so groups split across the
                        // input are all kept, in order of arrival.
                        6 -> statsGroups.add(PlayerStatGroup.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BoxScores(
                    type = type,
                    matchId = matchId,
                    sportId = sportId,
                    team1 = team1,
                    team2 = team2,
                    statsGroups = statsGroups,
                    unknownFields = unknownFields
                )
            }

            // Only the nested teams and stat groups are redacted recursively and unknown bytes are
            // dropped; type, matchId and sportId are kept unchanged.
            public override fun redact(`value`: BoxScores): BoxScores = value.copy(
                team1 = value.team1?.let(BoxTeam.ADAPTER::redact),
                team2 = value.team2?.let(BoxTeam.ADAPTER::redact),
                statsGroups = value.statsGroups.redactElements(PlayerStatGroup.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BoxScores> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
