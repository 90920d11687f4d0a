/*
 * Holds one soccer match summary as an immutable proto3 message and converts it to and from
 * protobuf bytes with the Wire library. Instances come from the constructor, from copy or from
 * decode, and equals, hashCode and toString all read the same twenty-three fields plus
 * unknownFields. The companion ADAPTER handles all byte traffic: encodedSize has to agree with
 * both encode methods, decode rebuilds an instance tag by tag and keeps unrecognised data in
 * unknownFields, and redact builds a copy with nested values redacted and unknown data cleared.
 * CREATOR reuses the same ADAPTER so instances can be passed through Android Parcels.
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
import com.squareup.wire.internal.sanitize
import com.peldeto.proto.common.Category
import com.peldeto.proto.common.FeatureType
import com.peldeto.proto.common.LeadingTeam
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.common.Season

import java.time.Instant

import okio.ByteString

/**
 * Each property maps to one protobuf tag through its WireField annotation. OMIT_IDENTITY fields
 * are written only when they differ from their default value (empty string, 0, a chosen enum
 * constant or null). Fields 18, 19, 20, 21 and 23 use wrapper adapters without that label, so they
 * are written whenever they are non-null, which keeps an explicit 0 or empty string apart from an
 * absent value. The two list parameters are plain constructor arguments and are stored by the body
 * properties below.
 */
public class MatchShort(
  @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          jsonName = "sportId",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
  )
  public val sportId: Int = 0,
  @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
          jsonName = "matchDate",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
  )
  public val matchDate: Instant? = null,
  @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
          jsonName = "dateModified",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 3,
  )
  public val dateModified: Instant? = null,
  @field:WireField(
          tag = 5,
          adapter = "com.peldeto.proto.common.Category#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 4,
  )
  public val category: Category? = null,
  @field:WireField(
          tag = 6,
          adapter = "com.peldeto.proto.soccer.Competition#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 5,
  )
  public val competition: Competition? = null,
  @field:WireField(
          tag = 7,
          adapter = "com.peldeto.proto.soccer.Tournament#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 6,
  )
  public val tournament: Tournament? = null,
  @field:WireField(
          tag = 8,
          adapter = "com.peldeto.proto.common.Season#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 7,
  )
  public val season: Season? = null,
  @field:WireField(
          tag = 9,
          adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 8,
  )
  public val team1: Team? = null,
  @field:WireField(
          tag = 10,
          adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 9,
  )
  public val team2: Team? = null,
  @field:WireField(
          tag = 11,
          adapter = "com.peldeto.proto.common.MatchState#ADAPTER",
          jsonName = "matchState",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 10,
  )
  public val matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED,
  @field:WireField(
          tag = 12,
          adapter = "com.peldeto.proto.common.LeadingTeam#ADAPTER",
          jsonName = "leadingTeam",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 11,
  )
  public val leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE,
  scores: List<Score> = emptyList(),
  @field:WireField(
          tag = 14,
          adapter = "com.peldeto.proto.soccer.LiveMinute#ADAPTER",
          jsonName = "liveMinute",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 13,
  )
  public val liveMinute: LiveMinute? = null,
  @field:WireField(
          tag = 15,
          adapter = "com.peldeto.proto.soccer.Symbol#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 14,
  )
  public val symbol: Symbol? = null,
  features: List<FeatureType> = emptyList(),
  @field:WireField(
          tag = 17,
          adapter = "com.peldeto.proto.soccer.MatchStatus#ADAPTER",
          jsonName = "matchStatus",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 16,
  )
  public val matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED,
  @field:WireField(
          tag = 18,
          adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
          jsonName = "redCardsCount",
          schemaIndex = 17,
  )
  public val redCardsCount: Int? = null,
  @field:WireField(
          tag = 19,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          jsonName = "offerId",
          schemaIndex = 18,
  )
  public val offerId: String? = null,
  @field:WireField(
          tag = 20,
          adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
          jsonName = "team1RedCardsCount",
          schemaIndex = 19,
  )
  public val team1RedCardsCount: Int? = null,
  @field:WireField(
          tag = 21,
          adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
          jsonName = "team2RedCardsCount",
          schemaIndex = 20,
  )
  public val team2RedCardsCount: Int? = null,
  @field:WireField(
          tag = 22,
          adapter = "com.peldeto.proto.soccer.TournamentRound#ADAPTER",
          jsonName = "tournamentRound",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 21,
  )
  public val tournamentRound: TournamentRound? = null,
  @field:WireField(
          tag = 23,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          jsonName = "tableId",
          schemaIndex = 22,
  )
  public val tableId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MatchShort, Nothing>(ADAPTER, unknownFields) {
  // The annotation sits on the body property, not the constructor parameter, because the stored
  // list is the result of immutableCopyOf and not the argument itself.
  @field:WireField(
          tag = 13,
          adapter = "com.peldeto.proto.soccer.Score#ADAPTER",
          label = WireField.Label.REPEATED,
          schemaIndex = 12,
  )
  // immutableCopyOf stores a read-only copy. Later changes to the caller's list, such as the
  // MutableList built in decode, therefore never reach this message.
  public val scores: List<Score> = immutableCopyOf("scores", scores)

  @field:WireField(
          tag = 16,
          adapter = "com.peldeto.proto.common.FeatureType#ADAPTER",
          label = WireField.Label.REPEATED,
          schemaIndex = 15,
  )
  // Same handling as scores. Each FeatureType is a separate element, and an empty list is the
  // default and encodes to zero bytes.
  public val features: List<FeatureType> = immutableCopyOf("features", features)

  // Always throws, so the only way to change a value is copy, which returns a new instance.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks the cheap identity and type tests first, then compares unknownFields and every field.
  // Two messages with equal known fields but different leftover bytes from decode are therefore
  // not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MatchShort) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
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
    if (offerId != other.offerId) return false
    if (team1RedCardsCount != other.team1RedCardsCount) return false
    if (team2RedCardsCount != other.team2RedCardsCount) return false
    if (tournamentRound != other.tournamentRound) return false
    if (tableId != other.tableId) return false
    return true
  }

  // Follows the same field order as equals, so equal messages give equal hashes. Each step
  // computes result = result * 37 + fieldHash, with null counting as 0, and Int overflow simply
  // wraps.
  public override fun hashCode(): Int {
    // Reads the cached value kept in the inherited hashCode field. Zero means "not yet computed",
    // so a message whose real hash is 0 is recomputed on every call, which is still correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + sportId.hashCode()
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
      result = result * 37 + (offerId?.hashCode() ?: 0)
      result = result * 37 + (team1RedCardsCount?.hashCode() ?: 0)
      result = result * 37 + (team2RedCardsCount?.hashCode() ?: 0)
      result = result * 37 + (tournamentRound?.hashCode() ?: 0)
      result = result * 37 + (tableId?.hashCode() ?: 0)
      // Caching is only sound because every field is immutable after construction.
      hashCode = result
    }
    return result
  }

  // Always prints id, sportId, matchState, leadingTeam and matchStatus. Nullable fields appear
  // only when non-null, and lists only when non-empty. For example, MatchShort(sportId = 1) prints
  // id, sportId=1, matchState=MATCHSTATE_NOT_STARTED, leadingTeam=LEADINGTEAM_NONE and
  // matchStatus=MATCHSTATUS_NOT_STARTED inside "MatchShort{...}".
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // id goes through Wire's sanitize helper before it is placed in the text.
    result += """id=${sanitize(id)}"""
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
    if (offerId != null) result += """offerId=$offerId"""
    if (team1RedCardsCount != null) result += """team1RedCardsCount=$team1RedCardsCount"""
    if (team2RedCardsCount != null) result += """team2RedCardsCount=$team2RedCardsCount"""
    if (tournamentRound != null) result += """tournamentRound=$tournamentRound"""
    if (tableId != null) result += """tableId=$tableId"""
    return result.joinToString(prefix = "MatchShort{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(matchState = x) changes one field and
  // keeps the rest. The result passes through the primary constructor, so the lists are copied
  // again and the new instance starts with a fresh hash cache.
  public fun copy(
    id: String = this.id,
    sportId: Int = this.sportId,
    matchDate: Instant? = this.matchDate,
    dateModified: Instant? = this.dateModified,
    category: Category? = this.category,
    competition: Competition? = this.competition,
    tournament: Tournament? = this.tournament,
    season: Season? = this.season,
    team1: Team? = this.team1,
    team2: Team? = this.team2,
    matchState: MatchState = this.matchState,
    leadingTeam: LeadingTeam = this.leadingTeam,
    scores: List<Score> = this.scores,
    liveMinute: LiveMinute? = this.liveMinute,
    symbol: Symbol? = this.symbol,
    features: List<FeatureType> = this.features,
    matchStatus: MatchStatus = this.matchStatus,
    redCardsCount: Int? = this.redCardsCount,
    offerId: String? = this.offerId,
    team1RedCardsCount: Int? = this.team1RedCardsCount,
    team2RedCardsCount: Int? = this.team2RedCardsCount,
    tournamentRound: TournamentRound? = this.tournamentRound,
    tableId: String? = this.tableId,
    unknownFields: ByteString = this.unknownFields,
  ): MatchShort = MatchShort(id, sportId, matchDate, dateModified, category, competition, tournament,
      season, team1, team2, matchState, leadingTeam, scores, liveMinute, symbol, features, matchStatus,
      redCardsCount, offerId, team1RedCardsCount, team2RedCardsCount, tournamentRound, tableId,
      unknownFields)

  public companion object {
    // The type URL, proto3 syntax and the soccer.proto file name identify this message to Wire.
    // LENGTH_DELIMITED means a MatchShort nested inside another message is written as a
    // length-prefixed block.
    @JvmField
    public val ADAPTER: ProtoAdapter<MatchShort> = object : ProtoAdapter<MatchShort>(
      FieldEncoding.LENGTH_DELIMITED, 
      MatchShort::class, 
      "type.googleapis.com/soccer.MatchShort",
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Returns the exact byte count that encode will write, and parent messages use it as the
      // length prefix. Each condition here must match the one in both encode methods, or the
      // prefix and the real body would disagree. For example, id = "abc" costs 5 bytes: 1 key
      // byte, 1 length byte and 3 characters.
      public override fun encodedSize(`value`: MatchShort): Int {
        // Unknown fields kept from decode are re-emitted as they are, so their raw size counts in
        // full.
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        // Default 0 adds nothing. sportId = 5 adds 2 bytes: 1 key byte and 1 varint byte.
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.sportId)
        if (value.matchDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3,
            value.matchDate)
        if (value.dateModified != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4,
            value.dateModified)
        if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(5, value.category)
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(6,
            value.competition)
        if (value.tournament != null) size += Tournament.ADAPTER.encodedSizeWithTag(7,
            value.tournament)
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(8, value.season)
        if (value.team1 != null) size += Team.ADAPTER.encodedSizeWithTag(9, value.team1)
        if (value.team2 != null) size += Team.ADAPTER.encodedSizeWithTag(10, value.team2)
        // Enums are skipped only when they hold their declared default constant. Any other
        // constant costs a key plus the varint of its number.
        if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) size +=
            MatchState.ADAPTER.encodedSizeWithTag(11, value.matchState)
        if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) size +=
            LeadingTeam.ADAPTER.encodedSizeWithTag(12, value.leadingTeam)
        // Repeated fields are always passed through; an empty list contributes 0 bytes. Each Score
        // is written as its own tag-13 record, so the total is the sum over all elements.
        size += Score.ADAPTER.asRepeated().encodedSizeWithTag(13, value.scores)
        if (value.liveMinute != null) size += LiveMinute.ADAPTER.encodedSizeWithTag(14,
            value.liveMinute)
        if (value.symbol != null) size += Symbol.ADAPTER.encodedSizeWithTag(15, value.symbol)
        // Tags 16 and above need a two-byte key, because the field number shifted left by three no
        // longer fits in one varint byte. Each FeatureType element therefore costs at least 3
        // bytes.
        size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(16, value.features)
        if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) size +=
            MatchStatus.ADAPTER.encodedSizeWithTag(17, value.matchStatus)
        // A non-null wrapper is always counted, even when it holds 0, because the wrapper message
        // itself is written.
        if (value.redCardsCount != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(18,
            value.redCardsCount)
        if (value.offerId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(19,
            value.offerId)
        if (value.team1RedCardsCount != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(20,
            value.team1RedCardsCount)
        if (value.team2RedCardsCount != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(21,
            value.team2RedCardsCount)
        if (value.tournamentRound != null) size += TournamentRound.ADAPTER.encodedSizeWithTag(22,
            value.tournamentRound)
        if (value.tableId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(23,
            value.tableId)
        return size
      }

      // Writes fields in ascending tag order under exactly the conditions used by encodedSize,
      // then appends the stored unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: MatchShort): Unit {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sportId)
        if (value.matchDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.matchDate)
        if (value.dateModified != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
            value.dateModified)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 5, value.category)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 6,
            value.competition)
        if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 7, value.tournament)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 8, value.season)
        if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 9, value.team1)
        if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 10, value.team2)
        if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED)
            MatchState.ADAPTER.encodeWithTag(writer, 11, value.matchState)
        if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE)
            LeadingTeam.ADAPTER.encodeWithTag(writer, 12, value.leadingTeam)
        Score.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.scores)
        if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 14, value.liveMinute)
        if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 15, value.symbol)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.features)
        if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED)
            MatchStatus.ADAPTER.encodeWithTag(writer, 17, value.matchStatus)
        if (value.redCardsCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 18,
            value.redCardsCount)
        if (value.offerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 19, value.offerId)
        if (value.team1RedCardsCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 20,
            value.team1RedCardsCount)
        if (value.team2RedCardsCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 21,
            value.team2RedCardsCount)
        if (value.tournamentRound != null) TournamentRound.ADAPTER.encodeWithTag(writer, 22,
            value.tournamentRound)
        if (value.tableId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 23, value.tableId)
        // Putting unknown data at the end keeps a decode-then-encode round trip carrying the
        // unrecognised fields along.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start. Writing unknownFields
      // first and the tags in descending order therefore yields the same byte layout as the
      // forward encode: tags ascending, then unknown data.
      public override fun encode(writer: ReverseProtoWriter, `value`: MatchShort): Unit {
        // This must be the first write here because it has to come out last in the final bytes.
        writer.writeBytes(value.unknownFields)
        if (value.tableId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 23, value.tableId)
        if (value.tournamentRound != null) TournamentRound.ADAPTER.encodeWithTag(writer, 22,
            value.tournamentRound)
        if (value.team2RedCardsCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 21,
            value.team2RedCardsCount)
        if (value.team1RedCardsCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 20,
            value.team1RedCardsCount)
        if (value.offerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 19, value.offerId)
        if (value.redCardsCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 18,
            value.redCardsCount)
        if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED)
            MatchStatus.ADAPTER.encodeWithTag(writer, 17, value.matchStatus)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.features)
        if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 15, value.symbol)
        if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 14, value.liveMinute)
        Score.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.scores)
        if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE)
            LeadingTeam.ADAPTER.encodeWithTag(writer, 12, value.leadingTeam)
        if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED)
            MatchState.ADAPTER.encodeWithTag(writer, 11, value.matchState)
        if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 10, value.team2)
        if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 9, value.team1)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 8, value.season)
        if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 7, value.tournament)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 6,
            value.competition)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 5, value.category)
        if (value.dateModified != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4,
            value.dateModified)
        if (value.matchDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.matchDate)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.sportId)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Starts every field at the same default the constructor uses, so a field missing from the
      // input ends up with its default. For singular fields a later occurrence of the same tag
      // replaces the earlier value, while repeated tags 13 and 16 append.
      public override fun decode(reader: ProtoReader): MatchShort {
        var id: String = ""
        var sportId: Int = 0
        var matchDate: Instant? = null
        var dateModified: Instant? = null
        var category: Category? = null
        var competition: Competition? = null
        var tournament: Tournament? = null
        var season: Season? = null
        var team1: Team? = null
        var team2: Team? = null
        var matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED
        var leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE
        // Mutable accumulators are used because list elements arrive one tag at a time. The
        // constructor then copies them into read-only lists.
        val scores: MutableList<Score> = mutableListOf()
        var liveMinute: LiveMinute? = null
        var symbol: Symbol? = null
        val features: MutableList<FeatureType> = mutableListOf()
        var matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED
        var redCardsCount: Int? = null
        var offerId: String? = null
        var team1RedCardsCount: Int? = null
        var team2RedCardsCount: Int? = null
        var tournamentRound: TournamentRound? = null
        var tableId: String? = null
        // forEachTag runs the block once per field in the input and returns the bytes collected
        // through readUnknownField and addUnknownField. Those bytes become the message's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> sportId = ProtoAdapter.INT32.decode(reader)
            3 -> matchDate = ProtoAdapter.INSTANT.decode(reader)
            4 -> dateModified = ProtoAdapter.INSTANT.decode(reader)
            5 -> category = Category.ADAPTER.decode(reader)
            6 -> competition = Competition.ADAPTER.decode(reader)
            7 -> tournament = Tournament.ADAPTER.decode(reader)
            8 -> season = Season.ADAPTER.decode(reader)
            9 -> team1 = Team.ADAPTER.decode(reader)
            10 -> team2 = Team.ADAPTER.decode(reader)
            // An enum number this build does not know throws EnumConstantNotFoundException. The
            // field then keeps its default and the number is not lost.
            11 -> try {
              matchState = MatchState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The number is stored as a VARINT unknown field under the same tag, so encode
              // writes it back unchanged. For example, an unknown matchState number stays in
              // unknownFields while matchState stays MATCHSTATE_NOT_STARTED.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> try {
              leadingTeam = LeadingTeam.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-13 record holds exactly one Score, so the input order is the list order.
            13 -> scores.add(Score.ADAPTER.decode(reader))
            14 -> liveMinute = LiveMinute.ADAPTER.decode(reader)
            15 -> symbol = Symbol.ADAPTER.decode(reader)
            // tryDecode adds decoded values straight into the features list. An unrecognised
            // number is routed to unknownFields just like the singular enums above.
            16 -> try {
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            17 -> try {
              matchStatus = MatchStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The wrapper adapter yields a plain Int, so an explicit 0 in the input becomes 0
            // rather than null.
            18 -> redCardsCount = ProtoAdapter.INT32_VALUE.decode(reader)
            19 -> offerId = ProtoAdapter.STRING_VALUE.decode(reader)
            20 -> team1RedCardsCount = ProtoAdapter.INT32_VALUE.decode(reader)
            21 -> team2RedCardsCount = ProtoAdapter.INT32_VALUE.decode(reader)
            22 -> tournamentRound = TournamentRound.ADAPTER.decode(reader)
            23 -> tableId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its parameter, so the order of the locals above does
        // not have to match the constructor.
        return MatchShort(
          id = id,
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
          offerId = offerId,
          team1RedCardsCount = team1RedCardsCount,
          team2RedCardsCount = team2RedCardsCount,
          tournamentRound = tournamentRound,
          tableId = tableId,
          unknownFields = unknownFields
        )
      }

      // Builds on copy, so any field not listed keeps its value: id, sportId, the three enums and
      // features stay as they are. Each non-null nested message, timestamp and wrapper value is
      // replaced by its own adapter's redact result, null stays null, scores are redacted element
      // by element, and unknownFields are cleared because their contents cannot be inspected.
      public override fun redact(`value`: MatchShort): MatchShort = value.copy(
        matchDate = value.matchDate?.let(ProtoAdapter.INSTANT::redact),
        dateModified = value.dateModified?.let(ProtoAdapter.INSTANT::redact),
        category = value.category?.let(Category.ADAPTER::redact),
        competition = value.competition?.let(Competition.ADAPTER::redact),
        tournament = value.tournament?.let(Tournament.ADAPTER::redact),
        season = value.season?.let(Season.ADAPTER::redact),
        team1 = value.team1?.let(Team.ADAPTER::redact),
        team2 = value.team2?.let(Team.ADAPTER::redact),
        scores = value.scores.redactElements(Score.ADAPTER),
        liveMinute = value.liveMinute?.let(LiveMinute.ADAPTER::redact),
        symbol = value.symbol?.let(Symbol.ADAPTER::redact),
        redCardsCount = value.redCardsCount?.let(ProtoAdapter.INT32_VALUE::redact),
        offerId = value.offerId?.let(ProtoAdapter.STRING_VALUE::redact),
        team1RedCardsCount = value.team1RedCardsCount?.let(ProtoAdapter.INT32_VALUE::redact),
        team2RedCardsCount = value.team2RedCardsCount?.let(ProtoAdapter.INT32_VALUE::redact),
        tournamentRound = value.tournamentRound?.let(TournamentRound.ADAPTER::redact),
        tableId = value.tableId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for the class.
    private const val serialVersionUID: Long = 0L

    // The Parcelable creator is built from ADAPTER, so a Parcel carries this message's protobuf
    // encoding and unparceling goes through decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<MatchShort> = AndroidMessage.newCreator(ADAPTER)
  }
}
