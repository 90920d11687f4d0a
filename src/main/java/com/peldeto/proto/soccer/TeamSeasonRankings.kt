/*
 * TeamSeasonRankings groups three ordered lists of TeamSeasonRanking entries (all, home and away)
 * under an optional stat name and season. The constructor passes each list through
 * immutableCopyOf, and the properties expose only the result. The companion ADAPTER writes tags 1
 * and 2 only when they are non-null, and writes each list element as its own length-delimited
 * record under tag 3, 4 or 5. Decoding appends each record to its list in arrival order. equals,
 * hashCode, toString and redact all cover the five fields plus unknownFields, and CREATOR reuses
 * the adapter for Parcel transport.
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
import com.peldeto.proto.common.GenericText
import com.peldeto.proto.common.Season
import okio.ByteString

@Suppress("NewApi", "ReplaceJavaStaticMethodWithKotlinAnalog")
class TeamSeasonRankings(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        jsonName = "statName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val statName: GenericText? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.common.Season#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val season: Season? = null,
    all: List<TeamSeasonRanking> = emptyList(),
    home: List<TeamSeasonRanking> = emptyList(),
    away: List<TeamSeasonRanking> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamSeasonRankings, Nothing>(ADAPTER, unknownFields) {
    /**
     * The repeated fields are declared in the class body rather than the constructor, because the
     * stored value is the immutableCopyOf result, not the argument itself.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.peldeto.proto.soccer.TeamSeasonRanking#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * The property holds what immutableCopyOf returns for the constructor argument, labelled
     * "all"; callers receive a read-only List.
     */
    val all: List<TeamSeasonRanking> = immutableCopyOf("all", all)

    @field:WireField(
        tag = 4,
        adapter = "com.peldeto.proto.soccer.TeamSeasonRanking#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
    )
    val home: List<TeamSeasonRanking> = immutableCopyOf("home", home)

    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.soccer.TeamSeasonRanking#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    val away: List<TeamSeasonRanking> = immutableCopyOf("away", away)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The lists are compared with List.equals, so two messages holding the same rankings in a
     * different order are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TeamSeasonRankings) return false
        if (unknownFields != other.unknownFields) return false
        if (statName != other.statName) return false
        if (season != other.season) return false
        if (all != other.all) return false
        if (home != other.home) return false
        if (away != other.away) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not yet computed;
     * list hashes depend on element order, consistent with equals.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (statName?.hashCode()?:0)
            result = result * 37 + (season?.hashCode()?:0)
            result = result * 37 + all.hashCode()
            result = result * 37 + home.hashCode()
            result = result * 37 + away.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null fields and empty lists are omitted, so a message with only a season prints as
     * TeamSeasonRankings{season=...}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        statName?.let { result += """statName=$it""" }
        season?.let { result += """season=$it""" }
        if (all.isNotEmpty()) result += """all=$all"""
        if (home.isNotEmpty()) result += """home=$home"""
        if (away.isNotEmpty()) result += """away=$away"""
        return result.joinToString(prefix = "TeamSeasonRankings{", separator = ", ", postfix = "}")
    }

    public fun copy(
        statName: GenericText? = this.statName,
        season: Season? = this.season,
        all: List<TeamSeasonRanking> = this.all,
        home: List<TeamSeasonRanking> = this.home,
        away: List<TeamSeasonRanking> = this.away,
        unknownFields: ByteString = this.unknownFields,
    ): TeamSeasonRankings = TeamSeasonRankings(statName, season, all, home, away, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TeamSeasonRankings> = object :
            ProtoAdapter<TeamSeasonRankings>(
            FieldEncoding.LENGTH_DELIMITED, 
            TeamSeasonRankings::class, 
            "type.googleapis.com/soccer.TeamSeasonRankings", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // Each list element costs its tag, a length prefix and its body, and an empty list
            // adds nothing; for example, two entries in all with 2-byte bodies add 2 × (1 + 1 + 2)
            // = 8.
            public override fun encodedSize(value: TeamSeasonRankings): Int {
                var size = value.unknownFields.size
                if (value.statName != null) size +=
                        GenericText.ADAPTER.encodedSizeWithTag(1, value.statName)
                if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(2, value.season)
                size += TeamSeasonRanking.ADAPTER.asRepeated().encodedSizeWithTag(3, value.all)
                size += TeamSeasonRanking.ADAPTER.asRepeated().encodedSizeWithTag(4, value.home)
                size += TeamSeasonRanking.ADAPTER.asRepeated().encodedSizeWithTag(5, value.away)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: TeamSeasonRankings): Unit {
                if (value.statName != null) GenericText.ADAPTER.encodeWithTag(writer, 1,
                        value.statName)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
                // No emptiness check is needed here, because the repeated adapter writes nothing
                // for an empty list.
                TeamSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.all)
                TeamSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.home)
                TeamSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.away)
                writer.writeBytes(value.unknownFields)
            }

            // The steps run in reverse: unknown bytes first, then tags 5 down to 1, so that the
            // back-to-front writer produces the same order as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: TeamSeasonRankings): Unit {
                writer.writeBytes(value.unknownFields)
                TeamSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.away)
                TeamSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.home)
                TeamSeasonRanking.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.all)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
                if (value.statName != null) GenericText.ADAPTER.encodeWithTag(writer, 1,
                        value.statName)
            }

            public override fun decode(reader: ProtoReader): TeamSeasonRankings {
                var statName: GenericText? = null
                var season: Season? = null
                val all = mutableListOf<TeamSeasonRanking>()
                val home = mutableListOf<TeamSeasonRanking>()
                val away = mutableListOf<TeamSeasonRanking>()
                // Repeated tags append rather than replace, so an input of tags 3, 4, 3 yields two
                // entries in all (in that order) and one in home, regardless of how the tags
                // interleave.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> statName = GenericText.ADAPTER.decode(reader)
                        2 -> season = Season.ADAPTER.decode(reader)
                        3 -> all.add(TeamSeasonRanking.ADAPTER.decode(reader))
                        4 -> home.add(TeamSeasonRanking.ADAPTER.decode(reader))
                        5 -> away.add(TeamSeasonRanking.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are handed to the constructor, which runs them
                // through immutableCopyOf before storing them.
                return TeamSeasonRankings(
                    statName = statName,
                    season = season,
                    all = all,
                    home = home,
                    away = away,
                    unknownFields = unknownFields
                )
            }

            // Redaction applies each nested adapter's redact to statName, season and every list
            // element, keeps list order and length, and drops unknown fields.
            public override fun redact(`value`: TeamSeasonRankings): TeamSeasonRankings =
                `value`.copy(
                statName = `value`.statName?.let(GenericText.ADAPTER::redact),
                season = `value`.season?.let(Season.ADAPTER::redact),
                all = `value`.all.redactElements(TeamSeasonRanking.ADAPTER),
                home = `value`.home.redactElements(TeamSeasonRanking.ADAPTER),
                away = `value`.away.redactElements(TeamSeasonRanking.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<TeamSeasonRankings> = AndroidMessage.newCreator(ADAPTER)
    }
}
