/*
 * MatchSse is an immutable proto3 message about a match, holding scalar, enum, nested, repeated
 * and wrapper-typed fields. Its companion ADAPTER does the byte work: decode reads tags into local
 * defaults and then calls the constructor, while both encode paths and encodedSize skip fields
 * that still hold their proto3 default. Repeated lists are passed through immutableCopyOf in the
 * class body, and copy and decode both build through the same constructor. Tags the adapter does
 * not know, and enum numbers it cannot map, go into unknownFields so that re-encoding writes them
 * back. CREATOR lets the message cross Android Parcels through that same adapter.
 */
package com.ixvavan

import okio.ByteString as UnknownFields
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

/**
 * Each constructor default matches the proto3 default that the adapter skips when encoding
 * (OMIT_IDENTITY). A field left at its default therefore writes no bytes and decodes back to the
 * same value, so an explicit default and an absent field cannot be told apart.
 */
class MatchSse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "platformId",
        schemaIndex = 0,
    )
    @JvmField
    val platformId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.MatchState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchState",
        schemaIndex = 1,
    )
    @JvmField
    val matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED,
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.MatchStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchStatus",
        schemaIndex = 2,
    )
    @JvmField
    val matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED,
    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.LeadingTeam#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "leadingTeam",
        schemaIndex = 3,
    )
    @JvmField
    val leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE,
    scores: List<Score> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.LiveMinute#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveMinute",
        schemaIndex = 5,
    )
    @JvmField
    val liveMinute: LiveMinute? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.Symbol#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    @JvmField
    val symbol: Symbol? = null,
    features: List<FeatureType> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sportId",
        schemaIndex = 8,
    )
    @JvmField
    val sportId: Int = 0,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "competitionId",
        schemaIndex = 9,
    )
    @JvmField
    val competitionId: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 10,
    )
    @JvmField
    val clock: Int? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<MatchSse, Nothing>(ADAPTER, unknownFields) {
    // The scores and features list parameters are plain constructor arguments rather than
    // properties, so the body can store them through immutableCopyOf. That helper is handed the
    // field name along with the caller's list.
    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.Score#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    // @JvmField exposes the list as a public field to Java callers, like the constructor
    // properties.
    @JvmField
    val scores: List<Score> = immutableCopyOf("scores", scores)

    // This is a repeated enum field, and decode fills it through FeatureType.ADAPTER.tryDecode
    // instead of a plain decode.
    @field:WireField(
        tag = 8,
        adapter = "com.ixvavan.FeatureType#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 7,
    )
    @JvmField
    val features: List<FeatureType> = immutableCopyOf("features", features)

    // Hidden from Kotlin callers; any call, including one from Java, throws AssertionError, so use
    // copy to derive a changed message.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown fields take part in equality. A message decoded with an extra unrecognised tag is
    // not equal to one built with the same known fields, and the lists are compared element by
    // element in order.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MatchSse) return false
        if (unknownFields != other.unknownFields) return false
        if (platformId != other.platformId) return false
        if (matchState != other.matchState) return false
        if (matchStatus != other.matchStatus) return false
        if (leadingTeam != other.leadingTeam) return false
        if (scores != other.scores) return false
        if (liveMinute != other.liveMinute) return false
        if (symbol != other.symbol) return false
        if (features != other.features) return false
        if (sportId != other.sportId) return false
        if (competitionId != other.competitionId) return false
        if (clock != other.clock) return false
        return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. If
    // the real hash happens to be 0 it is recomputed on every call. Each field folds in as result
    // * 37 + fieldHash, and a null field adds 0; for example, a running value of 2 followed by a
    // field hash of 3 gives 2 * 37 + 3 = 77. A field added to the class must be added here and in
    // equals.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + platformId.hashCode()
            result = result * 37 + matchState.hashCode()
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + leadingTeam.hashCode()
            result = result * 37 + scores.hashCode()
            result = result * 37 + (liveMinute?.hashCode() ?: 0)
            result = result * 37 + (symbol?.hashCode() ?: 0)
            result = result * 37 + features.hashCode()
            result = result * 37 + sportId.hashCode()
            result = result * 37 + competitionId.hashCode()
            result = result * 37 + (clock?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Scalars and enums always appear, but nullable fields appear only when non-null and lists
    // only when non-empty. The two string fields pass through sanitize before being joined inside
    // MatchSse{...}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """platformId=${sanitize(platformId)}"""
        result += """matchState=$matchState"""
        result += """matchStatus=$matchStatus"""
        result += """leadingTeam=$leadingTeam"""
        if (scores.isNotEmpty()) result += """scores=$scores"""
        if (liveMinute != null) result += """liveMinute=$liveMinute"""
        if (symbol != null) result += """symbol=$symbol"""
        if (features.isNotEmpty()) result += """features=$features"""
        result += """sportId=$sportId"""
        result += """competitionId=${sanitize(competitionId)}"""
        if (clock != null) result += """clock=$clock"""
        return result.joinToString(prefix = "MatchSse{", separator = ", ", postfix = "}")
    }

    // Goes through the primary constructor, so any list given here is run through immutableCopyOf
    // again. Unknown fields are carried over unless a replacement is passed.
    fun copy(
        platformId: String = this.platformId,
        matchState: MatchState = this.matchState,
        matchStatus: MatchStatus = this.matchStatus,
        leadingTeam: LeadingTeam = this.leadingTeam,
        scores: List<Score> = this.scores,
        liveMinute: LiveMinute? = this.liveMinute,
        symbol: Symbol? = this.symbol,
        features: List<FeatureType> = this.features,
        sportId: Int = this.sportId,
        competitionId: String = this.competitionId,
        clock: Int? = this.clock,
        unknownFields: UnknownFields = this.unknownFields,
    ): MatchSse = MatchSse(platformId, matchState, matchStatus, leadingTeam, scores, liveMinute, symbol, features, sportId, competitionId, clock, unknownFields)

    companion object {
        // LENGTH_DELIMITED is the encoding used when this message is nested inside another; the
        // type URL and source file strings are passed on to ProtoAdapter as given.
        @JvmField
        val ADAPTER: ProtoAdapter<MatchSse> = object : ProtoAdapter<MatchSse>(
            FieldEncoding.LENGTH_DELIMITED, 
            MatchSse::class, 
            "type.googleapis.com/MatchSse", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Must return exactly the byte count that encode writes, so every skip condition here
            // mirrors the ones in both encode methods. Changing one condition without the others
            // gives a wrong length prefix when this message is nested.
            override fun encodedSize(value: MatchSse): Int {
                var size = value.unknownFields.size
                if (value.platformId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.platformId)
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) size += 
                        MatchState.ADAPTER.encodedSizeWithTag(2, value.matchState)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) size += 
                        MatchStatus.ADAPTER.encodedSizeWithTag(3, value.matchStatus)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) size += 
                        LeadingTeam.ADAPTER.encodedSizeWithTag(4, value.leadingTeam)
                // The repeated adapters are called unconditionally, even for empty lists.
                size += Score.ADAPTER.asRepeated().encodedSizeWithTag(5, value.scores)
                if (value.liveMinute != null) size += LiveMinute.ADAPTER.encodedSizeWithTag(6,
                    value.liveMinute)
                if (value.symbol != null) size += Symbol.ADAPTER.encodedSizeWithTag(7, value.symbol)
                size += FeatureType.ADAPTER.asRepeated().encodedSizeWithTag(8, value.features)
                // A sportId of 0 is never written, so a real 0 and a missing value decode the
                // same.
                if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(9,
                    value.sportId)
                if (value.competitionId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                    value.competitionId)
                // INT32_VALUE is the Int32Value wrapper message, so null means absent while a
                // clock of 0 is still written with tag 11. That is how this field keeps "no clock"
                // apart from zero.
                if (value.clock != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(11,
                    value.clock)
                return size
            }

            // Writes fields in ascending tag order and appends the retained unknown bytes last.
            override fun encode(writer: ProtoWriter, value: MatchSse) {
                if (value.platformId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.platformId)
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) MatchState.ADAPTER.encodeWithTag(writer, 2, value.matchState)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) MatchStatus.ADAPTER.encodeWithTag(writer, 3, value.matchStatus)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) LeadingTeam.ADAPTER.encodeWithTag(writer, 4, value.leadingTeam)
                Score.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.scores)
                if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 6,
                    value.liveMinute)
                if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 7, value.symbol)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.features)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.sportId)
                if (value.competitionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                    value.competitionId)
                if (value.clock != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11,
                    value.clock)
                // Re-emitting unknownFields keeps bytes this code does not understand, so a
                // decode-then-encode round trip does not drop them.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so this writes the same
            // steps as the forward encode in mirror order: unknown bytes first and tag 1 last.
            // That yields the same layout; a new field must be inserted at the mirrored position.
            override fun encode(writer: ReverseProtoWriter, value: MatchSse) {
                writer.writeBytes(value.unknownFields)
                if (value.clock != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11,
                    value.clock)
                if (value.competitionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                    value.competitionId)
                if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.sportId)
                FeatureType.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.features)
                if (value.symbol != null) Symbol.ADAPTER.encodeWithTag(writer, 7, value.symbol)
                if (value.liveMinute != null) LiveMinute.ADAPTER.encodeWithTag(writer, 6,
                    value.liveMinute)
                Score.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.scores)
                if (value.leadingTeam != LeadingTeam.LEADINGTEAM_NONE) LeadingTeam.ADAPTER.encodeWithTag(writer, 4, value.leadingTeam)
                if (value.matchStatus != MatchStatus.MATCHSTATUS_NOT_STARTED) MatchStatus.ADAPTER.encodeWithTag(writer, 3, value.matchStatus)
                if (value.matchState != MatchState.MATCHSTATE_NOT_STARTED) MatchState.ADAPTER.encodeWithTag(writer, 2, value.matchState)
                if (value.platformId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.platformId)
            }

            // Locals start at the same defaults the constructor uses, so tags that never appear
            // leave fields at their defaults. forEachTag returns the unknown bytes gathered
            // through addUnknownField and readUnknownField.
            override fun decode(reader: ProtoReader): MatchSse {
                var platformId: String = ""
                var matchState: MatchState = MatchState.MATCHSTATE_NOT_STARTED
                var matchStatus: MatchStatus = MatchStatus.MATCHSTATUS_NOT_STARTED
                var leadingTeam: LeadingTeam = LeadingTeam.LEADINGTEAM_NONE
                val scores: MutableList<Score> = mutableListOf()
                var liveMinute: LiveMinute? = null
                var symbol: Symbol? = null
                val features: MutableList<FeatureType> = mutableListOf()
                var sportId: Int = 0
                var competitionId: String = ""
                var clock: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Plain assignment means that when a tag repeats in the input, the last
                        // occurrence wins.
                        1 -> platformId = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no matching constant does not fail the decode. The
                        // field keeps its default and the raw number is stored as an unknown
                        // varint under the same tag. For example, a matchState of 99 leaves
                        // MATCHSTATE_NOT_STARTED in place and is written back as tag 2 by encode.
                        2 -> try {
                            matchState = MatchState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> try {
                            matchStatus = MatchStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> try {
                            leadingTeam = LeadingTeam.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each occurrence of tag 5 appends one decoded Score, so list order
                        // follows wire order.
                        5 -> scores.add(Score.ADAPTER.decode(reader))
                        // Assignment replaces any earlier tag 6 or tag 7 value instead of merging
                        // the two nested messages.
                        6 -> liveMinute = LiveMinute.ADAPTER.decode(reader)
                        7 -> symbol = Symbol.ADAPTER.decode(reader)
                        // tryDecode adds the decoded values to features itself. An unmapped number
                        // is caught and kept as an unknown varint, while values already added stay
                        // in the list.
                        8 -> try {
                            FeatureType.ADAPTER.tryDecode(reader, features)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        9 -> sportId = ProtoAdapter.INT32.decode(reader)
                        10 -> competitionId = ProtoAdapter.STRING.decode(reader)
                        // A wrapper present on the wire sets clock even when it holds 0, so it is
                        // null only when tag 11 is missing.
                        11 -> clock = ProtoAdapter.INT32_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Building through the constructor runs the collected lists through
                // immutableCopyOf, the same as any other construction.
                return MatchSse(
                    platformId = platformId,
                    matchState = matchState,
                    matchStatus = matchStatus,
                    leadingTeam = leadingTeam,
                    scores = scores,
                    liveMinute = liveMinute,
                    symbol = symbol,
                    features = features,
                    sportId = sportId,
                    competitionId = competitionId,
                    clock = clock,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters and unknown fields are dropped
            // entirely. The string, int and enum fields pass through copy unchanged, and a null
            // liveMinute, symbol or clock stays null.
            override fun redact(value: MatchSse): MatchSse = value.copy(
                scores = value.scores.redactElements(Score.ADAPTER),
                liveMinute = value.liveMinute?.let(LiveMinute.ADAPTER::redact),
                symbol = value.symbol?.let(Symbol.ADAPTER::redact),
                clock = value.clock?.let(ProtoAdapter.INT32_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Built from ADAPTER, so parceling goes through the same protobuf encode and decode as
        // byte serialisation.
        @JvmField
        val CREATOR: Parcelable.Creator<MatchSse> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serialVersionUID for Java serialisation of the message.
        private const val serialVersionUID: Long = 0L
    }
}
