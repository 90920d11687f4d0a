/*
 * Holds a protobuf message with a single repeated field of team competition participations,
 * converted to and from proto3 bytes by the companion ADAPTER. Decoding appends each tag-1 entry
 * to a mutable list, keeps any other tags as unknownFields, and then builds an immutable instance.
 * Both encoders emit the list under tag 1 plus the kept unknown bytes: the forward writer writes
 * the list first, and the reverse writer writes the unknown bytes first so that the output order
 * matches. equals and hashCode compare the list and unknownFields, and CREATOR lets Android parcel
 * the message through the same adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class SeasonalTeamPlayerRankingsFilters(
    teamCompetitionParticipation: List<TeamCompetitionParticipation> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeasonalTeamPlayerRankingsFilters,
        Nothing>(ADAPTER, unknownFields) {
    /**
     * The jsonName gives the camelCase JSON key, while immutableCopyOf below is labelled with the
     * snake_case schema name.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.TeamCompetitionParticipation#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "teamCompetitionParticipation",
        schemaIndex = 0
    )
    /**
     * This stored list, not the caller's argument, is what equals, hashCode, encoding and
     * redaction read. An empty list means no tag-1 entries are encoded.
     */
    public val teamCompetitionParticipation: List<TeamCompetitionParticipation> =
            immutableCopyOf("team_competition_participation", teamCompetitionParticipation)

    /**
     * Always throws AssertionError; derive changed instances with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Omitted arguments keep this message's values. For example, copy(teamCompetitionParticipation
     * = emptyList()) keeps unknownFields and clears only the list.
     */
    public fun copy(teamCompetitionParticipation: List<TeamCompetitionParticipation> =
            this.teamCompetitionParticipation, unknownFields: ByteString = this.unknownFields):
            SeasonalTeamPlayerRankingsFilters = SeasonalTeamPlayerRankingsFilters(teamCompetitionParticipation,
        unknownFields)

    /**
     * Both the list and unknownFields must match, so identical lists with different unrecognised
     * bytes still compare unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SeasonalTeamPlayerRankingsFilters) return false
        if (unknownFields != other.unknownFields) return false
        if (teamCompetitionParticipation != other.teamCompetitionParticipation) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, with 0 treated as not computed, so a true hash of 0
     * is recomputed on each call. The value is unknownFields' hash times 37 plus the list's hash.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + teamCompetitionParticipation.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty list prints as "SeasonalTeamPlayerRankingsFilters{}". unknownFields are never
     * included.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (teamCompetitionParticipation.isNotEmpty())
            result += """teamCompetitionParticipation=$teamCompetitionParticipation"""
        return result.joinToString(prefix = "SeasonalTeamPlayerRankingsFilters{", separator = ", ",
            postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<SeasonalTeamPlayerRankingsFilters> = object :
                ProtoAdapter<SeasonalTeamPlayerRankingsFilters>(
            FieldEncoding.LENGTH_DELIMITED, 
            SeasonalTeamPlayerRankingsFilters::class, 
            "type.googleapis.com/soccer.SeasonalTeamPlayerRankingsFilters", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // Sums the unknown bytes and the tagged size of every list element. It must stay in
            // step with what both encode methods write.
            public override fun encodedSize(`value`: SeasonalTeamPlayerRankingsFilters): Int {
                var size = value.unknownFields.size
                size +=
                        TeamCompetitionParticipation.ADAPTER.asRepeated().encodedSizeWithTag(1,
                    value.teamCompetitionParticipation)
                return size
            }

            // Writes the elements in list order under tag 1, then appends the unknown bytes, so
            // unrecognised fields survive a round trip.
            public override fun encode(writer: ProtoWriter,
                    `value`: SeasonalTeamPlayerRankingsFilters) {
                TeamCompetitionParticipation.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                    value.teamCompetitionParticipation)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end, so writing unknownFields first places
            // them after the list, matching the forward encode.
            public override fun encode(writer: ReverseProtoWriter,
                    `value`: SeasonalTeamPlayerRankingsFilters) {
                writer.writeBytes(value.unknownFields)
                TeamCompetitionParticipation.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                    value.teamCompetitionParticipation)
            }

            // Each tag 1 decodes one element and appends it, keeping the order in which entries
            // arrive. Any other tag is consumed as unknown and ends up in the unknownFields
            // returned by forEachTag.
            public override fun decode(reader: ProtoReader): SeasonalTeamPlayerRankingsFilters {
                val teamCompetitionParticipation = mutableListOf<TeamCompetitionParticipation>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 ->
                            teamCompetitionParticipation.add(TeamCompetitionParticipation.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SeasonalTeamPlayerRankingsFilters(
                    teamCompetitionParticipation = teamCompetitionParticipation,
                    unknownFields = unknownFields
                )
            }

            // Redacts every element with its adapter's redact and drops unknownFields, so the
            // redacted copy carries no unrecognised bytes.
            public override fun redact(`value`: SeasonalTeamPlayerRankingsFilters):
                    SeasonalTeamPlayerRankingsFilters = value.copy(
                teamCompetitionParticipation =
                        value.teamCompetitionParticipation.redactElements(TeamCompetitionParticipation.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Builds the Android Parcelable creator from ADAPTER, so parcelling reuses the same encode
         * and decode.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SeasonalTeamPlayerRankingsFilters> =
            AndroidMessage.newCreator(ADAPTER)
    }
}
