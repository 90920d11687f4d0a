/*
 * Holds three repeated protobuf message fields (teams, bet groups and competitions on tags 1, 2
 * and 3) and converts them to and from proto3 bytes through the companion ADAPTER. Encoding writes
 * the lists in tag order and then any unknown fields captured during decode, so fields outside
 * this schema survive a decode-then-encode round trip. Instances are immutable values: copy builds
 * a new one, and equals and hashCode cover all three lists plus the unknown fields. The same
 * ADAPTER also drives redaction and the Parcelable CREATOR.
 */
package com.norrivia.favorites.data.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class LocalFavoriteItems(
    teams: List<LocalFavoriteTeamItem> = emptyList(),
    betGroups: List<LocalFavoriteBetGroupItem> = emptyList(),
    competitions: List<LocalFavoriteCompetitionItem> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocalFavoriteItems, Nothing>(ADAPTER, unknownFields) {
    /**
     * The tag is the field number on the wire and must match the 1 used in encodedSize, both
     * encode methods and decode; changing it makes previously stored bytes decode into
     * unknownFields instead of this list.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.favorites.data.model.LocalFavoriteTeamItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    public val teams: List<LocalFavoriteTeamItem> = immutableCopyOf("teams", teams)

    @field:WireField(
        tag = 2,
        adapter = "com.norrivia.favorites.data.model.LocalFavoriteBetGroupItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    public val betGroups: List<LocalFavoriteBetGroupItem> = immutableCopyOf("betGroups", betGroups)

    @field:WireField(
        tag = 3,
        adapter = "com.norrivia.favorites.data.model.LocalFavoriteCompetitionItem#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    public val competitions: List<LocalFavoriteCompetitionItem> =
            immutableCopyOf("competitions", competitions)

    /**
     * Any argument left out keeps the current value, including the preserved unknownFields, so a
     * copy re-encodes the same unknown bytes.
     */
    public fun copy(
        teams: List<LocalFavoriteTeamItem> = this.teams,
        betGroups: List<LocalFavoriteBetGroupItem> = this.betGroups,
        competitions: List<LocalFavoriteCompetitionItem> = this.competitions,
        unknownFields: ByteString = this.unknownFields,
    ): LocalFavoriteItems = LocalFavoriteItems(teams, betGroups, competitions, unknownFields)

    /**
     * Two messages with equal lists but different preserved unknown bytes compare as not equal;
     * list comparison is element by element and order-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LocalFavoriteItems) return false
        if (unknownFields != other.unknownFields) return false
        if (teams != other.teams) return false
        if (betGroups != other.betGroups) return false
        if (competitions != other.competitions) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored value of 0 means "not yet computed", so the hash is built once and cached; e.g.
        // unknown hash 1 and teams hash 2 give 1*37+2 = 39 before betGroups and competitions are
        // folded in the same way. A hash that really comes out as 0 is simply recomputed on every
        // call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + teams.hashCode()
            result = result * 37 + betGroups.hashCode()
            result = result * 37 + competitions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a message with no items prints as "LocalFavoriteItems{}"
        // and one with only teams prints just the teams part.
        if (teams.isNotEmpty()) result += """teams=$teams"""
        if (betGroups.isNotEmpty()) result += """betGroups=$betGroups"""
        if (competitions.isNotEmpty()) result += """competitions=$competitions"""
        return result.joinToString(prefix = "LocalFavoriteItems{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws; new instances come from the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LocalFavoriteItems> = object :
                ProtoAdapter<LocalFavoriteItems>(
                FieldEncoding.LENGTH_DELIMITED,
                LocalFavoriteItems::class,
                "type.googleapis.com/LocalFavoriteItems",
                PROTO_3,
                null,
                "favorites.proto"
        ) {
            // Must equal the byte count the encode methods produce; an empty repeated list
            // contributes nothing, so an all-empty message with no unknown fields has size 0.
            override fun encodedSize(value: LocalFavoriteItems): Int {
                var size = value.unknownFields.size
                size += LocalFavoriteTeamItem.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.teams)
                size += LocalFavoriteBetGroupItem.ADAPTER.asRepeated().encodedSizeWithTag(2,
                        value.betGroups)
                size += LocalFavoriteCompetitionItem.ADAPTER.asRepeated().encodedSizeWithTag(3,
                        value.competitions)
                return size
            }

            // Forward writer: fields go out in ascending tag order, then the preserved unknown
            // bytes are appended unchanged.
            override fun encode(writer: ProtoWriter, value: LocalFavoriteItems) {
                LocalFavoriteTeamItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams)
                LocalFavoriteBetGroupItem.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.betGroups)
                LocalFavoriteCompetitionItem.ADAPTER.asRepeated().encodeWithTag(writer, 3,
                        value.competitions)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so the steps run in the opposite
            // order (unknown fields first, tag 1 last) to yield the same byte layout as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LocalFavoriteItems) {
                writer.writeBytes(value.unknownFields)
                LocalFavoriteCompetitionItem.ADAPTER.asRepeated().encodeWithTag(writer, 3,
                        value.competitions)
                LocalFavoriteBetGroupItem.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.betGroups)
                LocalFavoriteTeamItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams)
            }

            // forEachTag visits every field in the input; each occurrence of tags 1 to 3 decodes
            // one element and appends it, keeping input order, and any other tag is read as
            // unknown and collected into the ByteString forEachTag returns.
            override fun decode(reader: ProtoReader): LocalFavoriteItems {
                val teams = mutableListOf<LocalFavoriteTeamItem>()
                val betGroups = mutableListOf<LocalFavoriteBetGroupItem>()
                val competitions = mutableListOf<LocalFavoriteCompetitionItem>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> teams.add(LocalFavoriteTeamItem.ADAPTER.decode(reader))
                        2 -> betGroups.add(LocalFavoriteBetGroupItem.ADAPTER.decode(reader))
                        3 -> competitions.add(LocalFavoriteCompetitionItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LocalFavoriteItems(
                    teams = teams,
                    betGroups = betGroups,
                    competitions = competitions,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted through its own type's adapter, and the unknown bytes are
            // dropped because their contents cannot be inspected.
            override fun redact(value: LocalFavoriteItems): LocalFavoriteItems = value.copy(
                teams = value.teams.redactElements(LocalFavoriteTeamItem.ADAPTER),
                betGroups = value.betGroups.redactElements(LocalFavoriteBetGroupItem.ADAPTER),
                competitions = value.competitions.redactElements(LocalFavoriteCompetitionItem.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parceling goes through ADAPTER, so a parceled instance carries the same bytes as its
        // protobuf encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<LocalFavoriteItems> = AndroidMessage.newCreator(ADAPTER)
    }
}
