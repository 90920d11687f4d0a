/*
 * Models one match summary as an immutable proto3 message and converts it to and from the protobuf
 * wire format through the companion ADAPTER. Decoding reads tags into local variables that start
 * at the field defaults, then builds the instance; both encoders write only fields that differ
 * from those defaults. encodedSize has to apply the same skip rules as the encoders, because the
 * size it reports becomes the length prefix when this message is nested. Bytes for tags the
 * decoder does not recognise are kept in unknownFields, which equals, hashCode and both encoders
 * include. CREATOR builds Android Parcelable support from ADAPTER.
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
import java.time.Instant
import okio.ByteString

class MatchShort(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "platformId",
        schemaIndex = 1
    )
    val platformId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sportId",
        schemaIndex = 2
    )
    val sportId: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchDate",
        schemaIndex = 3
    )
    val matchDate: Instant? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "dateModified",
        schemaIndex = 4
    )
    val dateModified: Instant? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.Category#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val category: Category? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.Competition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val competition: Competition? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.ixvavan.Tournament#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val tournament: Tournament? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.ixvavan.Season#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val season: Season? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9
    )
    val team1: TeamShort? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10
    )
    val team2: TeamShort? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.ixvavan.MatchState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchState",
        schemaIndex = 11
    )
    val matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED,
    @field:WireField(
        tag = 13,
        adapter = "com.ixvavan.LeadingTeam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "leadingTeam",
        schemaIndex = 12
    )
    val leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE,
    scores: List<Score> = emptyList(),
    @field:WireField(
        tag = 15,
        adapter = "com.ixvavan.LiveMinute#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveMinute",
        schemaIndex = 14
    )
    val liveMinute: LiveMinute? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.ixvavan.Symbol#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15
    )
    val symbol: Symbol? = null,
    features: List<FeatureType> = emptyList(),
    @field:WireField(
        tag = 18,
        adapter = "com.ixvavan.MatchStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchStatus",
        schemaIndex = 17
    )
    val matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "redCardsCount",
        schemaIndex = 18
    )
    val redCardsCount: Int? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.ixvavan.GroundType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "groundType",
        schemaIndex = 19
    )
    val groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN,
    tieBreakScores: List<Score> = emptyList(),
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "team1Seed",
        schemaIndex = 21
    )
    val team1Seed: Int? = null,
    @field:WireField(
        tag = 23,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "team2Seed",
        schemaIndex = 22
    )
    val team2Seed: Int? = null,
    @field:WireField(
        tag = 24,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tournamentRound",
        schemaIndex = 23
    )
    val tournamentRound: GenericText? = null,
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 24
    )
    val clock: Int? = null,
    @field:WireField(
        tag = 26,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "cupId",
        schemaIndex = 25
    )
    val cupId: String? = null,
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tableId",
        schemaIndex = 26
    )
    val tableId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MatchShort, Nothing>(ADAPTER, unknownFields) {
    // Tag 14 holds the repeated scores, one Score per occurrence on the wire, kept in the order
    // they are read or added.
    @field:WireField(
        tag = 14,
        adapter = "com.ixvavan.Score#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 13
    )
    val scores: List<Score> = immutableCopyOf("scores", scores)

    // Tag 17 is a repeated enum field. The decoder drops values it cannot map to a FeatureType
    // from this list and keeps them in unknownFields instead.
    @field:WireField(
        tag = 17,
        adapter = "com.ixvavan.FeatureType#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 16
    )
    val features: List<FeatureType> = immutableCopyOf("features", features)

    // Tag 21 uses the same Score adapter as scores but is a separate list. The two lists are never
    // merged or compared with each other.
    @field:WireField(
        tag = 21,
        adapter = "com.ixvavan.Score#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "tieBreakScores",
        schemaIndex = 20
    )
    // The name passed to immutableCopyOf here is the snake_case field name, unlike the camelCase
    // names used for the other two lists.
    val tieBreakScores: List<Score> = immutableCopyOf("tie_break_scores", tieBreakScores)

    // Always throws, and the return type Nothing tells the compiler it never returns normally. To
    // change a field, call copy.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so copy(clock = 90) returns a message where
    // only clock differs and every other field, including unknownFields, is unchanged. The
    // arguments are passed by position in constructor order, so any added field must go into the
    // same place in both lists. Lists passed here go through immutableCopyOf again in the new
    // instance. redact depends on this method.
    fun copy(
        id: Long = this.id,
        platformId: String = this.platformId,
        sportId: Int = this.sportId,
        matchDate: Instant? = this.matchDate,
        dateModified: Instant? = this.dateModified,
        category: Category? = this.category,
        competition: Competition? = this.competition,
        tournament: Tournament? = this.tournament,
        season: Season? = this.season,
        team1: TeamShort? = this.team1,
        team2: TeamShort? = this.team2,
        matchState: MatchState = this.matchState,
        leadingTeam: LeadingTeam = this.leadingTeam,
        scores: List<Score> = this.scores,
        liveMinute: LiveMinute? = this.liveMinute,
        symbol: Symbol? = this.symbol,
        features: List<FeatureType> = this.features,
        matchStatus: MatchStatus = this.matchStatus,
        redCardsCount: Int? = this.redCardsCount,
        groundType: GroundType = this.groundType,
        tieBreakScores: List<Score> = this.tieBreakScores,
        team1Seed: Int? = this.team1Seed,
        team2Seed: Int? = this.team2Seed,
        tournamentRound: GenericText? = this.tournamentRound,
        clock: Int? = this.clock,
        cupId: String? = this.cupId,
        tableId: String? = this.tableId,
        unknownFields: ByteString = this.unknownFields
    ): MatchShort = MatchShort(id, platformId, sportId, matchDate, dateModified, category,
            competition, tournament, season, team1, team2, matchState, leadingTeam, scores, liveMinute,
            symbol, features, matchStatus, redCardsCount, groundType, tieBreakScores, team1Seed, team2Seed,
            tournamentRound, clock, cupId, tableId, unknownFields)

    // Two messages are equal only if every declared field and the preserved unknown bytes match.
    // Lists compare element by element in order, so the same scores in a different order are not
    // equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MatchShort) return false
        // A message holding extra unrecognised bytes is unequal to one without them, even when
        // every known field matches.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (platformId != other.platformId) return false
        if (sportId != other.sportId) return false
        if (matchDate != other.matchDate) return false
        if (dateModified != other.dateModified) return false
        if (category != other.category) return false
        if (competition != other.competition) return false
        if (tournament != other.tournament) return false
        if (season != other.season) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        if (matchState != other.matchState) return false
        if (leadingTeam != other.leadingTeam) return false
        if (scores != other.scores) return false
        if (liveMinute != other.liveMinute) return false
        if (symbol != other.symbol) return false
        if (features != other.features) return false
        if (matchStatus != other.matchStatus) return false
        if (redCardsCount != other.redCardsCount) return false
        if (groundType != other.groundType) return false
        if (tieBreakScores != other.tieBreakScores) return false
        if (team1Seed != other.team1Seed) return false
        if (team2Seed != other.team2Seed) return false
        if (tournamentRound != other.tournamentRound) return false
        if (clock != other.clock) return false
        if (cupId != other.cupId) return false
        if (tableId != other.tableId) return false
        return true
    }

    // Combines every field into one hash and caches the result in the inherited hashCode property.
    // The fields must stay in the same set that equals compares, so that equal messages hash the
    // same.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks the cache as empty. If the computed hash happens to be 0, it is recomputed on
        // each call, which still gives the correct value.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running hash by 37 and adds the next field's hash. For
            // example, a running value of 2 and an id hash of 5 give 2 * 37 + 5 = 79. Int overflow
            // wraps around, which is harmless for a hash.
            result = result * 37 + id.hashCode()
            result = result * 37 + platformId.hashCode()
            result = result * 37 + sportId.hashCode()
            // Absent nullable fields add 0, so null and a value whose hash is 0 add the same
            // amount. equals still tells them apart.
            result = result * 37 + (matchDate?.hashCode() ?: 0)
            result = result * 37 + (dateModified?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (competition?.hashCode() ?: 0)
            result = result * 37 + (tournament?.hashCode() ?: 0)
            result = result * 37 + (season?.hashCode() ?: 0)
            result = result * 37 + (team1?.hashCode() ?: 0)
            result = result * 37 + (team2?.hashCode() ?: 0)
            result = result * 37 + matchState.hashCode()
            result = result * 37 + leadingTeam.hashCode()
            result = result * 37 + scores.hashCode()
            result = result * 37 + (liveMinute?.hashCode() ?: 0)
            result = result * 37 + (symbol?.hashCode() ?: 0)
            result = result * 37 + features.hashCode()
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + (redCardsCount?.hashCode() ?: 0)
            result = result * 37 + groundType.hashCode()
            result = result * 37 + tieBreakScores.hashCode()
            result = result * 37 + (team1Seed?.hashCode() ?: 0)
            result = result * 37 + (team2Seed?.hashCode() ?: 0)
            result = result * 37 + (tournamentRound?.hashCode() ?: 0)
            result = result * 37 + (clock?.hashCode() ?: 0)
            result = result * 37 + (cupId?.hashCode() ?: 0)
            result = result * 37 + (tableId?.hashCode() ?: 0)
            // Only the full result is cached. The message is immutable, so the cached value cannot
            // go stale.
            hashCode = result
        }
        return result
    }

    // Builds a "MatchShort{...}" string with entries separated by ", ". Seven entries always
    // appear: id, platformId, sportId, matchState, leadingTeam, matchStatus and groundType.
    // Nullable fields appear only when non-null, and lists only when non-empty. Only platformId
    // passes through sanitize; the other strings, cupId and tableId, are inserted as they are.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=$id"""
        result += """platformId=${sanitize(platformId)}"""
        result += """sportId=$sportId"""
        if (matchDate != null) result += """matchDate=$matchDate"""
        if (dateModified != null) result += """dateModified=$dateModified"""
        if (category != null) result += """category=$category"""
        if (competition != null) result += """competition=$competition"""
        if (tournament != null) result += """tournament=$tournament"""
        if (season != null) result += """season=$season"""
        if (team1 != null) result += """team1=$team1"""
        if (team2 != null) result += """team2=$team2"""
        result += """matchState=$matchState"""
        result += """leadingTeam=$leadingTeam"""
        if (scores.isNotEmpty()) result += """scores=$scores"""
        if (liveMinute != null) result += """liveMinute=$liveMinute"""
        if (symbol != null) result += """symbol=$symbol"""
        if (features.isNotEmpty()) result += """features=$features"""
        result += """matchStatus=$matchStatus"""
        if (redCardsCount != null) result += """redCardsCount=$redCardsCount"""
        result += """groundType=$groundType"""
        if (tieBreakScores.isNotEmpty()) result += """tieBreakScores=$tieBreakScores"""
        if (team1Seed != null) result += """team1Seed=$team1Seed"""
        if (team2Seed != null) result += """team2Seed=$team2Seed"""
        if (tournamentRound != null) result += """tournamentRound=$tournamentRound"""
        if (clock != null) result += """clock=$clock"""
        if (cupId != null) result += """cupId=$cupId"""
        if (tableId != null) result += """tableId=$tableId"""
        // The list is joined once at the end, so the order of the entries is the order of the
        // statements above.
        return result.joinToString(prefix = "MatchShort{", separator = ", ", postfix = "}")
    }

    // Holds the adapter that every serialisation path uses, the Parcelable creator built from it,
    // and the serialization version id.
    companion object {
        /**
         * LENGTH_DELIMITED is the encoding a MatchShort gets when it is embedded as a field of
         * another message. The type URL, PROTO_3 syntax and schema file name describe this type.
         * The null is passed where the adapter takes an identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MatchShort> = object : ProtoAdapter<MatchShort>(
            FieldEncoding.LENGTH_DELIMITED, 
            MatchShort::class, 
            "type.googleapis.com/MatchShort", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Adds up the byte count that encode will produce. Every condition here must match the
            // conditions in both encode methods; any mismatch writes a wrong length prefix for
            // nested messages. For example, id = 1 adds 2 bytes: 1 key byte for tag 1 with varint
            // type, plus 1 varint byte for the value.
            override fun encodedSize(value: MatchShort): Int {
                // Preserved unknown bytes are counted first because both encoders write them back
                // unchanged.
                var size = value.unknownFields.size
                if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                // A string costs a key byte, a length varint and its UTF-8 bytes. For example, a
                // 2-character ASCII platformId costs 1 + 1 + 2 = 4 bytes.
                if (value.platformId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.platformId)
                if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.sportId)
                if (value.matchDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.matchDate)
                if (value.dateModified != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.dateModified)
                if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(6, value.category)
                if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(7, value.competition)
                if (value.tournament != null) size += Tournament.ADAPTER.encodedSizeWithTag(8, value.tournament)
                if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(9, value.season)
                if (value.team1 != null) size += TeamShort.ADAPTER.encodedSizeWithTag(10, value.team1)
                if (value.team2 != null) size += TeamShort.ADAPTER.encodedSizeWithTag(11, value.team2)
                // Enum fields are skipped when they hold the default constant, which is the same
                // constant the constructor and decode start with.
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) size += MatchState.ADAPTER.encodedSizeWithTag(12, value.matchState)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) size += LeadingTeam.ADAPTER.encodedSizeWithTag(13, value.leadingTeam)
                // Repeated fields are not guarded. An empty list adds 0 bytes, and each element
                // adds its own key and length prefix.
                size += Score.ADAPTER.asRepeated().encodedSizeWithTag(14, value.scores)
                if (value.liveMinute != null) size += LiveMinute.ADAPTER.encodedSizeWithTag(15, value.liveMinute)
                if (value.symbol != null) size += Symbol.ADAPTER.encodedSizeWithTag(16, value.symbol)
                size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(17, value.features)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) size += MatchStatus.ADAPTER.encodedSizeWithTag(18, value.matchStatus)
                // Wrapper fields are guarded by null only. A redCardsCount of 0 is still counted
                // and written, which is what lets a receiver tell 0 apart from absent.
                if (value.redCardsCount != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(19, value.redCardsCount)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) size += GroundType.ADAPTER.encodedSizeWithTag(20, value.groundType)
                size += Score.ADAPTER.asRepeated().encodedSizeWithTag(21, value.tieBreakScores)
                if (value.team1Seed != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(22, value.team1Seed)
                if (value.team2Seed != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(23, value.team2Seed)
                if (value.tournamentRound != null) size += GenericText.ADAPTER.encodedSizeWithTag(24, value.tournamentRound)
                if (value.clock != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(25, value.clock)
                if (value.cupId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(26, value.cupId)
                if (value.tableId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(27, value.tableId)
                return size
            }

            // Writes fields in ascending tag order and skips default or absent values with the
            // same checks as encodedSize. Any later change must be mirrored in encodedSize and in
            // the reverse encoder.
            override fun encode(writer: ProtoWriter, value: MatchShort) {
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
                if (value.platformId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.platformId)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
                if (value.matchDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.matchDate)
                if (value.dateModified != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.dateModified)
                if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 6, value.category)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 7, value.competition)
                if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 8, value.tournament)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 9, value.season)
                if (value.team1 != null) TeamShort.ADAPTER.encodeWithTag(writer, 10, value.team1)
                if (value.team2 != null) TeamShort.ADAPTER.encodeWithTag(writer, 11, value.team2)
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) MatchState.ADAPTER.encodeWithTag(writer, 12, value.matchState)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) LeadingTeam.ADAPTER.encodeWithTag(writer, 13, value.leadingTeam)
                // Writes one tagged entry per element; an empty list writes nothing.
                Score.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.scores)
                if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 15, value.liveMinute)
                if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 16, value.symbol)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.features)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) MatchStatus.ADAPTER.encodeWithTag(writer, 18, value.matchStatus)
                if (value.redCardsCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 19, value.redCardsCount)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 20, value.groundType)
                Score.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.tieBreakScores)
                if (value.team1Seed != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 22, value.team1Seed)
                if (value.team2Seed != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 23, value.team2Seed)
                if (value.tournamentRound != null) GenericText.ADAPTER.encodeWithTag(writer, 24, value.tournamentRound)
                if (value.clock != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 25, value.clock)
                if (value.cupId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 26, value.cupId)
                if (value.tableId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 27, value.tableId)
                // Unknown bytes go last, after all known fields. Re-encoding a decoded message
                // therefore keeps data from tags this class does not define.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so these statements run
            // in the mirror order of the forward encoder. The unknown bytes are written first here
            // and end up last, and tags run 27 down to 1 so the output reads in ascending order.
            // The result is the same bytes as the forward encode, so both methods must change
            // together.
            override fun encode(writer: ReverseProtoWriter, value: MatchShort) {
                writer.writeBytes(value.unknownFields)
                if (value.tableId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 27, value.tableId)
                if (value.cupId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 26, value.cupId)
                if (value.clock != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 25, value.clock)
                if (value.tournamentRound != null) GenericText.ADAPTER.encodeWithTag(writer, 24, value.tournamentRound)
                if (value.team2Seed != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 23, value.team2Seed)
                if (value.team1Seed != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 22, value.team1Seed)
                Score.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.tieBreakScores)
                if (value.groundType != GroundType.GROUNDTYPE_UNKNOWN) GroundType.ADAPTER.encodeWithTag(writer, 20, value.groundType)
                if (value.redCardsCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 19, value.redCardsCount)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) MatchStatus.ADAPTER.encodeWithTag(writer, 18, value.matchStatus)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.features)
                if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 16, value.symbol)
                if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 15, value.liveMinute)
                Score.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.scores)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) LeadingTeam.ADAPTER.encodeWithTag(writer, 13, value.leadingTeam)
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) MatchState.ADAPTER.encodeWithTag(writer, 12, value.matchState)
                if (value.team2 != null) TeamShort.ADAPTER.encodeWithTag(writer, 11, value.team2)
                if (value.team1 != null) TeamShort.ADAPTER.encodeWithTag(writer, 10, value.team1)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 9, value.season)
                if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 8, value.tournament)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 7, value.competition)
                if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 6, value.category)
                if (value.dateModified != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.dateModified)
                if (value.matchDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.matchDate)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
                if (value.platformId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.platformId)
                if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
            }

            // Each local starts at the value the encoders treat as absent, so a field missing from
            // the input decodes to the same value it would have been omitted for. When a singular
            // tag appears more than once, the later value replaces the earlier one, and this
            // includes nested messages. List tags append instead.
            override fun decode(reader: ProtoReader): MatchShort {
                var id: Long = 0L
                var platformId: String = ""
                var sportId: Int = 0
                var matchDate: java.time.Instant? = null
                var dateModified: java.time.Instant? = null
                var category: Category? = null
                var competition: Competition? = null
                var tournament: Tournament? = null
                var season: Season? = null
                var team1: TeamShort? = null
                var team2: TeamShort? = null
                var matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED
                var leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE
                val scores = mutableListOf<Score>()
                var liveMinute: LiveMinute? = null
                var symbol: Symbol? = null
                val features = mutableListOf<FeatureType>()
                var matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED
                var redCardsCount: Int? = null
                var groundType: GroundType = GroundType.GROUNDTYPE_UNKNOWN
                val tieBreakScores = mutableListOf<Score>()
                var team1Seed: Int? = null
                var team2Seed: Int? = null
                var tournamentRound: GenericText? = null
                var clock: Int? = null
                var cupId: String? = null
                var tableId: String? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields when
                // the constructor is called below. That call ends the message and collects the
                // skipped bytes.
                val token = reader.beginMessage()
                var nextTag = reader.nextTag()
                // nextTag returns -1 once the current message's bytes are used up. That check ends
                // the loop.
                while (nextTag != -1) {
                    when (nextTag) {
                        1 -> id = ProtoAdapter.INT64.decode(reader)
                        2 -> platformId = ProtoAdapter.STRING.decode(reader)
                        3 -> sportId = ProtoAdapter.INT32.decode(reader)
                        4 -> matchDate = ProtoAdapter.INSTANT.decode(reader)
                        5 -> dateModified = ProtoAdapter.INSTANT.decode(reader)
                        6 -> category = Category.ADAPTER.decode(reader)
                        7 -> competition = Competition.ADAPTER.decode(reader)
                        8 -> tournament = Tournament.ADAPTER.decode(reader)
                        9 -> season = Season.ADAPTER.decode(reader)
                        10 -> team1 = TeamShort.ADAPTER.decode(reader)
                        11 -> team2 = TeamShort.ADAPTER.decode(reader)
                        // If the number on the wire has no MatchState constant, the decoder
                        // throws. In that case matchState keeps its previous value and the raw
                        // number is stored as a varint unknown field under tag 12. For example, a
                        // value of 99 leaves MATCHSTATE_NOT_STARTED in place and the 99 is written
                        // back out after the known fields when the message is encoded.
                        12 -> try {
                            matchState = MatchState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        13 -> try {
                            leadingTeam = LeadingTeam.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each occurrence of tag 14 adds one Score. The scores can arrive spread
                        // across the message and still end up in one list in wire order.
                        14 -> scores.add(Score.ADAPTER.decode(reader))
                        15 -> liveMinute = LiveMinute.ADAPTER.decode(reader)
                        16 -> symbol = Symbol.ADAPTER.decode(reader)
                        17 -> try {
                            // The decoder passes the list to tryDecode to fill. A value it cannot
                            // map to a FeatureType is not added to features; it is kept under tag
                            // 17 as an unknown varint instead.
                            FeatureType.ADAPTER.tryDecode(reader, features)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        18 -> try {
                            matchStatus = MatchStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The wrapper adapter produces a nullable Int. The field becomes non-null
                        // only when tag 19 is present.
                        19 -> redCardsCount = ProtoAdapter.INT32_VALUE.decode(reader)
                        20 -> try {
                            groundType = GroundType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        21 -> tieBreakScores.add(Score.ADAPTER.decode(reader))
                        22 -> team1Seed = ProtoAdapter.INT32_VALUE.decode(reader)
                        23 -> team2Seed = ProtoAdapter.INT32_VALUE.decode(reader)
                        24 -> tournamentRound = GenericText.ADAPTER.decode(reader)
                        25 -> clock = ProtoAdapter.INT32_VALUE.decode(reader)
                        26 -> cupId = ProtoAdapter.STRING_VALUE.decode(reader)
                        27 -> tableId = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                    // The next tag is read after each field is handled. The else branch passes any
                    // unrecognised tag to readUnknownField, so the reader skips it and keeps its
                    // bytes for unknownFields.
                    nextTag = reader.nextTag()
                }
                // The mutable lists are passed to the constructor, which stores them through
                // immutableCopyOf, so the finished message exposes them as read-only lists.
                return MatchShort(
                    id = id,
                    platformId = platformId,
                    sportId = sportId,
                    matchDate = matchDate,
                    dateModified = dateModified,
                    category = category,
                    competition = competition,
                    tournament = tournament,
                    season = season,
                    team1 = team1,
                    team2 = team2,
                    matchState = matchState,
                    leadingTeam = leadingTeam,
                    scores = scores,
                    liveMinute = liveMinute,
                    symbol = symbol,
                    features = features,
                    matchStatus = matchStatus,
                    redCardsCount = redCardsCount,
                    groundType = groundType,
                    tieBreakScores = tieBreakScores,
                    team1Seed = team1Seed,
                    team2Seed = team2Seed,
                    tournamentRound = tournamentRound,
                    clock = clock,
                    cupId = cupId,
                    tableId = tableId,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Returns a copy in which each nested message, list element and wrapper value goes
            // through its own adapter's redact, and the unknown bytes are dropped. Null fields
            // stay null because of ?.let. id, platformId, sportId and the enum fields are not
            // passed to copy, so they keep their values.
            override fun redact(value: MatchShort): MatchShort = value.copy(
                matchDate = value.matchDate?.let(ProtoAdapter.INSTANT::redact),
                dateModified = value.dateModified?.let(ProtoAdapter.INSTANT::redact),
                category = value.category?.let(Category.ADAPTER::redact),
                competition = value.competition?.let(Competition.ADAPTER::redact),
                tournament = value.tournament?.let(Tournament.ADAPTER::redact),
                season = value.season?.let(Season.ADAPTER::redact),
                team1 = value.team1?.let(TeamShort.ADAPTER::redact),
                team2 = value.team2?.let(TeamShort.ADAPTER::redact),
                scores = value.scores.redactElements(Score.ADAPTER),
                liveMinute = value.liveMinute?.let(LiveMinute.ADAPTER::redact),
                symbol = value.symbol?.let(Symbol.ADAPTER::redact),
                redCardsCount = value.redCardsCount?.let(ProtoAdapter.INT32_VALUE::redact),
                tieBreakScores = value.tieBreakScores.redactElements(Score.ADAPTER),
                team1Seed = value.team1Seed?.let(ProtoAdapter.INT32_VALUE::redact),
                team2Seed = value.team2Seed?.let(ProtoAdapter.INT32_VALUE::redact),
                tournamentRound = value.tournamentRound?.let(GenericText.ADAPTER::redact),
                clock = value.clock?.let(ProtoAdapter.INT32_VALUE::redact),
                cupId = value.cupId?.let(ProtoAdapter.STRING_VALUE::redact),
                tableId = value.tableId?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Built from ADAPTER, so writing a MatchShort to a Parcel and reading it back goes through
         * the same encode and decode as the wire format.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MatchShort> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Sets the Java serialization version id for this class to a fixed value.
         */
        private const val serialVersionUID: Long = 0L
    }
}
