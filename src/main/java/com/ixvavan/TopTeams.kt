/*
 * TopTeams is an immutable proto3 message that holds an optional competition and season plus three
 * repeated lists of teams, categories and stat groups. Its companion ADAPTER does all the wire
 * work. decode reads tags into local variables and then builds one instance. encode writes fields
 * 1 to 5 in order and then the preserved unknown bytes, and encodedSize must add up those same
 * writes. The hash code is cached in the base class's hashCode field after the first call. CREATOR
 * lets Android parcel instances through ADAPTER.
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
import okio.ByteString

/**
 * The list parameters are plain constructor arguments rather than properties, so each one reaches
 * its property only through immutableCopyOf below. unknownFields keeps the bytes of tags this type
 * does not recognize, so that re-encoding a decoded message does not lose them.
 */
class TopTeams(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.Competition#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val competition: Competition? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.Season#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val season: Season? = null,
    teams: List<TopTeam> = emptyList(),
    categories: List<TopTeamCategory> = emptyList(),
    statsGroups: List<TeamStatGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TopTeams, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.TopTeam#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.REPEATED
    )
    val teams: List<TopTeam> = immutableCopyOf("teams", teams)

    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.TopTeamCategory#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.REPEATED
    )
    val categories: List<TopTeamCategory> = immutableCopyOf("categories", categories)

    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.TeamStatGroup#ADAPTER",
        jsonName = "statsGroups",
        schemaIndex = 4,
        label = WireField.Label.REPEATED
    )
    /**
     * The name passed here is the proto field name "stats_groups", while jsonName on the
     * annotation gives the camel-case "statsGroups".
     */
    val statsGroups: List<TeamStatGroup> = immutableCopyOf("stats_groups", statsGroups)

    /**
     * This always throws, so code that needs a changed instance must call copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopTeams) return false
        // Preserved unknown bytes take part in equality, so two messages with identical known
        // fields but different unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (competition != other.competition) return false
        if (season != other.season) return false
        if (teams != other.teams) return false
        if (categories != other.categories) return false
        if (statsGroups != other.statsGroups) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet. Each field is folded in
        // with factor 37, and a null competition or season adds 0. If the final sum happens to be
        // 0, it is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (competition?.hashCode() ?: 0)
            result = result * 37 + (season?.hashCode() ?: 0)
            result = result * 37 + teams.hashCode()
            result = result * 37 + categories.hashCode()
            result = result * 37 + statsGroups.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null and empty fields are left out, so a message with every field unset prints as
        // "TopTeams{}".
        if (competition != null) result += """competition=$competition"""
        if (season != null) result += """season=$season"""
        if (teams.isNotEmpty()) result += """teams=$teams"""
        if (categories.isNotEmpty()) result += """categories=$categories"""
        if (statsGroups.isNotEmpty()) result += """statsGroups=$statsGroups"""
        return result.joinToString(prefix = "TopTeams{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value. The result goes through the constructor, so new
     * lists are handled the same way as at construction.
     */
    fun copy(
        competition: Competition? = this.competition,
        season: Season? = this.season,
        teams: List<TopTeam> = this.teams,
        categories: List<TopTeamCategory> = this.categories,
        statsGroups: List<TeamStatGroup> = this.statsGroups,
        unknownFields: ByteString = this.unknownFields
    ): TopTeams = TopTeams(competition, season, teams, categories, statsGroups, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TopTeams> = object : ProtoAdapter<TopTeams>(
            FieldEncoding.LENGTH_DELIMITED, 
            TopTeams::class, 
            "type.googleapis.com/TopTeams", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // The size is the unknown bytes plus each field with its tag. A null singular field
            // adds nothing, and an empty list adds 0 because the repeated adapter sums over its
            // elements.
            override fun encodedSize(`value`: TopTeams): Int {
                var size = value.unknownFields.size
                if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(1, value.competition)
                if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(2, value.season)
                size += TopTeam.ADAPTER.asRepeated().encodedSizeWithTag(3, value.teams)
                size += TopTeamCategory.ADAPTER.asRepeated().encodedSizeWithTag(4,
                        value.categories)
                size += TeamStatGroup.ADAPTER.asRepeated().encodedSizeWithTag(5, value.statsGroups)
                return size
            }

            // The order here must produce exactly the number of bytes that encodedSize predicted:
            // tags 1 to 5, then the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: TopTeams) {
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
                TopTeam.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.teams)
                TopTeamCategory.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.categories)
                TeamStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.statsGroups)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backward, so the writes run in the
            // opposite order. The finished bytes then match the forward encode, with tag 1 first
            // and the unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, `value`: TopTeams) {
                writer.writeBytes(value.unknownFields)
                TeamStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.statsGroups)
                TopTeamCategory.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.categories)
                TopTeam.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.teams)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 2, value.season)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
            }

            // Repeated tags append in the order they appear in the input. For tags 1 and 2, a
            // later occurrence overwrites an earlier one.
            override fun decode(reader: ProtoReader): TopTeams {
                var competition: Competition? = null
                var season: Season? = null
                val teams = mutableListOf<TopTeam>()
                val categories = mutableListOf<TopTeamCategory>()
                val statsGroups = mutableListOf<TeamStatGroup>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> competition = Competition.ADAPTER.decode(reader)
                        2 -> season = Season.ADAPTER.decode(reader)
                        3 -> teams.add(TopTeam.ADAPTER.decode(reader))
                        4 -> categories.add(TopTeamCategory.ADAPTER.decode(reader))
                        5 -> statsGroups.add(TeamStatGroup.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TopTeams(
                    competition = competition,
                    season = season,
                    teams = teams,
                    categories = categories,
                    statsGroups = statsGroups,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and list elements are redacted through their own adapters. Unknown
            // bytes are dropped entirely, because their content cannot be inspected.
            override fun redact(`value`: TopTeams): TopTeams = value.copy(
                competition = value.competition?.let(Competition.ADAPTER::redact),
                season = value.season?.let(Season.ADAPTER::redact),
                teams = value.teams.redactElements(TopTeam.ADAPTER),
                categories = value.categories.redactElements(TopTeamCategory.ADAPTER),
                statsGroups = value.statsGroups.redactElements(TeamStatGroup.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TopTeams> = AndroidMessage.newCreator(ADAPTER)

        // A fixed serialVersionUID of 0 keeps the Java serialization identity constant for this
        // type.
        private const val serialVersionUID: Long = 0L
    }
}
