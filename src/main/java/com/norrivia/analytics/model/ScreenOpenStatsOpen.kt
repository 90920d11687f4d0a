/*
 * Represents one stats-screen clickstream record as a proto3 Wire message: screenName as a bare
 * string at tag 1 and fourteen optional strings in StringValue wrappers at tags 3 to 16, with no
 * field at tag 2. The companion ADAPTER is the only path to and from bytes, and encodedSize, the
 * forward encode, the reverse encode and decode must agree field by field. Bytes for tags the
 * schema does not declare, tag 2 among them, are kept in unknownFields. They take part in equals
 * and hashCode and are written back unchanged. copy derives changed instances, redact is built on
 * it, and CREATOR sends Android parceling through ADAPTER.
 */
package com.norrivia.analytics.model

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

/**
 * Clickstream event of a stats screen being opened: the screen name and the ids of what it shows
 * (sport, player, team, competition, match, category, season, stat), the match and competition
 * status, the two teams, the selected filter and the lineup state. Unset ids are left out of the
 * encoding.
 */
class ScreenOpenStatsOpen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "screenName",
        schemaIndex = 0,
    )
    val screenName: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sportId",
        schemaIndex = 1,
    )
    val sportId: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "playerId",
        schemaIndex = 2,
    )
    val playerId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "teamId",
        schemaIndex = 3,
    )
    val teamId: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "competitionId",
        schemaIndex = 4,
    )
    val competitionId: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchId",
        schemaIndex = 5,
    )
    val matchId: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "categoryId",
        schemaIndex = 6,
    )
    val categoryId: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchStatusId",
        schemaIndex = 7,
    )
    val matchStatusId: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "competitionStatusId",
        schemaIndex = 8,
    )
    val competitionStatusId: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "team1",
        schemaIndex = 9,
    )
    val team1: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "team2",
        schemaIndex = 10,
    )
    val team2: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "seasonId",
        schemaIndex = 11,
    )
    val seasonId: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "statId",
        schemaIndex = 12,
    )
    val statId: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "filterValue",
        schemaIndex = 13,
    )
    val filterValue: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "lineupState",
        schemaIndex = 14,
    )
    val lineupState: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScreenOpenStatsOpen, Nothing>(ADAPTER, unknownFields) {
    // Calling this always throws AssertionError; instances are built with the constructor or copy
    // instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, so copy(filterValue = "home") changes one
    // field and keeps the rest, unknown bytes included. The values reach the constructor by
    // position, so any change to the constructor's parameter order must be made here too.
    fun copy(
        screenName: String = this.screenName,
        sportId: String? = this.sportId,
        playerId: String? = this.playerId,
        teamId: String? = this.teamId,
        competitionId: String? = this.competitionId,
        matchId: String? = this.matchId,
        categoryId: String? = this.categoryId,
        matchStatusId: String? = this.matchStatusId,
        competitionStatusId: String? = this.competitionStatusId,
        team1: String? = this.team1,
        team2: String? = this.team2,
        seasonId: String? = this.seasonId,
        statId: String? = this.statId,
        filterValue: String? = this.filterValue,
        lineupState: String? = this.lineupState,
        unknownFields: ByteString = this.unknownFields,
    ): ScreenOpenStatsOpen = ScreenOpenStatsOpen(screenName, sportId, playerId, teamId, competitionId, matchId, categoryId, matchStatusId, competitionStatusId, team1, team2, seasonId, statId, filterValue, lineupState, unknownFields)

    // Equality covers exactly the values hashCode folds in, so equal instances always hash alike.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenStatsOpen) return false
        // Unknown bytes are compared first, so events with equal fields still differ when one came
        // from input with extra tags. A wrapper set to "" is also unequal to one left null.
        if (unknownFields != other.unknownFields) return false
        if (screenName != other.screenName) return false
        if (sportId != other.sportId) return false
        if (playerId != other.playerId) return false
        if (teamId != other.teamId) return false
        if (competitionId != other.competitionId) return false
        if (matchId != other.matchId) return false
        if (categoryId != other.categoryId) return false
        if (matchStatusId != other.matchStatusId) return false
        if (competitionStatusId != other.competitionStatusId) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        if (seasonId != other.seasonId) return false
        if (statId != other.statId) return false
        if (filterValue != other.filterValue) return false
        if (lineupState != other.lineupState) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads the hash cached in the inherited Message field, where 0 means not computed yet; a
        // hash that really is 0 is recomputed on every call. The cache stays valid because every
        // property is a val.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so order matters. Unknown
            // bytes hashing to U and screenName to S give 37U + S, and a null sportId on the next
            // line makes it 37 * (37U + S).
            result = result * 37 + screenName.hashCode()
            result = result * 37 + (sportId?.hashCode() ?: 0)
            result = result * 37 + (playerId?.hashCode() ?: 0)
            result = result * 37 + (teamId?.hashCode() ?: 0)
            result = result * 37 + (competitionId?.hashCode() ?: 0)
            result = result * 37 + (matchId?.hashCode() ?: 0)
            result = result * 37 + (categoryId?.hashCode() ?: 0)
            result = result * 37 + (matchStatusId?.hashCode() ?: 0)
            result = result * 37 + (competitionStatusId?.hashCode() ?: 0)
            result = result * 37 + (team1?.hashCode() ?: 0)
            result = result * 37 + (team2?.hashCode() ?: 0)
            result = result * 37 + (seasonId?.hashCode() ?: 0)
            result = result * 37 + (statId?.hashCode() ?: 0)
            result = result * 37 + (filterValue?.hashCode() ?: 0)
            result = result * 37 + (lineupState?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // screenName is always printed, even when "", and null ids are left out, so a default
        // instance prints as ScreenOpenStatsOpen{screenName=}. Each value passes through sanitize
        // before it is joined, and the unknown bytes are never shown.
        result += """screenName=${sanitize(screenName)}"""
        if (sportId != null) result += """sportId=${sanitize(sportId)}"""
        if (playerId != null) result += """playerId=${sanitize(playerId)}"""
        if (teamId != null) result += """teamId=${sanitize(teamId)}"""
        if (competitionId != null) result += """competitionId=${sanitize(competitionId)}"""
        if (matchId != null) result += """matchId=${sanitize(matchId)}"""
        if (categoryId != null) result += """categoryId=${sanitize(categoryId)}"""
        if (matchStatusId != null) result += """matchStatusId=${sanitize(matchStatusId)}"""
        if (competitionStatusId != null) result += """competitionStatusId=${sanitize(competitionStatusId)}"""
        if (team1 != null) result += """team1=${sanitize(team1)}"""
        if (team2 != null) result += """team2=${sanitize(team2)}"""
        if (seasonId != null) result += """seasonId=${sanitize(seasonId)}"""
        if (statId != null) result += """statId=${sanitize(statId)}"""
        if (filterValue != null) result += """filterValue=${sanitize(filterValue)}"""
        if (lineupState != null) result += """lineupState=${sanitize(lineupState)}"""
        return result.joinToString(prefix = "ScreenOpenStatsOpen{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScreenOpenStatsOpen> = object : ProtoAdapter<ScreenOpenStatsOpen>(
            FieldEncoding.LENGTH_DELIMITED,
            ScreenOpenStatsOpen::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenStatsOpen",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: ScreenOpenStatsOpen): Int {
                // The total must equal what encode writes, because an enclosing writer uses it as
                // the length prefix. For screenName "abc", one key byte, one length byte and three
                // data bytes give 5. Adding a sportId of "abc" brings 7 more, as the wrapper nests
                // a 5-byte field under its own key and length, for 12 in all.
                var size = value.unknownFields.size
                if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenName)
                // Wrapper fields are skipped only when null, so an empty id is still counted and
                // written, and it decodes back as "", not null.
                if (value.sportId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.sportId)
                if (value.playerId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.playerId)
                if (value.teamId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.teamId)
                if (value.competitionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.competitionId)
                if (value.matchId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.matchId)
                if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.categoryId)
                if (value.matchStatusId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.matchStatusId)
                if (value.competitionStatusId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.competitionStatusId)
                if (value.team1 != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.team1)
                if (value.team2 != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.team2)
                if (value.seasonId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, value.seasonId)
                if (value.statId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.statId)
                if (value.filterValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(15, value.filterValue)
                if (value.lineupState != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(16, value.lineupState)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ScreenOpenStatsOpen) {
                // Known fields go out in ascending tag order, skipping tag 2, and the unknown
                // bytes follow. Each condition must match its twin in encodedSize, or an enclosing
                // length prefix will not fit the content.
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportId)
                if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.playerId)
                if (value.teamId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.teamId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.competitionId)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.matchId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.categoryId)
                if (value.matchStatusId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.matchStatusId)
                if (value.competitionStatusId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.competitionStatusId)
                if (value.team1 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.team1)
                if (value.team2 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.team2)
                if (value.seasonId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.seasonId)
                if (value.statId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.statId)
                if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.filterValue)
                if (value.lineupState != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16, value.lineupState)
                // The unknown bytes carry their own keys, so appending them raw reproduces any tag
                // this schema lacks, including tag 2.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: ScreenOpenStatsOpen) {
                // This writer prepends each write, so the calls run in the reverse of the forward
                // order: unknown bytes first so they end up last, then tags 16 down to 1. The
                // resulting bytes match the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.lineupState != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16, value.lineupState)
                if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.filterValue)
                if (value.statId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.statId)
                if (value.seasonId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.seasonId)
                if (value.team2 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.team2)
                if (value.team1 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.team1)
                if (value.competitionStatusId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.competitionStatusId)
                if (value.matchStatusId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.matchStatusId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.categoryId)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.matchId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.competitionId)
                if (value.teamId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.teamId)
                if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.playerId)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportId)
                // screenName is written last so it lands first. Its "" check and the null checks
                // above must match encodedSize and the forward encode.
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
            }

            // Reads one message body into locals and builds the instance once every tag has been
            // consumed.
            override fun decode(reader: ProtoReader): ScreenOpenStatsOpen {
                // Each local starts at the constructor default, so a field missing from the input
                // decodes as "" for screenName and as null for every id.
                var screenName: String = ""
                var sportId: String? = null
                var playerId: String? = null
                var teamId: String? = null
                var competitionId: String? = null
                var matchId: String? = null
                var categoryId: String? = null
                var matchStatusId: String? = null
                var competitionStatusId: String? = null
                var team1: String? = null
                var team2: String? = null
                var seasonId: String? = null
                var statId: String? = null
                var filterValue: String? = null
                var lineupState: String? = null
                // forEachTag reads every field key in the message body, runs the block for each
                // tag and returns the bytes readUnknownField set aside. A tag seen twice keeps its
                // later value, since each branch overwrites its local.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Tag 1 is read as a bare string and tags 3 to 16 as StringValue wrappers,
                        // matching the adapters encode uses. A tag 2 field has no branch and goes
                        // to readUnknownField.
                        1 -> screenName = ProtoAdapter.STRING.decode(reader)
                        3 -> sportId = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> playerId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> teamId = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> competitionId = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> matchId = ProtoAdapter.STRING_VALUE.decode(reader)
                        8 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
                        9 -> matchStatusId = ProtoAdapter.STRING_VALUE.decode(reader)
                        10 -> competitionStatusId = ProtoAdapter.STRING_VALUE.decode(reader)
                        11 -> team1 = ProtoAdapter.STRING_VALUE.decode(reader)
                        12 -> team2 = ProtoAdapter.STRING_VALUE.decode(reader)
                        13 -> seasonId = ProtoAdapter.STRING_VALUE.decode(reader)
                        14 -> statId = ProtoAdapter.STRING_VALUE.decode(reader)
                        15 -> filterValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        16 -> lineupState = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Arguments are passed by name here, unlike in copy, so this call does not depend
                // on the constructor's parameter order.
                return ScreenOpenStatsOpen(
                    screenName = screenName,
                    sportId = sportId,
                    playerId = playerId,
                    teamId = teamId,
                    competitionId = competitionId,
                    matchId = matchId,
                    categoryId = categoryId,
                    matchStatusId = matchStatusId,
                    competitionStatusId = competitionStatusId,
                    team1 = team1,
                    team2 = team2,
                    seasonId = seasonId,
                    statId = statId,
                    filterValue = filterValue,
                    lineupState = lineupState,
                    unknownFields = unknownFields,
                )
            }

            // Only the unknown bytes are cleared. copy carries screenName and every id over
            // unchanged, so a redacted instance still prints and encodes all its known fields.
            override fun redact(value: ScreenOpenStatsOpen): ScreenOpenStatsOpen = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        /**
         * Parcelable support is built on ADAPTER, so a parceled instance is written and read with
         * the same bytes as encode and decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenOpenStatsOpen> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
