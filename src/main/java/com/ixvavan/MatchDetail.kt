/*
 * Defines an immutable match-detail message and its protobuf binary adapter, written in proto3
 * style with the Wire runtime. Callers build an instance through the constructor or `copy`.
 * `ADAPTER` turns it into bytes with `encodedSize` plus one of the two `encode` overloads, and
 * `decode` rebuilds it from a `ProtoReader`. Both encoders and the size method must test each
 * field with the same default check, so the declared length matches the bytes written. Tags the
 * decoder does not know, and enum numbers it cannot map, are kept in `unknownFields` and written
 * back out after the known fields. `CREATOR` lets Android parcel the message through the same
 * adapter.
 */
package com.ixvavan

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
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

/**
 * Holds one match: singular fields are constructor properties, while the repeated fields come in
 * as plain constructor parameters and are stored as properties declared in the class body under
 * the same names. Fields labelled OMIT_IDENTITY have a proto3 default (0, empty string, first enum
 * constant, or null for messages) that the encoder skips. The INT32_VALUE and STRING_VALUE fields
 * carry no such label, so for them null means absent and a zero or empty value is still sent.
 * `unknownFields` holds the raw bytes of any tags this class does not model.
 */
class MatchDetail(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: Long = 0L,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "platformId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val platformId: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "sportId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val sportId: Int = 0,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", jsonName = "matchDate", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val matchDate: Instant? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", jsonName = "dateModified", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val dateModified: Instant? = null,
    @field:WireField(tag = 6, adapter = "com.ixvavan.Category#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val category: Category? = null,
    @field:WireField(tag = 7, adapter = "com.ixvavan.Competition#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val competition: Competition? = null,
    @field:WireField(tag = 8, adapter = "com.ixvavan.Tournament#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val tournament: Tournament? = null,
    @field:WireField(tag = 9, adapter = "com.ixvavan.Season#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val season: Season? = null,
    @field:WireField(tag = 10, adapter = "com.ixvavan.Team#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val team1: Team? = null,
    @field:WireField(tag = 11, adapter = "com.ixvavan.Team#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val team2: Team? = null,
    @field:WireField(tag = 12, adapter = "com.ixvavan.Venue#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val venue: Venue? = null,
    @field:WireField(tag = 13, adapter = "com.ixvavan.MatchState#ADAPTER", jsonName = "matchState", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
    val matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED,
    @field:WireField(tag = 14, adapter = "com.ixvavan.LeadingTeam#ADAPTER", jsonName = "leadingTeam", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
    val leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE,
    scores: List<Score> = emptyList(),
    @field:WireField(tag = 16, adapter = "com.ixvavan.LiveMinute#ADAPTER", jsonName = "liveMinute", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
    val liveMinute: LiveMinute? = null,
    @field:WireField(tag = 17, adapter = "com.ixvavan.Symbol#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 16)
    val symbol: Symbol? = null,
    elviTia: List<ElviTia> = emptyList(),
    liveEvents: List<LiveEvent> = emptyList(),
    periodScores: List<Score> = emptyList(),
    statistics: List<Statistics> = emptyList(),
    scoreTrend: List<ScoreTrend> = emptyList(),
    @field:WireField(tag = 23, adapter = "com.ixvavan.Referee#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 22)
    val referee: Referee? = null,
    @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "periodNameShortLocale", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 23)
    val periodNameShortLocale: String = "",
    @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE", jsonName = "previousMatchId", schemaIndex = 24)
    val previousMatchId: Int? = null,
    features: List<FeatureType> = emptyList(),
    coverage: List<String> = emptyList(),
    @field:WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "overtimeNameShortLocale", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 27)
    val overtimeNameShortLocale: String = "",
    @field:WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE", jsonName = "numberOfPeriods", schemaIndex = 28)
    val numberOfPeriods: Int? = null,
    @field:WireField(tag = 30, adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE", jsonName = "periodDurationMinutes", schemaIndex = 29)
    val periodDurationMinutes: Int? = null,
    seldeZa: List<SeldeZaPeriod> = emptyList(),
    @field:WireField(tag = 32, adapter = "com.ixvavan.Bonus#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 31)
    val bonus: Bonus? = null,
    @field:WireField(tag = 33, adapter = "com.ixvavan.MatchStatus#ADAPTER", jsonName = "matchStatus", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 32)
    val matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED,
    statisticsGroups: List<StatisticsGroups> = emptyList(),
    @field:WireField(tag = 35, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "periodNameFullLocale", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 34)
    val periodNameFullLocale: String = "",
    @field:WireField(tag = 36, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "overtimeNameFullLocale", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 35)
    val overtimeNameFullLocale: String = "",
    @field:WireField(tag = 37, adapter = "com.ixvavan.GenericText#ADAPTER", jsonName = "tournamentRound", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 36)
    val tournamentRound: GenericText? = null,
    @field:WireField(tag = 38, adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE", schemaIndex = 37)
    val clock: Int? = null,
    @field:WireField(tag = 39, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "cupId", schemaIndex = 38)
    val cupId: String? = null,
    @field:WireField(tag = 40, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "tableId", schemaIndex = 39)
    val tableId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MatchDetail, Nothing>(ADAPTER, unknownFields) {

  // Tag 15 sits between tags 14 and 16 in schema order (schemaIndex 14), even though it is
  // declared here rather than in the constructor. It is built from the constructor argument of the
  // same name through `immutableCopyOf`, and the string passed there is only a label. The same
  // pattern repeats for each list property below.
  @field:WireField(tag = 15, adapter = "com.ixvavan.Score#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 14)
  val scores: List<Score> = immutableCopyOf("scores", scores)

  // The label given to `immutableCopyOf` differs from the property name here. It is passed as it
  // stands and plays no part in encoding, which uses tag 18 only.
  @field:WireField(tag = 18, adapter = "com.ixvavan.ElviTia#ADAPTER", jsonName = "elviTia", label = WireField.Label.REPEATED, schemaIndex = 17)
  val elviTia: List<ElviTia> = immutableCopyOf("point_by_point", elviTia)

  @field:WireField(tag = 19, adapter = "com.ixvavan.LiveEvent#ADAPTER", jsonName = "liveEvents", label = WireField.Label.REPEATED, schemaIndex = 18)
  val liveEvents: List<LiveEvent> = immutableCopyOf("live_events", liveEvents)

  // Uses the same element type and adapter as `scores` but a separate tag (20), so the two lists
  // never mix on the wire or in `decode`.
  @field:WireField(tag = 20, adapter = "com.ixvavan.Score#ADAPTER", jsonName = "periodScores", label = WireField.Label.REPEATED, schemaIndex = 19)
  val periodScores: List<Score> = immutableCopyOf("period_scores", periodScores)

  @field:WireField(tag = 21, adapter = "com.ixvavan.Statistics#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 20)
  val statistics: List<Statistics> = immutableCopyOf("statistics", statistics)

  @field:WireField(tag = 22, adapter = "com.ixvavan.ScoreTrend#ADAPTER", jsonName = "scoreTrend", label = WireField.Label.REPEATED, schemaIndex = 21)
  val scoreTrend: List<ScoreTrend> = immutableCopyOf("score_trend", scoreTrend)

  // A list of enum values. In `decode`, entries whose number has no constant are not added here;
  // they are moved into `unknownFields` instead.
  @field:WireField(tag = 26, adapter = "com.ixvavan.FeatureType#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 25)
  val features: List<FeatureType> = immutableCopyOf("features", features)

  // Repeated plain strings; an empty list adds nothing to the encoded size or output.
  @field:WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 26)
  val coverage: List<String> = immutableCopyOf("coverage", coverage)

  // As with `elviTia`, the label passed to `immutableCopyOf` is not the property name; the wire
  // tag is 31.
  @field:WireField(tag = 31, adapter = "com.ixvavan.SeldeZaPeriod#ADAPTER", jsonName = "seldeZa", label = WireField.Label.REPEATED, schemaIndex = 30)
  val seldeZa: List<SeldeZaPeriod> = immutableCopyOf("play_by_play", seldeZa)

  @field:WireField(tag = 34, adapter = "com.ixvavan.StatisticsGroups#ADAPTER", jsonName = "statisticsGroups", label = WireField.Label.REPEATED, schemaIndex = 33)
  val statisticsGroups: List<StatisticsGroups> = immutableCopyOf("statistics_groups", statisticsGroups)

  // Always throws, so no builder exists for this message. New or changed instances come from the
  // constructor or from `copy`.
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only if every modelled field and the raw unknown bytes match. Lists
  // compare element by element in order, and nested messages and `Instant`s use their own
  // `equals`.
  override fun equals(other: Any?): Boolean {
    // Returns at once when both sides are the same reference, skipping the forty-odd field
    // comparisons.
    if (other === this) return true
    if (other !is MatchDetail) return false
    // Unknown bytes are checked first. Two decodes that differ only in an unmodelled tag therefore
    // compare unequal even when every visible property matches.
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
    if (venue != other.venue) return false
    if (matchState != other.matchState) return false
    if (leadingTeam != other.leadingTeam) return false
    // List equality depends on order, so the same scores in a different order make the messages
    // unequal.
    if (scores != other.scores) return false
    if (liveMinute != other.liveMinute) return false
    if (symbol != other.symbol) return false
    if (elviTia != other.elviTia) return false
    if (liveEvents != other.liveEvents) return false
    if (periodScores != other.periodScores) return false
    if (statistics != other.statistics) return false
    if (scoreTrend != other.scoreTrend) return false
    if (referee != other.referee) return false
    if (periodNameShortLocale != other.periodNameShortLocale) return false
    // For wrapper fields, null and 0 are distinct values. A message with `previousMatchId` 0 does
    // not equal one with null.
    if (previousMatchId != other.previousMatchId) return false
    if (features != other.features) return false
    if (coverage != other.coverage) return false
    if (overtimeNameShortLocale != other.overtimeNameShortLocale) return false
    if (numberOfPeriods != other.numberOfPeriods) return false
    if (periodDurationMinutes != other.periodDurationMinutes) return false
    if (seldeZa != other.seldeZa) return false
    if (bonus != other.bonus) return false
    if (matchStatus != other.matchStatus) return false
    if (statisticsGroups != other.statisticsGroups) return false
    if (periodNameFullLocale != other.periodNameFullLocale) return false
    if (overtimeNameFullLocale != other.overtimeNameFullLocale) return false
    if (tournamentRound != other.tournamentRound) return false
    if (clock != other.clock) return false
    if (cupId != other.cupId) return false
    if (tableId != other.tableId) return false
    return true
  }

  // Combines the unknown bytes and every field with the usual multiply-by-37 fold, then caches the
  // total in the inherited `hashCode` field. Because the instance is immutable, the cached value
  // stays valid for its lifetime.
  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed. A message whose fold happens to come out as 0 is
    // therefore recomputed on every call, but the result is the same each time.
    var result = hashCode
    // Fields are folded in tag order, so reordering these lines changes every hash, though equal
    // messages still hash alike.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Worked step: if the unknown-bytes hash is u and `id` is 7, `Long.hashCode(7)` is 7 and the
      // result becomes u * 37 + 7. Int overflow simply wraps.
      result = result * 37 + id.hashCode()
      result = result * 37 + platformId.hashCode()
      result = result * 37 + sportId.hashCode()
      // A null nullable field contributes 0. A null `matchDate` and one whose hash is 0 fold
      // identically, which is allowed because hashes may collide.
      result = result * 37 + (matchDate?.hashCode() ?: 0)
      result = result * 37 + (dateModified?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (tournament?.hashCode() ?: 0)
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + (team1?.hashCode() ?: 0)
      result = result * 37 + (team2?.hashCode() ?: 0)
      result = result * 37 + (venue?.hashCode() ?: 0)
      result = result * 37 + matchState.hashCode()
      result = result * 37 + leadingTeam.hashCode()
      // List hashes depend on element order, consistent with the ordered comparison in `equals`.
      result = result * 37 + scores.hashCode()
      result = result * 37 + (liveMinute?.hashCode() ?: 0)
      result = result * 37 + (symbol?.hashCode() ?: 0)
      result = result * 37 + elviTia.hashCode()
      result = result * 37 + liveEvents.hashCode()
      result = result * 37 + periodScores.hashCode()
      result = result * 37 + statistics.hashCode()
      result = result * 37 + scoreTrend.hashCode()
      result = result * 37 + (referee?.hashCode() ?: 0)
      result = result * 37 + periodNameShortLocale.hashCode()
      result = result * 37 + (previousMatchId?.hashCode() ?: 0)
      result = result * 37 + features.hashCode()
      result = result * 37 + coverage.hashCode()
      result = result * 37 + overtimeNameShortLocale.hashCode()
      result = result * 37 + (numberOfPeriods?.hashCode() ?: 0)
      result = result * 37 + (periodDurationMinutes?.hashCode() ?: 0)
      result = result * 37 + seldeZa.hashCode()
      result = result * 37 + (bonus?.hashCode() ?: 0)
      result = result * 37 + matchStatus.hashCode()
      result = result * 37 + statisticsGroups.hashCode()
      result = result * 37 + periodNameFullLocale.hashCode()
      result = result * 37 + overtimeNameFullLocale.hashCode()
      result = result * 37 + (tournamentRound?.hashCode() ?: 0)
      result = result * 37 + (clock?.hashCode() ?: 0)
      result = result * 37 + (cupId?.hashCode() ?: 0)
      result = result * 37 + (tableId?.hashCode() ?: 0)
      // Stores the result so that later calls take the fast path above.
      hashCode = result
    }
    return result
  }

  // Builds a readable dump for logs. Proto3 scalars and enums are always printed, while null
  // nullable fields and empty lists are left out to keep the line short.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // String fields go through `sanitize` before being embedded; the `cupId` and `tableId`
    // wrappers further down are embedded as they are.
    result += """platformId=${sanitize(platformId)}"""
    result += """sportId=$sportId"""
    // Skipped when null, so an absent date leaves no "matchDate=" entry. By contrast, `id=0` above
    // is always printed.
    if (matchDate != null) result += """matchDate=$matchDate"""
    if (dateModified != null) result += """dateModified=$dateModified"""
    if (category != null) result += """category=$category"""
    if (competition != null) result += """competition=$competition"""
    if (tournament != null) result += """tournament=$tournament"""
    if (season != null) result += """season=$season"""
    if (team1 != null) result += """team1=$team1"""
    if (team2 != null) result += """team2=$team2"""
    if (venue != null) result += """venue=$venue"""
    // Enums are printed even at their default, so a fresh message shows `matchState=` with its
    // first constant.
    result += """matchState=$matchState"""
    result += """leadingTeam=$leadingTeam"""
    // An empty list is skipped entirely rather than printed as "scores=[]".
    if (scores.isNotEmpty()) result += """scores=$scores"""
    if (liveMinute != null) result += """liveMinute=$liveMinute"""
    if (symbol != null) result += """symbol=$symbol"""
    if (elviTia.isNotEmpty()) result += """elviTia=$elviTia"""
    if (liveEvents.isNotEmpty()) result += """liveEvents=$liveEvents"""
    if (periodScores.isNotEmpty()) result += """periodScores=$periodScores"""
    if (statistics.isNotEmpty()) result += """statistics=$statistics"""
    if (scoreTrend.isNotEmpty()) result += """scoreTrend=$scoreTrend"""
    if (referee != null) result += """referee=$referee"""
    result += """periodNameShortLocale=${sanitize(periodNameShortLocale)}"""
    if (previousMatchId != null) result += """previousMatchId=$previousMatchId"""
    if (features.isNotEmpty()) result += """features=$features"""
    // The whole string list goes through `sanitize`, not each element separately.
    if (coverage.isNotEmpty()) result += """coverage=${sanitize(coverage)}"""
    result += """overtimeNameShortLocale=${sanitize(overtimeNameShortLocale)}"""
    if (numberOfPeriods != null) result += """numberOfPeriods=$numberOfPeriods"""
    if (periodDurationMinutes != null) result += """periodDurationMinutes=$periodDurationMinutes"""
    if (seldeZa.isNotEmpty()) result += """seldeZa=$seldeZa"""
    if (bonus != null) result += """bonus=$bonus"""
    result += """matchStatus=$matchStatus"""
    if (statisticsGroups.isNotEmpty()) result += """statisticsGroups=$statisticsGroups"""
    result += """periodNameFullLocale=${sanitize(periodNameFullLocale)}"""
    result += """overtimeNameFullLocale=${sanitize(overtimeNameFullLocale)}"""
    if (tournamentRound != null) result += """tournamentRound=$tournamentRound"""
    if (clock != null) result += """clock=$clock"""
    if (cupId != null) result += """cupId=$cupId"""
    if (tableId != null) result += """tableId=$tableId"""
    // Example: a default message prints as `MatchDetail{id=0, platformId=, sportId=0,
    // matchState=…, …}`, with each piece comma-separated inside the braces.
    return result.joinToString(prefix = "MatchDetail{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with chosen fields replaced and the rest taken from this one. The
  // arguments pass straight into the primary constructor, so lists go through the same
  // `immutableCopyOf` step as at first construction. Unknown bytes carry over unless replaced;
  // `redact` relies on this to clear them.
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
    team1: Team? = this.team1,
    team2: Team? = this.team2,
    venue: Venue? = this.venue,
    matchState: MatchState = this.matchState,
    leadingTeam: LeadingTeam = this.leadingTeam,
    scores: List<Score> = this.scores,
    liveMinute: LiveMinute? = this.liveMinute,
    symbol: Symbol? = this.symbol,
    elviTia: List<ElviTia> = this.elviTia,
    liveEvents: List<LiveEvent> = this.liveEvents,
    periodScores: List<Score> = this.periodScores,
    statistics: List<Statistics> = this.statistics,
    scoreTrend: List<ScoreTrend> = this.scoreTrend,
    referee: Referee? = this.referee,
    periodNameShortLocale: String = this.periodNameShortLocale,
    previousMatchId: Int? = this.previousMatchId,
    features: List<FeatureType> = this.features,
    coverage: List<String> = this.coverage,
    overtimeNameShortLocale: String = this.overtimeNameShortLocale,
    numberOfPeriods: Int? = this.numberOfPeriods,
    periodDurationMinutes: Int? = this.periodDurationMinutes,
    seldeZa: List<SeldeZaPeriod> = this.seldeZa,
    bonus: Bonus? = this.bonus,
    matchStatus: MatchStatus = this.matchStatus,
    statisticsGroups: List<StatisticsGroups> = this.statisticsGroups,
    periodNameFullLocale: String = this.periodNameFullLocale,
    overtimeNameFullLocale: String = this.overtimeNameFullLocale,
    tournamentRound: GenericText? = this.tournamentRound,
    clock: Int? = this.clock,
    cupId: String? = this.cupId,
    tableId: String? = this.tableId,
    unknownFields: ByteString = this.unknownFields
  ): MatchDetail = MatchDetail(id, platformId, sportId, matchDate, dateModified, category, competition, tournament, season, team1, team2, venue, matchState, leadingTeam, scores, liveMinute, symbol, elviTia, liveEvents, periodScores, statistics, scoreTrend, referee, periodNameShortLocale, previousMatchId, features, coverage, overtimeNameShortLocale, numberOfPeriods, periodDurationMinutes, seldeZa, bonus, matchStatus, statisticsGroups, periodNameFullLocale, overtimeNameFullLocale, tournamentRound, clock, cupId, tableId, unknownFields)

  // Holds the shared adapter, the Android parcel creator and the serialization id. None of them
  // keeps per-message state, so one instance serves every message.
  companion object {
    // Marks the message as length-delimited when nested, gives its type URL, proto3 syntax and
    // source schema file, and passes null as the default identity value. Every nested-message
    // field in other types that points at `MatchDetail#ADAPTER` goes through this object.
    @JvmField
    val ADAPTER: ProtoAdapter<MatchDetail> = object : ProtoAdapter<MatchDetail>(
      FieldEncoding.LENGTH_DELIMITED, 
      MatchDetail::class, 
      "type.googleapis.com/MatchDetail", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Computes the exact byte count `encode` will write. It must apply the same skip rules as
      // `encode`, because writers size length-delimited parents from this number before the child
      // bytes are written.
      override fun encodedSize(`value`: MatchDetail): Int {
        // Unknown bytes are added as they are, since `encode` copies them out unchanged.
        var size = value.unknownFields.size
        // Worked example: `id` 150 costs one tag byte plus a two-byte varint, so 3 bytes. `id` 0
        // is the proto3 default and costs nothing, matching the skip in `encode`.
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        if (value.platformId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.platformId)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.sportId)
        // Message-typed fields are counted only when non-null. A non-null value is counted even if
        // all its own fields are defaults, so an empty nested message is still sent.
        if (value.matchDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.matchDate)
        if (value.dateModified != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5,
            value.dateModified)
        if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(6, value.category)
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(7,
            value.competition)
        if (value.tournament != null) size += Tournament.ADAPTER.encodedSizeWithTag(8,
            value.tournament)
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(9, value.season)
        if (value.team1 != null) size += Team.ADAPTER.encodedSizeWithTag(10, value.team1)
        if (value.team2 != null) size += Team.ADAPTER.encodedSizeWithTag(11, value.team2)
        if (value.venue != null) size += Venue.ADAPTER.encodedSizeWithTag(12, value.venue)
        // Enum fields are skipped at their first constant, the proto3 default. Any other constant
        // costs its tag plus varint number.
        if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) size +=
            MatchState.ADAPTER.encodedSizeWithTag(13, value.matchState)
        if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) size +=
            LeadingTeam.ADAPTER.encodedSizeWithTag(14, value.leadingTeam)
        // Repeated fields have no guard here: the repeated adapter sums one tagged entry per
        // element, so an empty list contributes 0.
        size += Score.ADAPTER.asRepeated().encodedSizeWithTag(15, value.scores)
        if (value.liveMinute != null) size += LiveMinute.ADAPTER.encodedSizeWithTag(16,
            value.liveMinute)
        if (value.symbol != null) size += Symbol.ADAPTER.encodedSizeWithTag(17, value.symbol)
        size += ElviTia.ADAPTER.asRepeated().encodedSizeWithTag(18, value.elviTia)
        size += LiveEvent.ADAPTER.asRepeated().encodedSizeWithTag(19, value.liveEvents)
        size += Score.ADAPTER.asRepeated().encodedSizeWithTag(20, value.periodScores)
        size += Statistics.ADAPTER.asRepeated().encodedSizeWithTag(21, value.statistics)
        size += ScoreTrend.ADAPTER.asRepeated().encodedSizeWithTag(22, value.scoreTrend)
        if (value.referee != null) size += Referee.ADAPTER.encodedSizeWithTag(23, value.referee)
        if (value.periodNameShortLocale != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(24, value.periodNameShortLocale)
        // Wrapper fields are tested for null rather than zero. A `previousMatchId` of 0 is still
        // counted and sent, which is how a receiver can tell 0 from absent.
        if (value.previousMatchId != null) size +=
            ProtoAdapter.INT32_VALUE.encodedSizeWithTag(25, value.previousMatchId)
        size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(26, value.features)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.coverage)
        if (value.overtimeNameShortLocale != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(28, value.overtimeNameShortLocale)
        if (value.numberOfPeriods != null) size +=
            ProtoAdapter.INT32_VALUE.encodedSizeWithTag(29, value.numberOfPeriods)
        if (value.periodDurationMinutes != null) size +=
            ProtoAdapter.INT32_VALUE.encodedSizeWithTag(30, value.periodDurationMinutes)
        size += SeldeZaPeriod.ADAPTER.asRepeated().encodedSizeWithTag(31, value.seldeZa)
        if (value.bonus != null) size += Bonus.ADAPTER.encodedSizeWithTag(32, value.bonus)
        if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) size +=
            MatchStatus.ADAPTER.encodedSizeWithTag(33, value.matchStatus)
        size += StatisticsGroups.ADAPTER.asRepeated().encodedSizeWithTag(34,
            value.statisticsGroups)
        if (value.periodNameFullLocale != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(35, value.periodNameFullLocale)
        if (value.overtimeNameFullLocale != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(36, value.overtimeNameFullLocale)
        if (value.tournamentRound != null) size +=
            GenericText.ADAPTER.encodedSizeWithTag(37, value.tournamentRound)
        if (value.clock != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(38,
            value.clock)
        if (value.cupId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(39,
            value.cupId)
        if (value.tableId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(40,
            value.tableId)
        // The total counts only this message's own fields and unknown bytes. A parent adds the
        // outer tag and length prefix itself.
        return size
      }

      // Writes fields in ascending tag order using the same skip rules as `encodedSize`, then
      // appends the raw unknown bytes. If the two methods disagree on any condition, a parent's
      // length prefix will not match the bytes written.
      override fun encode(writer: ProtoWriter, `value`: MatchDetail) {
        // Defaults are left out, so decoding the output gives back the same default through the
        // initial values in `decode`.
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        if (value.platformId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.platformId)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        if (value.matchDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.matchDate)
        if (value.dateModified != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5,
            value.dateModified)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 6, value.category)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 7,
            value.competition)
        if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 8, value.tournament)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 9, value.season)
        if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 10, value.team1)
        if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 11, value.team2)
        if (value.venue != null) Venue.ADAPTER.encodeWithTag(writer, 12, value.venue)
        // This default check must match the one in `decode`'s initial value and in `encodedSize`.
        // Otherwise a round trip could turn a missing field into a different enum constant.
        if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) MatchState.ADAPTER.encodeWithTag(
            writer, 13, value.matchState)
        if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) LeadingTeam.ADAPTER.encodeWithTag(
            writer, 14, value.leadingTeam)
        // Writes one tagged record per element in list order; `decode` appends them back in the
        // same order.
        Score.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.scores)
        if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 16, value.liveMinute)
        if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 17, value.symbol)
        ElviTia.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.elviTia)
        LiveEvent.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.liveEvents)
        Score.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.periodScores)
        Statistics.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.statistics)
        ScoreTrend.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.scoreTrend)
        if (value.referee != null) Referee.ADAPTER.encodeWithTag(writer, 23, value.referee)
        if (value.periodNameShortLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 24,
            value.periodNameShortLocale)
        // A non-null wrapper is written even when it holds 0; only null is skipped.
        if (value.previousMatchId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 25,
            value.previousMatchId)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.features)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.coverage)
        if (value.overtimeNameShortLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 28,
            value.overtimeNameShortLocale)
        if (value.numberOfPeriods != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 29,
            value.numberOfPeriods)
        if (value.periodDurationMinutes != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 30,
            value.periodDurationMinutes)
        SeldeZaPeriod.ADAPTER.asRepeated().encodeWithTag(writer, 31, value.seldeZa)
        if (value.bonus != null) Bonus.ADAPTER.encodeWithTag(writer, 32, value.bonus)
        // Same enum default rule as the other enum tags: the first constant is never written.
        if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) MatchStatus.ADAPTER.encodeWithTag(writer, 33, value.matchStatus)
        StatisticsGroups.ADAPTER.asRepeated().encodeWithTag(writer, 34, value.statisticsGroups)
        if (value.periodNameFullLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 35,
            value.periodNameFullLocale)
        if (value.overtimeNameFullLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 36,
            value.overtimeNameFullLocale)
        if (value.tournamentRound != null) GenericText.ADAPTER.encodeWithTag(writer, 37,
            value.tournamentRound)
        if (value.clock != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 38, value.clock)
        if (value.cupId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 39, value.cupId)
        if (value.tableId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 40,
            value.tableId)
        // Unknown bytes, including any unmapped enum numbers `decode` stored, go last. A
        // decode-then-encode round trip therefore keeps them, although they move after the known
        // fields.
        writer.writeBytes(value.unknownFields)
      }

      // Same output as the forward `encode`, but `ReverseProtoWriter` fills its buffer from the
      // end towards the start. Fields are therefore visited from tag 40 down to tag 1, and the
      // unknown bytes are written first so they end up last. Any field added to the forward method
      // must be mirrored here in reverse position.
      override fun encode(writer: ReverseProtoWriter, `value`: MatchDetail) {
        // Written first so that the bytes finish after every known field, as they do in the
        // forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.tableId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 40,
            value.tableId)
        if (value.cupId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 39, value.cupId)
        if (value.clock != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 38, value.clock)
        if (value.tournamentRound != null) GenericText.ADAPTER.encodeWithTag(writer, 37,
            value.tournamentRound)
        if (value.overtimeNameFullLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 36,
            value.overtimeNameFullLocale)
        if (value.periodNameFullLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 35,
            value.periodNameFullLocale)
        StatisticsGroups.ADAPTER.asRepeated().encodeWithTag(writer, 34, value.statisticsGroups)
        if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) MatchStatus.ADAPTER.encodeWithTag(writer, 33, value.matchStatus)
        if (value.bonus != null) Bonus.ADAPTER.encodeWithTag(writer, 32, value.bonus)
        SeldeZaPeriod.ADAPTER.asRepeated().encodeWithTag(writer, 31, value.seldeZa)
        if (value.periodDurationMinutes != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 30,
            value.periodDurationMinutes)
        if (value.numberOfPeriods != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 29,
            value.numberOfPeriods)
        if (value.overtimeNameShortLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 28,
            value.overtimeNameShortLocale)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.coverage)
        FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.features)
        if (value.previousMatchId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 25,
            value.previousMatchId)
        if (value.periodNameShortLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 24,
            value.periodNameShortLocale)
        if (value.referee != null) Referee.ADAPTER.encodeWithTag(writer, 23, value.referee)
        ScoreTrend.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.scoreTrend)
        Statistics.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.statistics)
        Score.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.periodScores)
        LiveEvent.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.liveEvents)
        ElviTia.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.elviTia)
        if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 17, value.symbol)
        if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 16, value.liveMinute)
        // List elements are handed to the repeated adapter, which must also emit them so the final
        // order matches the list's order.
        Score.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.scores)
        if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) LeadingTeam.ADAPTER.encodeWithTag(
            writer, 14, value.leadingTeam)
        if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) MatchState.ADAPTER.encodeWithTag(
            writer, 13, value.matchState)
        if (value.venue != null) Venue.ADAPTER.encodeWithTag(writer, 12, value.venue)
        if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 11, value.team2)
        if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 10, value.team1)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 9, value.season)
        if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 8, value.tournament)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 7,
            value.competition)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 6, value.category)
        if (value.dateModified != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5,
            value.dateModified)
        if (value.matchDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.matchDate)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        if (value.platformId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.platformId)
        // Tag 1 is visited last so that it lands at the front of the finished bytes.
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
      }

      // Rebuilds a message by reading tag after tag until the reader's current message ends, then
      // calls the constructor once with everything collected. Fields that never appear keep their
      // proto3 default or null. Singular fields take the last value read, and repeated fields
      // gather every occurrence.
      override fun decode(reader: ProtoReader): MatchDetail {
        // These initial values must equal the constructor defaults and the encoders' skip values,
        // so an omitted field decodes to what was sent.
        var id: Long = 0L
        var platformId: String = ""
        var sportId: Int = 0
        var matchDate: Instant? = null
        var dateModified: Instant? = null
        var category: Category? = null
        var competition: Competition? = null
        var tournament: Tournament? = null
        var season: Season? = null
        var team1: Team? = null
        var team2: Team? = null
        var venue: Venue? = null
        var matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED
        var leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE
        // Repeated fields start as mutable lists that grow as tags arrive. The constructor then
        // turns each into the stored property.
        val scores = mutableListOf<Score>()
        var liveMinute: LiveMinute? = null
        var symbol: Symbol? = null
        val elviTia = mutableListOf<ElviTia>()
        val liveEvents = mutableListOf<LiveEvent>()
        val periodScores = mutableListOf<Score>()
        val statistics = mutableListOf<Statistics>()
        val scoreTrend = mutableListOf<ScoreTrend>()
        var referee: Referee? = null
        var periodNameShortLocale: String = ""
        var previousMatchId: Int? = null
        val features = mutableListOf<FeatureType>()
        val coverage = mutableListOf<String>()
        var overtimeNameShortLocale: String = ""
        var numberOfPeriods: Int? = null
        var periodDurationMinutes: Int? = null
        val seldeZa = mutableListOf<SeldeZaPeriod>()
        var bonus: Bonus? = null
        var matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED
        val statisticsGroups = mutableListOf<StatisticsGroups>()
        var periodNameFullLocale: String = ""
        var overtimeNameFullLocale: String = ""
        var tournamentRound: GenericText? = null
        var clock: Int? = null
        var cupId: String? = null
        var tableId: String? = null
        // `forEachTag` runs the block once per field and returns the unknown bytes that
        // `readUnknownField` and `addUnknownField` collected, which become the new message's
        // `unknownFields`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Plain assignment means a repeated tag overwrites. If tag 1 arrives as 5 and then 9,
            // `id` ends up 9.
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> platformId = ProtoAdapter.STRING.decode(reader)
            3 -> sportId = ProtoAdapter.INT32.decode(reader)
            4 -> matchDate = ProtoAdapter.INSTANT.decode(reader)
            5 -> dateModified = ProtoAdapter.INSTANT.decode(reader)
            // A second occurrence of a message tag replaces the earlier nested message rather than
            // merging field by field.
            6 -> category = Category.ADAPTER.decode(reader)
            7 -> competition = Competition.ADAPTER.decode(reader)
            8 -> tournament = Tournament.ADAPTER.decode(reader)
            9 -> season = Season.ADAPTER.decode(reader)
            10 -> team1 = Team.ADAPTER.decode(reader)
            11 -> team2 = Team.ADAPTER.decode(reader)
            12 -> venue = Venue.ADAPTER.decode(reader)
            // Enum tags are decoded inside a try so that a number without a constant does not
            // abort the whole message.
            13 -> try {
              matchState = MatchState.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // Example: if tag 13 carries 99 and no constant has that number, `matchState` keeps
              // its current value (the default unless set earlier), and 99 is stored as a varint
              // unknown field under tag 13 so `encode` writes it back out.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> try {
              leadingTeam = LeadingTeam.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-15 record appends one `Score`; tag 20 uses the same adapter but fills
            // `periodScores`.
            15 -> scores.add(Score.ADAPTER.decode(reader))
            16 -> liveMinute = LiveMinute.ADAPTER.decode(reader)
            17 -> symbol = Symbol.ADAPTER.decode(reader)
            18 -> elviTia.add(ElviTia.ADAPTER.decode(reader))
            19 -> liveEvents.add(LiveEvent.ADAPTER.decode(reader))
            20 -> periodScores.add(Score.ADAPTER.decode(reader))
            21 -> statistics.add(Statistics.ADAPTER.decode(reader))
            22 -> scoreTrend.add(ScoreTrend.ADAPTER.decode(reader))
            23 -> referee = Referee.ADAPTER.decode(reader)
            24 -> periodNameShortLocale = ProtoAdapter.STRING.decode(reader)
            // The wrapper decodes to an `Int`, so a tag 25 carrying 0 yields 0 rather than null.
            25 -> previousMatchId = ProtoAdapter.INT32_VALUE.decode(reader)
            // `tryDecode` adds decoded constants straight into `features`. An unknown number
            // raises the exception, and its value is kept as a varint unknown field under tag 26.
            26 -> try {
              FeatureType.ADAPTER.tryDecode(reader, features)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-27 record appends one string, in order received.
            27 -> coverage.add(ProtoAdapter.STRING.decode(reader))
            28 -> overtimeNameShortLocale = ProtoAdapter.STRING.decode(reader)
            29 -> numberOfPeriods = ProtoAdapter.INT32_VALUE.decode(reader)
            30 -> periodDurationMinutes = ProtoAdapter.INT32_VALUE.decode(reader)
            31 -> seldeZa.add(SeldeZaPeriod.ADAPTER.decode(reader))
            32 -> bonus = Bonus.ADAPTER.decode(reader)
            33 -> try {
              matchStatus = MatchStatus.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            34 -> statisticsGroups.add(StatisticsGroups.ADAPTER.decode(reader))
            35 -> periodNameFullLocale = ProtoAdapter.STRING.decode(reader)
            36 -> overtimeNameFullLocale = ProtoAdapter.STRING.decode(reader)
            37 -> tournamentRound = GenericText.ADAPTER.decode(reader)
            38 -> clock = ProtoAdapter.INT32_VALUE.decode(reader)
            39 -> cupId = ProtoAdapter.STRING_VALUE.decode(reader)
            40 -> tableId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its parameter, so changing the constructor's order
        // cannot swap fields silently.
        return MatchDetail(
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
          venue = venue,
          matchState = matchState,
          leadingTeam = leadingTeam,
          scores = scores,
          liveMinute = liveMinute,
          symbol = symbol,
          elviTia = elviTia,
          liveEvents = liveEvents,
          periodScores = periodScores,
          statistics = statistics,
          scoreTrend = scoreTrend,
          referee = referee,
          periodNameShortLocale = periodNameShortLocale,
          previousMatchId = previousMatchId,
          features = features,
          coverage = coverage,
          overtimeNameShortLocale = overtimeNameShortLocale,
          numberOfPeriods = numberOfPeriods,
          periodDurationMinutes = periodDurationMinutes,
          seldeZa = seldeZa,
          bonus = bonus,
          matchStatus = matchStatus,
          statisticsGroups = statisticsGroups,
          periodNameFullLocale = periodNameFullLocale,
          overtimeNameFullLocale = overtimeNameFullLocale,
          tournamentRound = tournamentRound,
          clock = clock,
          cupId = cupId,
          tableId = tableId,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with nested messages, message lists, timestamps and wrapper values passed
      // through their own adapters' `redact`, and unknown bytes cleared. Plain proto3 scalars,
      // strings, enums, `features` and `coverage` are not listed, so `copy` carries them over
      // unchanged.
      override fun redact(`value`: MatchDetail): MatchDetail = value.copy(
        matchDate = value.matchDate?.let(ProtoAdapter.INSTANT::redact),
        dateModified = value.dateModified?.let(ProtoAdapter.INSTANT::redact),
        category = value.category?.let(Category.ADAPTER::redact),
        competition = value.competition?.let(Competition.ADAPTER::redact),
        tournament = value.tournament?.let(Tournament.ADAPTER::redact),
        season = value.season?.let(Season.ADAPTER::redact),
        team1 = value.team1?.let(Team.ADAPTER::redact),
        team2 = value.team2?.let(Team.ADAPTER::redact),
        venue = value.venue?.let(Venue.ADAPTER::redact),
        scores = value.scores.redactElements(Score.ADAPTER),
        liveMinute = value.liveMinute?.let(LiveMinute.ADAPTER::redact),
        symbol = value.symbol?.let(Symbol.ADAPTER::redact),
        elviTia = value.elviTia.redactElements(ElviTia.ADAPTER),
        liveEvents = value.liveEvents.redactElements(LiveEvent.ADAPTER),
        periodScores = value.periodScores.redactElements(Score.ADAPTER),
        statistics = value.statistics.redactElements(Statistics.ADAPTER),
        scoreTrend = value.scoreTrend.redactElements(ScoreTrend.ADAPTER),
        referee = value.referee?.let(Referee.ADAPTER::redact),
        previousMatchId = value.previousMatchId?.let(ProtoAdapter.INT32_VALUE::redact),
        numberOfPeriods = value.numberOfPeriods?.let(ProtoAdapter.INT32_VALUE::redact),
        periodDurationMinutes = value.periodDurationMinutes?.let(ProtoAdapter.INT32_VALUE::redact),
        seldeZa = value.seldeZa.redactElements(SeldeZaPeriod.ADAPTER),
        bonus = value.bonus?.let(Bonus.ADAPTER::redact),
        statisticsGroups = value.statisticsGroups.redactElements(StatisticsGroups.ADAPTER),
        tournamentRound = value.tournamentRound?.let(GenericText.ADAPTER::redact),
        clock = value.clock?.let(ProtoAdapter.INT32_VALUE::redact),
        cupId = value.cupId?.let(ProtoAdapter.STRING_VALUE::redact),
        tableId = value.tableId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling runs through `ADAPTER`, so a message sent through a `Parcel` is rebuilt by the
    // same `decode` described above.
    @JvmField
    val CREATOR: Parcelable.Creator<MatchDetail> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0 for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
