/*
 * Holds a protobuf message that pairs an optional player stat name with an ordered list of season
 * rankings, and converts it to and from proto3 bytes through the companion ADAPTER. Decoding
 * gathers tags into local variables and then builds an immutable instance. Encoding writes field
 * 1, then field 2, then any unrecognised bytes kept in unknownFields; the reverse writer produces
 * the same bytes by working back to front. equals and hashCode cover both fields plus
 * unknownFields, while toString shows only the fields that are set. CREATOR lets Android parcel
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

/**
 * stat is OMIT_IDENTITY, so a null value means the field is absent and nothing is written for tag
 * 1.
 */
public class SeasonalPlayerStatsRank(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.PlayerStatName#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    public val stat: PlayerStatName? = null,
    rankings: List<PlayerSeasonRanking> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeasonalPlayerStatsRank, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.soccer.PlayerSeasonRanking#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The constructor argument goes through immutableCopyOf under the label "rankings". This
     * stored list is what equals, hashCode, encoding and redaction read.
     */
    public val rankings: List<PlayerSeasonRanking> = immutableCopyOf("rankings", rankings)

    /**
     * Always throws AssertionError, so no builder exists; use copy to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Omitted arguments keep this message's values. For example, copy(stat = null) keeps the
     * rankings and unknownFields and clears only the stat.
     */
    public fun copy(
        stat: PlayerStatName? = this.stat,
        rankings: List<PlayerSeasonRanking> = this.rankings,
        unknownFields: ByteString = this.unknownFields,
    ): SeasonalPlayerStatsRank = SeasonalPlayerStatsRank(stat, rankings, unknownFields)

    /**
     * Equality needs unknownFields, stat and rankings all to match. A decoded message carrying
     * extra unrecognised bytes is therefore not equal to one built in code with the same fields.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SeasonalPlayerStatsRank) return false
        if (unknownFields != other.unknownFields) return false
        if (stat != other.stat) return false
        if (rankings != other.rankings) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, with 0 meaning not yet computed, so a message whose
     * real hash is 0 recomputes it on every call. The hash mixes unknownFields, stat (0 when null)
     * and rankings with a multiplier of 37.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (stat?.hashCode() ?: 0)
            result = result * 37 + rankings.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are set, so a null stat and an empty rankings list give
     * "SeasonalPlayerStatsRank{}". unknownFields are never shown.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (stat != null) result += """stat=$stat"""
        if (rankings.isNotEmpty()) result += """rankings=$rankings"""
        return result.joinToString(prefix = "SeasonalPlayerStatsRank{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<SeasonalPlayerStatsRank> = object :
                ProtoAdapter<SeasonalPlayerStatsRank>(
            FieldEncoding.LENGTH_DELIMITED, 
            SeasonalPlayerStatsRank::class, 
            "type.googleapis.com/soccer.SeasonalPlayerStatsRank", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // The total is the unknown bytes, plus the tagged size of stat only when it is
            // non-null, plus the tagged size of the repeated rankings. It must agree with what
            // encode writes.
            public override fun encodedSize(`value`: SeasonalPlayerStatsRank): Int {
                var size = value.unknownFields.size
                if (value.stat != null) size += PlayerStatName.ADAPTER.encodedSizeWithTag(1, value.stat)
                size += PlayerSeasonRanking.ADAPTER.asRepeated().encodedSizeWithTag(2,
                    value.rankings)
                return size
            }

            // Writes in the order field 1, field 2, then the kept unknown bytes, so a
            // decode-then-encode round trip keeps fields this class does not recognise.
            public override fun encode(writer: ProtoWriter, `value`: SeasonalPlayerStatsRank) {
                if (value.stat != null) PlayerStatName.ADAPTER.encodeWithTag(writer, 1, value.stat)
                PlayerSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rankings)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the end, so these steps run in the opposite order to
            // the forward encode and yield the same byte layout.
            public override fun encode(writer: ReverseProtoWriter, `value`: SeasonalPlayerStatsRank) {
                writer.writeBytes(value.unknownFields)
                PlayerSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rankings)
                if (value.stat != null) PlayerStatName.ADAPTER.encodeWithTag(writer, 1, value.stat)
            }

            // Fields may arrive in any order. A repeated tag 1 overwrites stat, so the last value
            // wins; each tag 2 appends one ranking in arrival order. Any other tag is read as
            // unknown, and forEachTag returns those bytes as unknownFields.
            public override fun decode(reader: ProtoReader): SeasonalPlayerStatsRank {
                var stat: PlayerStatName? = null
                val rankings = mutableListOf<PlayerSeasonRanking>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> stat = PlayerStatName.ADAPTER.decode(reader)
                        2 -> rankings.add(PlayerSeasonRanking.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SeasonalPlayerStatsRank(
                    stat = stat,
                    rankings = rankings,
                    unknownFields = unknownFields
                )
            }

            // Passes stat and each ranking through their own adapters' redact and drops
            // unknownFields. A null stat stays null.
            public override fun redact(`value`: SeasonalPlayerStatsRank): SeasonalPlayerStatsRank =
                value.copy(
                stat = value.stat?.let(PlayerStatName.ADAPTER::redact),
                rankings = value.rankings.redactElements(PlayerSeasonRanking.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Builds the Android Parcelable creator from ADAPTER, so parcelling reuses its encode and
         * decode.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SeasonalPlayerStatsRank> =
            AndroidMessage.newCreator(ADAPTER)
    }
}
