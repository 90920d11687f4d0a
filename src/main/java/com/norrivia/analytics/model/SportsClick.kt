/*
 * Models one sports click as an immutable proto3 message and moves it to and from the wire through
 * the ADAPTER in its companion object. Encoding skips each absent field and puts the kept unknown
 * fields after the known ones. Decoding accepts tags in any order, lets a repeated tag overwrite
 * the earlier value, and gathers unrecognised tags into unknownFields so they come back out on
 * re-encoding. equals and hashCode cover the nine fields plus unknownFields, and hashCode caches
 * its result in the base class. CREATOR is built from the same ADAPTER, so parcels carry this
 * encoding.
 */
package com.norrivia.analytics.model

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
import com.squareup.wire.internal.sanitize

/**
 * A click in the sports offer (a bet group's favourite toggle, its expand/collapse...): the
 * "sports_click" detail of Click. The String? fields use the StringValue wrapper, so null means
 * absent; matchStatus always has a value and is left off the wire at STATUS_UNSPECIFIED.
 */
public class SportsClick(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchId",
        schemaIndex = 0,
    )
    public val matchId: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sport",
        schemaIndex = 1,
    )
    public val sport: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchStatus",
        schemaIndex = 2,
    )
    public val matchStatus: Status = Status.STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "betType",
        schemaIndex = 3,
    )
    public val betType: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "categoryId",
        schemaIndex = 4,
    )
    public val categoryId: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tournamentId",
        schemaIndex = 5,
    )
    public val tournamentId: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "oddId",
        schemaIndex = 6,
    )
    public val oddId: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchName",
        schemaIndex = 7,
    )
    public val matchName: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "elementText",
        schemaIndex = 8,
    )
    public val elementText: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<SportsClick, Nothing>(ADAPTER, unknownFields) {
    // newBuilder has to be overridden for the message base class, but the HIDDEN level keeps
    // Kotlin code from calling it, and the body always throws an AssertionError; changed messages
    // are made with copy instead.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields before the nine fields, so messages with equal fields but different
    // unknown bytes are unequal. For instance, a decoded message whose status number this build
    // doesn't know holds STATUS_UNSPECIFIED plus an unknown field, so it differs from one built
    // with STATUS_UNSPECIFIED alone.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SportsClick) return false
        if (unknownFields != other.unknownFields) return false
        if (matchId != other.matchId) return false
        if (sport != other.sport) return false
        if (matchStatus != other.matchStatus) return false
        if (betType != other.betType) return false
        if (categoryId != other.categoryId) return false
        if (tournamentId != other.tournamentId) return false
        if (oddId != other.oddId) return false
        if (matchName != other.matchName) return false
        if (elementText != other.elementText) return false
        return true
    }

    // Returns the value cached in super.hashCode when it is non-zero. Otherwise it folds
    // unknownFields and then each field in tag order, multiplying by 37 before adding the next
    // hash, with null counting as 0. With u as the unknownFields hash and only sport set, to hash
    // h, the steps give u, then u*37 for the null matchId, then u*37*37 + h; later steps may
    // overflow Int, which wraps. matchStatus adds the enum's identity hash, so the result can
    // differ between process runs. A total of exactly 0 is never cached and is recomputed on every
    // call.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (matchId?.hashCode() ?: 0)
            result = result * 37 + (sport?.hashCode() ?: 0)
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + (betType?.hashCode() ?: 0)
            result = result * 37 + (categoryId?.hashCode() ?: 0)
            result = result * 37 + (tournamentId?.hashCode() ?: 0)
            result = result * 37 + (oddId?.hashCode() ?: 0)
            result = result * 37 + (matchName?.hashCode() ?: 0)
            result = result * 37 + (elementText?.hashCode() ?: 0)
            // Every field is a val, so the cached value stays right for the message's whole life.
            super.hashCode = result
        }
        return result
    }

    // Lists only the string fields that are set, each passed through sanitize, while matchStatus
    // is always listed, even at its default; unknownFields never appear. A message with only
    // matchId set prints as SportsClick{matchId=…, matchStatus=STATUS_UNSPECIFIED}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (matchId != null) result += """matchId=${sanitize(matchId)}"""
        if (sport != null) result += """sport=${sanitize(sport)}"""
        result += """matchStatus=$matchStatus"""
        if (betType != null) result += """betType=${sanitize(betType)}"""
        if (categoryId != null) result += """categoryId=${sanitize(categoryId)}"""
        if (tournamentId != null) result += """tournamentId=${sanitize(tournamentId)}"""
        if (oddId != null) result += """oddId=${sanitize(oddId)}"""
        if (matchName != null) result += """matchName=${sanitize(matchName)}"""
        if (elementText != null) result += """elementText=${sanitize(elementText)}"""
        return result.joinToString(prefix = "SportsClick{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to this message's value, so naming only the fields to change gives a
    // new message with the rest, unknownFields included, carried over.
    public fun copy(
        matchId: String? = this.matchId,
        sport: String? = this.sport,
        matchStatus: Status = this.matchStatus,
        betType: String? = this.betType,
        categoryId: String? = this.categoryId,
        tournamentId: String? = this.tournamentId,
        oddId: String? = this.oddId,
        matchName: String? = this.matchName,
        elementText: String? = this.elementText,
        unknownFields: UnknownFields = this.unknownFields,
    ): SportsClick = SportsClick(matchId, sport, matchStatus, betType, categoryId, tournamentId, oddId, matchName, elementText, unknownFields)

    public companion object {
        // The type URL and the proto file name identify this message in the schema and when packed
        // into an Any. LENGTH_DELIMITED is how it is framed inside another message. JvmField makes
        // ADAPTER a static field that Java callers can reach.
        @JvmField
        public val ADAPTER: ProtoAdapter<SportsClick> = object : ProtoAdapter<SportsClick>(
            FieldEncoding.LENGTH_DELIMITED, 
            SportsClick::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SportsClick", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // Must count exactly what encode writes, under the same conditions, because writers
            // use it to size the length prefix of an enclosing message. A field counted here but
            // not written, or the other way round, would break that framing.
            override fun encodedSize(value: SportsClick): Int {
                var size = value.unknownFields.size
                if (value.matchId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.matchId)
                if (value.sport != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.sport)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) size += Status.ADAPTER.encodedSizeWithTag(3, value.matchStatus)
                if (value.betType != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.betType)
                if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.categoryId)
                if (value.tournamentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.tournamentId)
                if (value.oddId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.oddId)
                if (value.matchName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.matchName)
                if (value.elementText != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.elementText)
                return size
            }

            // Writes the present fields in ascending tag order and then the kept unknown bytes,
            // which already carry their own tags. As a result, a status number this build doesn't
            // know, once decoded, is re-encoded after tag 9 rather than in its first position.
            override fun encode(writer: ProtoWriter, value: SportsClick) {
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.matchId)
                if (value.sport != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.sport)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 3, value.matchStatus)
                if (value.betType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.betType)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.categoryId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.tournamentId)
                if (value.oddId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.oddId)
                if (value.matchName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.matchName)
                if (value.elementText != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.elementText)
                writer.writeBytes(value.unknownFields)
            }

            // Has to give the same bytes as the forward encode, so its conditions must stay
            // identical to those in encode and encodedSize.
            override fun encode(writer: ReverseProtoWriter, value: SportsClick) {
                // The reverse writer prepends, so the fields go in reverse order: unknown fields
                // first, then tag 9 down to 1.
                writer.writeBytes(value.unknownFields)
                if (value.elementText != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.elementText)
                if (value.matchName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.matchName)
                if (value.oddId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.oddId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.tournamentId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.categoryId)
                if (value.betType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.betType)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 3, value.matchStatus)
                if (value.sport != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.sport)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.matchId)
            }

            // Starts every field at its absent value, so a tag missing from the input leaves null,
            // or STATUS_UNSPECIFIED for the status. forEachTag reads until the message ends and
            // returns the bytes of every tag passed to readUnknownField or addUnknownField. A tag
            // that comes twice keeps the later value: sport sent as "a" and then "b" decodes as
            // "b".
            override fun decode(reader: ProtoReader): SportsClick {
                var matchId: String? = null
                var sport: String? = null
                var matchStatus: Status = Status.STATUS_UNSPECIFIED
                var betType: String? = null
                var categoryId: String? = null
                var tournamentId: String? = null
                var oddId: String? = null
                var matchName: String? = null
                var elementText: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> matchId = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> sport = ProtoAdapter.STRING_VALUE.decode(reader)
                        // An unknown status number is kept as an unknown varint field, so it is
                        // written back on re-encoding.
                        3 -> try {
                            matchStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> betType = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> tournamentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> oddId = ProtoAdapter.STRING_VALUE.decode(reader)
                        8 -> matchName = ProtoAdapter.STRING_VALUE.decode(reader)
                        9 -> elementText = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built only after every tag has been read, so a caller never sees
                // it half-filled.
                return SportsClick(
                    matchId = matchId,
                    sport = sport,
                    matchStatus = matchStatus,
                    betType = betType,
                    categoryId = categoryId,
                    tournamentId = tournamentId,
                    oddId = oddId,
                    matchName = matchName,
                    elementText = elementText,
                    unknownFields = unknownFields
                )
            }

            // Unknown fields are dropped; a null wrapper field stays null.
            override fun redact(value: SportsClick): SportsClick = value.copy(
                matchId = value.matchId?.let(ProtoAdapter.STRING_VALUE::redact),
                sport = value.sport?.let(ProtoAdapter.STRING_VALUE::redact),
                betType = value.betType?.let(ProtoAdapter.STRING_VALUE::redact),
                categoryId = value.categoryId?.let(ProtoAdapter.STRING_VALUE::redact),
                tournamentId = value.tournamentId?.let(ProtoAdapter.STRING_VALUE::redact),
                oddId = value.oddId?.let(ProtoAdapter.STRING_VALUE::redact),
                matchName = value.matchName?.let(ProtoAdapter.STRING_VALUE::redact),
                elementText = value.elementText?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Java serialization of the message checks this value, so changing it stops older
        // serialized forms from being read back.
        private const val serialVersionUID: Long = 0L

        // Android looks up this static CREATOR field to rebuild the message from a Parcel, and
        // JvmField makes it a real static field. newCreator reads the message back through
        // ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<SportsClick> = AndroidMessage.newCreator<SportsClick>(ADAPTER)
    }
}
