/*
 * Holds one soccer event's details as an immutable proto3 message and converts it to and from the
 * protobuf wire format, an Android Parcel and a readable string. Values enter through the
 * constructor, through copy, or through ADAPTER.decode, which walks the tags of an input stream
 * and then calls the constructor. They leave through ADAPTER's two encode paths, which must agree
 * with encodedSize on which fields are written. Each default in the constructor, in decode's
 * starting locals and in the encode skip checks must name the same value, or a round trip changes
 * the message. equals, hashCode and toString read the same thirty fields plus the unknown-field
 * bytes that decode keeps for tags and enum numbers it cannot place.
 */
package com.peldeto.proto.soccer

import okio.ByteString
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import com.peldeto.proto.common.Category
import com.peldeto.proto.common.Conditions
import com.peldeto.proto.common.CoveredFrom
import com.peldeto.proto.common.FeatureType
import com.peldeto.proto.common.LeadingTeam
import com.peldeto.proto.common.Manager
import com.peldeto.proto.common.MatchState
import com.peldeto.proto.common.Season
import java.time.Instant

class EventDetail : AndroidMessage<EventDetail, Nothing> {
    /**
     * Tag 1 is written only when id differs from the constructor default, because OMIT_IDENTITY
     * skips the proto3 identity value; a message without tag 1 decodes to that same default, so
     * set-to-default and absent cannot be told apart.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val id: String
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 1
    )
    /**
     * A wrapper type without OMIT_IDENTITY: null means absent, and any non-null value, zero
     * included, is written, so 0 and not-set stay distinct across a round trip.
     */
    val attendance: Int?
    @field:WireField(
        tag = 3,
        adapter = "com.peldeto.proto.common.Category#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    /**
     * Message-typed and nullable: null is the absent state, encode skips it, and redact passes a
     * present value through Category.ADAPTER.redact.
     */
    val category: Category?
    @field:WireField(
        tag = 4,
        adapter = "com.peldeto.proto.soccer.Competition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val competition: Competition?
    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.common.FeatureType#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4
    )
    /**
     * A repeated enum written through asRepeated, so each element becomes its own tag-5 record in
     * list order; decode keeps an element number with no FeatureType constant in unknownFields
     * instead of in this list.
     */
    val features: List<FeatureType>
    /**
     * LEADINGTEAM_NONE is the constructor default, the decode default and the value encode skips,
     * so a message holding it and one lacking tag 6 decode to equal objects.
     */
    @field:WireField(
        tag = 6,
        adapter = "com.peldeto.proto.common.LeadingTeam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "leadingTeam",
        schemaIndex = 5
    )
    val leadingTeam: LeadingTeam
    @field:WireField(
        tag = 7,
        adapter = "com.peldeto.proto.soccer.LiveEvent#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "liveEvents",
        schemaIndex = 6
    )
    /**
     * Each tag-7 record decodes to one element appended in arrival order, so the list keeps the
     * stream's order; the constructor hands it to immutableCopyOf under the proto name
     * live_events.
     */
    val liveEvents: List<LiveEvent>
    @field:WireField(
        tag = 8,
        adapter = "com.peldeto.proto.soccer.LiveMinute#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveMinute",
        schemaIndex = 7
    )
    val liveMinute: LiveMinute?
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchDate",
        schemaIndex = 8
    )
    /**
     * Encoded with the INSTANT adapter; null means absent, and any non-null Instant is written,
     * including one at the epoch.
     */
    val matchDate: Instant?
    @field:WireField(
        tag = 10,
        adapter = "com.peldeto.proto.common.MatchState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchState",
        schemaIndex = 9
    )
    /**
     * matchState and matchStatus are separate enum types with tags 10 and 11, and each is skipped
     * at its own NOT_STARTED constant; changing either default means changing the matching check
     * in encodedSize, in both encode methods and in decode.
     */
    val matchState: MatchState
    @field:WireField(
        tag = 11,
        adapter = "com.peldeto.proto.soccer.MatchStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchStatus",
        schemaIndex = 10
    )
    val matchStatus: MatchStatus
    @field:WireField(
        tag = 12,
        adapter = "com.peldeto.proto.common.Conditions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "pitchConditions",
        schemaIndex = 11
    )
    /**
     * pitchConditions and weatherConditions share the Conditions type and adapter and differ only
     * by tag, 12 against 24, so their meaning rests entirely on keeping those tags apart.
     */
    val pitchConditions: Conditions
    @field:WireField(
        tag = 13,
        adapter = "com.peldeto.proto.soccer.Referee#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 12
    )
    /**
     * Repeated message fields have only the empty list as default, and an empty list writes
     * nothing, so an empty field and an absent one decode alike.
     */
    val referees: List<Referee>
    @field:WireField(
        tag = 14,
        adapter = "com.peldeto.proto.soccer.Score#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 13
    )
    val scores: List<Score>
    @field:WireField(
        tag = 15,
        adapter = "com.peldeto.proto.common.Season#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14
    )
    /**
     * Like the other nullable message fields, season is written only when non-null and goes
     * through Season.ADAPTER.redact when present.
     */
    val season: Season?
    @field:WireField(
        tag = 16,
        adapter = "com.peldeto.proto.soccer.Stadium#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15
    )
    val stadium: Stadium?
    @field:WireField(
        tag = 17,
        adapter = "com.peldeto.proto.soccer.Statistics#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 16
    )
    val statistics: List<Statistics>
    @field:WireField(
        tag = 18,
        adapter = "com.peldeto.proto.soccer.Symbol#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 17
    )
    val symbol: Symbol?
    @field:WireField(
        tag = 19,
        adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 18
    )
    /**
     * team1 and team2 share Team and its adapter; the side is carried only by tag 19 or 20, and
     * equals compares them by position, so two messages with the teams swapped are unequal.
     */
    val team1: Team?
    @field:WireField(
        tag = 20,
        adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 19
    )
    val team2: Team?
    @field:WireField(
        tag = 21,
        adapter = "com.peldeto.proto.common.Manager#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "team1Manager",
        schemaIndex = 20
    )
    /**
     * The manager slots use the same pairing as the teams, on tags 21 and 22. Nothing in this
     * class checks that they line up with team1 and team2.
     */
    val team1Manager: Manager?
    @field:WireField(
        tag = 22,
        adapter = "com.peldeto.proto.common.Manager#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "team2Manager",
        schemaIndex = 21
    )
    val team2Manager: Manager?
    @field:WireField(
        tag = 23,
        adapter = "com.peldeto.proto.soccer.Tournament#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 22
    )
    val tournament: Tournament?
    @field:WireField(
        tag = 24,
        adapter = "com.peldeto.proto.common.Conditions#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "weatherConditions",
        schemaIndex = 23
    )
    val weatherConditions: Conditions
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "highlightsAvailable",
        schemaIndex = 24
    )
    /**
     * Written only when true. Nothing here ties this flag to the highlights list, so true with an
     * empty list, or false with entries, round-trips unchanged.
     */
    val highlightsAvailable: Boolean
    @field:WireField(
        tag = 26,
        adapter = "com.peldeto.proto.soccer.Highlight#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 25
    )
    val highlights: List<Highlight>
    @field:WireField(
        tag = 27,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "offerId",
        schemaIndex = 26
    )
    /**
     * A string wrapper rather than a plain string, so null is the only absent state; any non-null
     * value is written, which lets a reader tell a present default string from a missing one.
     */
    val offerId: String?
    @field:WireField(
        tag = 28,
        adapter = "com.peldeto.proto.soccer.HighlightsProvider#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "highlightsProvider",
        schemaIndex = 27
    )
    /**
     * HIGHLIGHTSPROVIDER_NONE is both the default and the skipped value; a tag-28 number that has
     * no constant ends up in unknownFields, and the field keeps that default.
     */
    val highlightsProvider: HighlightsProvider
    @field:WireField(
        tag = 29,
        adapter = "com.peldeto.proto.common.CoveredFrom#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "coveredFrom",
        schemaIndex = 28
    )
    /**
     * coveredFrom follows the same skip-at-default rule at COVEREDFROM_UNKNOWN, a constant of a
     * different enum type from the two Conditions defaults.
     */
    val coveredFrom: CoveredFrom
    @field:WireField(
        tag = 30,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tableId",
        schemaIndex = 29
    )
    /**
     * Encoded and redacted like offerId through STRING_VALUE, under tag 30, the highest tag this
     * class reads; decode keeps any higher tag as an unknown field.
     */
    val tableId: String?

    constructor(
        id: String = "",
        attendance: Int? = null,
        category: Category? = null,
        competition: Competition? = null,
        features: List<FeatureType> = emptyList(),
        leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE,
        liveEvents: List<LiveEvent> = emptyList(),
        liveMinute: LiveMinute? = null,
        matchDate: Instant? = null,
        matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED,
        matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED,
        pitchConditions: Conditions = Conditions.CONDITIONS_UNKNOWN,
        referees: List<Referee> = emptyList(),
        scores: List<Score> = emptyList(),
        season: Season? = null,
        stadium: Stadium? = null,
        statistics: List<Statistics> = emptyList(),
        symbol: Symbol? = null,
        team1: Team? = null,
        team2: Team? = null,
        team1Manager: Manager? = null,
        team2Manager: Manager? = null,
        tournament: Tournament? = null,
        weatherConditions: Conditions = Conditions.CONDITIONS_UNKNOWN,
        highlightsAvailable: Boolean = false,
        highlights: List<Highlight> = emptyList(),
        offerId: String? = null,
        highlightsProvider: HighlightsProvider = HighlightsProvider.HIGHLIGHTSPROVIDER_NONE,
        coveredFrom: CoveredFrom = CoveredFrom.COVEREDFROM_UNKNOWN,
        tableId: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : super(ADAPTER, unknownFields) {
        // The body only assigns fields. A mismatch between any default argument above, decode's
        // starting value and encode's skip value would make an encode-decode round trip return a
        // message unequal to the original.
        this.id = id
        this.attendance = attendance
        this.category = category
        this.competition = competition
        this.leadingTeam = leadingTeam
        this.liveMinute = liveMinute
        this.matchDate = matchDate
        this.matchState = matchState
        this.matchStatus = matchStatus
        this.pitchConditions = pitchConditions
        this.season = season
        this.stadium = stadium
        this.symbol = symbol
        this.team1 = team1
        this.team2 = team2
        this.team1Manager = team1Manager
        this.team2Manager = team2Manager
        this.tournament = tournament
        this.weatherConditions = weatherConditions
        this.highlightsAvailable = highlightsAvailable
        this.offerId = offerId
        this.highlightsProvider = highlightsProvider
        this.coveredFrom = coveredFrom
        this.tableId = tableId
        // List fields go through immutableCopyOf rather than being stored as given, each labelled
        // with its proto field name, for example live_events for liveEvents; copy and decode both
        // reach this path.
        this.features = immutableCopyOf("features", features)
        this.liveEvents = immutableCopyOf("live_events", liveEvents)
        this.referees = immutableCopyOf("referees", referees)
        this.scores = immutableCopyOf("scores", scores)
        this.statistics = immutableCopyOf("statistics", statistics)
        this.highlights = immutableCopyOf("highlights", highlights)
    }

    /**
     * Any call throws AssertionError. The Nothing return and the Nothing builder type in the class
     * header mean no builder exists, so copy is the way to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new message through the constructor, so every list again goes through
     * immutableCopyOf. Each argument defaults to this message's value, unknownFields included, so
     * copy(id = x) changes only id and keeps any unrecognized bytes.
     */
    fun copy(
        id: String = this.id,
        attendance: Int? = this.attendance,
        category: Category? = this.category,
        competition: Competition? = this.competition,
        features: List<FeatureType> = this.features,
        leadingTeam: LeadingTeam = this.leadingTeam,
        liveEvents: List<LiveEvent> = this.liveEvents,
        liveMinute: LiveMinute? = this.liveMinute,
        matchDate: Instant? = this.matchDate,
        matchState: MatchState = this.matchState,
        matchStatus: MatchStatus = this.matchStatus,
        pitchConditions: Conditions = this.pitchConditions,
        referees: List<Referee> = this.referees,
        scores: List<Score> = this.scores,
        season: Season? = this.season,
        stadium: Stadium? = this.stadium,
        statistics: List<Statistics> = this.statistics,
        symbol: Symbol? = this.symbol,
        team1: Team? = this.team1,
        team2: Team? = this.team2,
        team1Manager: Manager? = this.team1Manager,
        team2Manager: Manager? = this.team2Manager,
        tournament: Tournament? = this.tournament,
        weatherConditions: Conditions = this.weatherConditions,
        highlightsAvailable: Boolean = this.highlightsAvailable,
        highlights: List<Highlight> = this.highlights,
        offerId: String? = this.offerId,
        highlightsProvider: HighlightsProvider = this.highlightsProvider,
        coveredFrom: CoveredFrom = this.coveredFrom,
        tableId: String? = this.tableId,
        unknownFields: ByteString = this.unknownFields
    ): EventDetail = EventDetail(id, attendance, category, competition,
            features, leadingTeam, liveEvents, liveMinute,
            matchDate, matchState, matchStatus, pitchConditions,
            referees, scores, season, stadium,
            statistics, symbol, team1, team2,
            team1Manager, team2Manager, tournament, weatherConditions,
            highlightsAvailable, highlights, offerId, highlightsProvider,
            coveredFrom, tableId, unknownFields)

    /**
     * Compares unknownFields first, then all thirty fields in tag order. Lists compare element by
     * element in order, so the same referees in another order make the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventDetail) return false
        // Unknown bytes count toward equality: two messages with equal known fields but different
        // unrecognized tags, or different enum numbers that decode could not map, are unequal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (attendance != other.attendance) return false
        if (category != other.category) return false
        if (competition != other.competition) return false
        if (features != other.features) return false
        if (leadingTeam != other.leadingTeam) return false
        if (liveEvents != other.liveEvents) return false
        if (liveMinute != other.liveMinute) return false
        if (matchDate != other.matchDate) return false
        if (matchState != other.matchState) return false
        if (matchStatus != other.matchStatus) return false
        if (pitchConditions != other.pitchConditions) return false
        if (referees != other.referees) return false
        if (scores != other.scores) return false
        if (season != other.season) return false
        if (stadium != other.stadium) return false
        if (statistics != other.statistics) return false
        if (symbol != other.symbol) return false
        if (team1 != other.team1) return false
        if (team2 != other.team2) return false
        if (team1Manager != other.team1Manager) return false
        if (team2Manager != other.team2Manager) return false
        if (tournament != other.tournament) return false
        if (weatherConditions != other.weatherConditions) return false
        if (highlightsAvailable != other.highlightsAvailable) return false
        if (highlights != other.highlights) return false
        if (offerId != other.offerId) return false
        if (highlightsProvider != other.highlightsProvider) return false
        if (coveredFrom != other.coveredFrom) return false
        if (tableId != other.tableId) return false
        return true
    }

    /**
     * Folds unknownFields and then each field in tag order, multiplying by 37 at each step with
     * silent Int overflow; a null field adds 0. Example: with u, i and a as the hashes of
     * unknownFields, id and attendance, the first three steps give (u * 37 + i) * 37 + a, or (u *
     * 37 + i) * 37 when attendance is null.
     */
    override fun hashCode(): Int {
        // Cached in the inherited field; 0 means not computed yet.
        var result = hashCode
        // A result that happens to be 0 is never kept as cached, so such a message recomputes on
        // every call. This object's own fields are all val, so a cached value stays valid for
        // them.
        if (result == 0) {
            // unknownFields seeds the hash, so unrecognized bytes change the hash just as they
            // change equals.
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + (attendance?.hashCode() ?: 0)
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (competition?.hashCode() ?: 0)
            result = result * 37 + features.hashCode()
            result = result * 37 + leadingTeam.hashCode()
            result = result * 37 + liveEvents.hashCode()
            result = result * 37 + (liveMinute?.hashCode() ?: 0)
            result = result * 37 + (matchDate?.hashCode() ?: 0)
            result = result * 37 + matchState.hashCode()
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + pitchConditions.hashCode()
            result = result * 37 + referees.hashCode()
            result = result * 37 + scores.hashCode()
            result = result * 37 + (season?.hashCode() ?: 0)
            result = result * 37 + (stadium?.hashCode() ?: 0)
            result = result * 37 + statistics.hashCode()
            result = result * 37 + (symbol?.hashCode() ?: 0)
            result = result * 37 + (team1?.hashCode() ?: 0)
            result = result * 37 + (team2?.hashCode() ?: 0)
            result = result * 37 + (team1Manager?.hashCode() ?: 0)
            result = result * 37 + (team2Manager?.hashCode() ?: 0)
            result = result * 37 + (tournament?.hashCode() ?: 0)
            result = result * 37 + weatherConditions.hashCode()
            result = result * 37 + highlightsAvailable.hashCode()
            result = result * 37 + highlights.hashCode()
            result = result * 37 + (offerId?.hashCode() ?: 0)
            result = result * 37 + highlightsProvider.hashCode()
            result = result * 37 + coveredFrom.hashCode()
            result = result * 37 + (tableId?.hashCode() ?: 0)
            // Stores the result in the inherited field so later calls return it without folding
            // again.
            hashCode = result
        }
        return result
    }

    /**
     * Lists only what has content: nullable fields when non-null, lists when non-empty, and always
     * id plus the seven enum-typed fields and highlightsAvailable, so a default-built message
     * prints nine entries.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only id goes through sanitize before printing; every other value prints through its own
        // toString.
        result += """id=${sanitize(id)}"""
        if (attendance != null) result += """attendance=$attendance"""
        if (category != null) result += """category=$category"""
        if (competition != null) result += """competition=$competition"""
        // An empty list is left out, so an empty features list and a missing one print alike.
        if (features.isNotEmpty()) result += """features=$features"""
        result += """leadingTeam=$leadingTeam"""
        if (liveEvents.isNotEmpty()) result += """liveEvents=$liveEvents"""
        if (liveMinute != null) result += """liveMinute=$liveMinute"""
        if (matchDate != null) result += """matchDate=$matchDate"""
        result += """matchState=$matchState"""
        result += """matchStatus=$matchStatus"""
        result += """pitchConditions=$pitchConditions"""
        if (referees.isNotEmpty()) result += """referees=$referees"""
        if (scores.isNotEmpty()) result += """scores=$scores"""
        if (season != null) result += """season=$season"""
        if (stadium != null) result += """stadium=$stadium"""
        if (statistics.isNotEmpty()) result += """statistics=$statistics"""
        if (symbol != null) result += """symbol=$symbol"""
        if (team1 != null) result += """team1=$team1"""
        if (team2 != null) result += """team2=$team2"""
        if (team1Manager != null) result += """team1Manager=$team1Manager"""
        if (team2Manager != null) result += """team2Manager=$team2Manager"""
        if (tournament != null) result += """tournament=$tournament"""
        result += """weatherConditions=$weatherConditions"""
        result += """highlightsAvailable=$highlightsAvailable"""
        if (highlights.isNotEmpty()) result += """highlights=$highlights"""
        if (offerId != null) result += """offerId=$offerId"""
        result += """highlightsProvider=$highlightsProvider"""
        result += """coveredFrom=$coveredFrom"""
        if (tableId != null) result += """tableId=$tableId"""
        // Joins the entries with a comma and a space inside EventDetail{ and }. A message whose
        // only non-null optional field is attendance = 12 prints attendance=12 as the second
        // entry, right after id.
        return result.joinToString(prefix = "EventDetail{", separator = ", ", postfix = "}")
    }

    /**
     * Holds ADAPTER, which the constructor's super call and every encoding path depend on, and
     * CREATOR, which is built from it.
     */
    companion object {
        /**
         * The Java serialization version marker; changing it makes instances serialized under the
         * old value unreadable by standard Java deserialization.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * The single adapter for this type: length-delimited on the wire, proto3 syntax, with a
         * type URL, the source file name and no identity value. The per-field conditions in
         * encodedSize and in both encode overrides must stay identical, field by field.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EventDetail> = object : ProtoAdapter<EventDetail>(
            FieldEncoding.LENGTH_DELIMITED, 
            EventDetail::class, 
            "type.googleapis.com/soccer.EventDetail",
            Syntax.PROTO_3,
            null, 
            "soccer.proto"
        ) {
            // Sums the bytes each written field takes with its tag, starting from the
            // unknown-field bytes. A writer uses this total as the length prefix when this message
            // is nested, so a skip condition here that differs from encode gives a prefix that
            // does not match the bytes written.
            override fun encodedSize(`value`: EventDetail): Int {
                var size = value.unknownFields.size
                // The skip checks match encode: plain strings, enums and the boolean are skipped
                // at their defaults, and messages and wrappers are skipped when null.
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                // Wrapper fields add bytes whenever non-null, even when the wrapped value equals
                // its type's default.
                if (value.attendance != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.attendance)
                if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(3, value.category)
                if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(4, value.competition)
                // Repeated fields need no guard. An empty list adds 0 bytes, and a list of n
                // elements adds n tagged records, not one packed record.
                size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.features)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) size += LeadingTeam.ADAPTER.encodedSizeWithTag(6, value.leadingTeam)
                size += LiveEvent.ADAPTER.asRepeated().encodedSizeWithTag(7, value.liveEvents)
                if (value.liveMinute != null) size += LiveMinute.ADAPTER.encodedSizeWithTag(8, value.liveMinute)
                if (value.matchDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(9, value.matchDate)
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) size += MatchState.ADAPTER.encodedSizeWithTag(10, value.matchState)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) size += MatchStatus.ADAPTER.encodedSizeWithTag(11, value.matchStatus)
                if (value.pitchConditions != Conditions.CONDITIONS_UNKNOWN) size += Conditions.ADAPTER.encodedSizeWithTag(12, value.pitchConditions)
                size += Referee.ADAPTER.asRepeated().encodedSizeWithTag(13, value.referees)
                size += Score.ADAPTER.asRepeated().encodedSizeWithTag(14, value.scores)
                if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(15, value.season)
                if (value.stadium != null) size += Stadium.ADAPTER.encodedSizeWithTag(16, value.stadium)
                size += Statistics.ADAPTER.asRepeated().encodedSizeWithTag(17, value.statistics)
                if (value.symbol != null) size += Symbol.ADAPTER.encodedSizeWithTag(18, value.symbol)
                if (value.team1 != null) size += Team.ADAPTER.encodedSizeWithTag(19, value.team1)
                if (value.team2 != null) size += Team.ADAPTER.encodedSizeWithTag(20, value.team2)
                if (value.team1Manager != null) size += Manager.ADAPTER.encodedSizeWithTag(21, value.team1Manager)
                if (value.team2Manager != null) size += Manager.ADAPTER.encodedSizeWithTag(22, value.team2Manager)
                if (value.tournament != null) size += Tournament.ADAPTER.encodedSizeWithTag(23, value.tournament)
                if (value.weatherConditions != Conditions.CONDITIONS_UNKNOWN) size += Conditions.ADAPTER.encodedSizeWithTag(24, value.weatherConditions)
                // The boolean adds bytes only when true, matching encode's check.
                if (value.highlightsAvailable) size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.highlightsAvailable)
                size += Highlight.ADAPTER.asRepeated().encodedSizeWithTag(26, value.highlights)
                if (value.offerId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(27, value.offerId)
                if (value.highlightsProvider != HighlightsProvider.HIGHLIGHTSPROVIDER_NONE) size += HighlightsProvider.ADAPTER.encodedSizeWithTag(28, value.highlightsProvider)
                if (value.coveredFrom != CoveredFrom.COVEREDFROM_UNKNOWN) size += CoveredFrom.ADAPTER.encodedSizeWithTag(29, value.coveredFrom)
                if (value.tableId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(30, value.tableId)
                return size
            }

            // Writes fields in ascending tag order, each under the same condition as encodedSize,
            // and appends unknownFields last. Re-encoding a decoded message therefore puts
            // unrecognized data after all known fields, wherever it first appeared.
            override fun encode(writer: ProtoWriter, `value`: EventDetail) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.attendance != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.attendance)
                if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 3, value.category)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 4, value.competition)
                // Each element goes out as its own tag-5 varint record; an empty list writes
                // nothing.
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) LeadingTeam.ADAPTER.encodeWithTag(writer, 6, value.leadingTeam)
                LiveEvent.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.liveEvents)
                if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 8, value.liveMinute)
                if (value.matchDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 9, value.matchDate)
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) MatchState.ADAPTER.encodeWithTag(writer, 10, value.matchState)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) MatchStatus.ADAPTER.encodeWithTag(writer, 11, value.matchStatus)
                if (value.pitchConditions != Conditions.CONDITIONS_UNKNOWN) Conditions.ADAPTER.encodeWithTag(writer, 12, value.pitchConditions)
                Referee.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.referees)
                Score.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.scores)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 15, value.season)
                if (value.stadium != null) Stadium.ADAPTER.encodeWithTag(writer, 16, value.stadium)
                Statistics.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.statistics)
                if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 18, value.symbol)
                if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 19, value.team1)
                if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 20, value.team2)
                if (value.team1Manager != null) Manager.ADAPTER.encodeWithTag(writer, 21, value.team1Manager)
                if (value.team2Manager != null) Manager.ADAPTER.encodeWithTag(writer, 22, value.team2Manager)
                if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 23, value.tournament)
                if (value.weatherConditions != Conditions.CONDITIONS_UNKNOWN) Conditions.ADAPTER.encodeWithTag(writer, 24, value.weatherConditions)
                if (value.highlightsAvailable) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.highlightsAvailable)
                Highlight.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.highlights)
                if (value.offerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 27, value.offerId)
                if (value.highlightsProvider != HighlightsProvider.HIGHLIGHTSPROVIDER_NONE) HighlightsProvider.ADAPTER.encodeWithTag(writer, 28, value.highlightsProvider)
                if (value.coveredFrom != CoveredFrom.COVEREDFROM_UNKNOWN) CoveredFrom.ADAPTER.encodeWithTag(writer, 29, value.coveredFrom)
                if (value.tableId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 30, value.tableId)
                // Unknown bytes are written raw; they already carry the tags and wire types that
                // decode recorded.
                writer.writeBytes(value.unknownFields)
            }

            // Produces the same bytes as the forward encode, but the writer fills its buffer from
            // the end, so the calls run in reverse: unknownFields first, then tags 30 down to 1.
            // The finished bytes then start with tag 1 and end with the unknown data, and each
            // nested length is known once its content has been written.
            override fun encode(writer: ReverseProtoWriter, `value`: EventDetail) {
                writer.writeBytes(value.unknownFields)
                if (value.tableId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 30, value.tableId)
                if (value.coveredFrom != CoveredFrom.COVEREDFROM_UNKNOWN) CoveredFrom.ADAPTER.encodeWithTag(writer, 29, value.coveredFrom)
                if (value.highlightsProvider != HighlightsProvider.HIGHLIGHTSPROVIDER_NONE) HighlightsProvider.ADAPTER.encodeWithTag(writer, 28, value.highlightsProvider)
                if (value.offerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 27, value.offerId)
                Highlight.ADAPTER.asRepeated().encodeWithTag(writer, 26, value.highlights)
                if (value.highlightsAvailable) ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.highlightsAvailable)
                if (value.weatherConditions != Conditions.CONDITIONS_UNKNOWN) Conditions.ADAPTER.encodeWithTag(writer, 24, value.weatherConditions)
                if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 23, value.tournament)
                if (value.team2Manager != null) Manager.ADAPTER.encodeWithTag(writer, 22, value.team2Manager)
                if (value.team1Manager != null) Manager.ADAPTER.encodeWithTag(writer, 21, value.team1Manager)
                if (value.team2 != null) Team.ADAPTER.encodeWithTag(writer, 20, value.team2)
                if (value.team1 != null) Team.ADAPTER.encodeWithTag(writer, 19, value.team1)
                if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 18, value.symbol)
                Statistics.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.statistics)
                if (value.stadium != null) Stadium.ADAPTER.encodeWithTag(writer, 16, value.stadium)
                if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 15, value.season)
                Score.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.scores)
                Referee.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.referees)
                if (value.pitchConditions != Conditions.CONDITIONS_UNKNOWN) Conditions.ADAPTER.encodeWithTag(writer, 12, value.pitchConditions)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) MatchStatus.ADAPTER.encodeWithTag(writer, 11, value.matchStatus)
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) MatchState.ADAPTER.encodeWithTag(writer, 10, value.matchState)
                if (value.matchDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 9, value.matchDate)
                if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 8, value.liveMinute)
                LiveEvent.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.liveEvents)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) LeadingTeam.ADAPTER.encodeWithTag(writer, 6, value.leadingTeam)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.features)
                if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 4, value.competition)
                if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 3, value.category)
                if (value.attendance != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.attendance)
                // Written last here, which places it first in the finished bytes.
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Starts every field at its default, reads tags until the message ends, then builds
            // the result with the constructor. Scalar and singular message fields keep the last
            // value read for their tag, repeated fields append each record, and unlisted tags fall
            // through to readUnknownField.
            override fun decode(reader: ProtoReader): EventDetail {
                var id: String = ""
                var attendance: Int? = null
                var category: Category? = null
                var competition: Competition? = null
                // Mutable accumulators for the repeated fields; the constructor's immutableCopyOf
                // turns them into the stored lists.
                val features = mutableListOf<FeatureType>()
                var leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE
                val liveEvents = mutableListOf<LiveEvent>()
                var liveMinute: LiveMinute? = null
                var matchDate: Instant? = null
                var matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED
                var matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED
                var pitchConditions: Conditions = Conditions.CONDITIONS_UNKNOWN
                val referees = mutableListOf<Referee>()
                val scores = mutableListOf<Score>()
                var season: Season? = null
                var stadium: Stadium? = null
                val statistics = mutableListOf<Statistics>()
                var symbol: Symbol? = null
                var team1: Team? = null
                var team2: Team? = null
                var team1Manager: Manager? = null
                var team2Manager: Manager? = null
                var tournament: Tournament? = null
                var weatherConditions: Conditions = Conditions.CONDITIONS_UNKNOWN
                var highlightsAvailable: Boolean = false
                val highlights = mutableListOf<Highlight>()
                var offerId: String? = null
                var highlightsProvider: HighlightsProvider = HighlightsProvider.HIGHLIGHTSPROVIDER_NONE
                var coveredFrom: CoveredFrom = CoveredFrom.COVEREDFROM_UNKNOWN
                var tableId: String? = null
                // forEachTag returns the bytes of every field passed to readUnknownField or
                // addUnknownField, and these become the unknownFields of the result.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        // attendance, and the string wrappers at tags 27 and 30, become non-null
                        // as soon as their tag appears, even when the payload holds a default
                        // value.
                        2 -> attendance = ProtoAdapter.INT32_VALUE.decode(reader)
                        3 -> category = Category.ADAPTER.decode(reader)
                        4 -> competition = Competition.ADAPTER.decode(reader)
                        // tryDecode adds what it reads to features. An enum number that
                        // FeatureType cannot map throws, and the catch stores that number as a
                        // varint under tag 5 in unknownFields, so the next encode still carries
                        // it.
                        5 -> try { FeatureType.ADAPTER.tryDecode(reader, features) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        // For a single enum, an unmapped number leaves the field at its default
                        // and moves the number to unknownFields. Example: if tag 6 carries a
                        // number LeadingTeam lacks, leadingTeam stays LEADINGTEAM_NONE, encode
                        // skips tag 6 as a default, and the number comes back only from
                        // unknownFields, after all known fields.
                        6 -> try { leadingTeam = LeadingTeam.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        // Each tag-7 record is one LiveEvent appended in arrival order; tags 13,
                        // 14, 17 and 26 work the same way for their lists.
                        7 -> liveEvents.add(LiveEvent.ADAPTER.decode(reader))
                        8 -> liveMinute = LiveMinute.ADAPTER.decode(reader)
                        9 -> matchDate = ProtoAdapter.INSTANT.decode(reader)
                        10 -> try { matchState = MatchState.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        11 -> try { matchStatus = MatchStatus.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        12 -> try { pitchConditions = Conditions.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        13 -> referees.add(Referee.ADAPTER.decode(reader))
                        14 -> scores.add(Score.ADAPTER.decode(reader))
                        15 -> season = Season.ADAPTER.decode(reader)
                        16 -> stadium = Stadium.ADAPTER.decode(reader)
                        17 -> statistics.add(Statistics.ADAPTER.decode(reader))
                        18 -> symbol = Symbol.ADAPTER.decode(reader)
                        19 -> team1 = Team.ADAPTER.decode(reader)
                        20 -> team2 = Team.ADAPTER.decode(reader)
                        21 -> team1Manager = Manager.ADAPTER.decode(reader)
                        22 -> team2Manager = Manager.ADAPTER.decode(reader)
                        23 -> tournament = Tournament.ADAPTER.decode(reader)
                        24 -> try { weatherConditions = Conditions.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        // A later tag 25 replaces an earlier one, like every other singular field
                        // in this switch.
                        25 -> highlightsAvailable = ProtoAdapter.BOOL.decode(reader)
                        26 -> highlights.add(Highlight.ADAPTER.decode(reader))
                        27 -> offerId = ProtoAdapter.STRING_VALUE.decode(reader)
                        28 -> try { highlightsProvider = HighlightsProvider.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        29 -> try { coveredFrom = CoveredFrom.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        30 -> tableId = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passes the mutable lists to the constructor, which stores them through
                // immutableCopyOf, so the decoded message exposes them only as read-only List
                // values.
                return EventDetail(
                    id = id,
                    attendance = attendance,
                    category = category,
                    competition = competition,
                    features = features,
                    leadingTeam = leadingTeam,
                    liveEvents = liveEvents,
                    liveMinute = liveMinute,
                    matchDate = matchDate,
                    matchState = matchState,
                    matchStatus = matchStatus,
                    pitchConditions = pitchConditions,
                    referees = referees,
                    scores = scores,
                    season = season,
                    stadium = stadium,
                    statistics = statistics,
                    symbol = symbol,
                    team1 = team1,
                    team2 = team2,
                    team1Manager = team1Manager,
                    team2Manager = team2Manager,
                    tournament = tournament,
                    weatherConditions = weatherConditions,
                    highlightsAvailable = highlightsAvailable,
                    highlights = highlights,
                    offerId = offerId,
                    highlightsProvider = highlightsProvider,
                    coveredFrom = coveredFrom,
                    tableId = tableId,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which every present nested message, every element of the message
            // lists, and each non-null wrapper value and matchDate goes through its own adapter's
            // redact. Null stays null and unknownFields becomes empty. id, features, the enum
            // fields and highlightsAvailable are copied unchanged, since no adapter call is made
            // for them.
            override fun redact(`value`: EventDetail): EventDetail = value.copy(
                attendance = value.attendance?.let(ProtoAdapter.INT32_VALUE::redact),
                category = value.category?.let(Category.ADAPTER::redact),
                competition = value.competition?.let(Competition.ADAPTER::redact),
                liveEvents = value.liveEvents.redactElements(LiveEvent.ADAPTER),
                liveMinute = value.liveMinute?.let(LiveMinute.ADAPTER::redact),
                matchDate = value.matchDate?.let(ProtoAdapter.INSTANT::redact),
                referees = value.referees.redactElements(Referee.ADAPTER),
                scores = value.scores.redactElements(Score.ADAPTER),
                season = value.season?.let(Season.ADAPTER::redact),
                stadium = value.stadium?.let(Stadium.ADAPTER::redact),
                statistics = value.statistics.redactElements(Statistics.ADAPTER),
                symbol = value.symbol?.let(Symbol.ADAPTER::redact),
                team1 = value.team1?.let(Team.ADAPTER::redact),
                team2 = value.team2?.let(Team.ADAPTER::redact),
                team1Manager = value.team1Manager?.let(Manager.ADAPTER::redact),
                team2Manager = value.team2Manager?.let(Manager.ADAPTER::redact),
                tournament = value.tournament?.let(Tournament.ADAPTER::redact),
                highlights = value.highlights.redactElements(Highlight.ADAPTER),
                offerId = value.offerId?.let(ProtoAdapter.STRING_VALUE::redact),
                tableId = value.tableId?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the message travel through a Parcel by way of ADAPTER, so parcel contents follow
         * the same wire rules, unknown fields included.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventDetail> = AndroidMessage.newCreator(ADAPTER)
    }
}
