/*
 * Models one analytics event for a screen opening on an offer as an immutable proto3 message, with
 * a ProtoAdapter that measures, writes, reads and redacts it. The constructor properties hold the
 * values, and ADAPTER carries every binary conversion: the base class, the Parcelable CREATOR and
 * callers all go through it. Fields left at their defaults are never written: an empty screenName,
 * null wrapper fields and STATUS_UNSPECIFIED statuses. Absent tags decode back to those same
 * defaults, so a round trip yields an equal object. Tags the adapter does not know are kept as raw
 * bytes in unknownFields and written back out on encode.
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
 * Tag 2 is skipped, so a tag-2 field in incoming bytes is kept as unknown data. The wrapper-typed
 * properties use null for absent, which keeps an empty string or a zero apart from a value that
 * was never set. screenName and the two statuses have no such state: their default value and
 * absence encode the same way.
 */
class ScreenOpenOfferOpen(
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
        jsonName = "categoryId",
        schemaIndex = 2,
    )
    val categoryId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "competitionId",
        schemaIndex = 3,
    )
    val competitionId: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tournamentId",
        schemaIndex = 4,
    )
    val tournamentId: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchId",
        schemaIndex = 5,
    )
    val matchId: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "competitionStatus",
        schemaIndex = 6,
    )
    val competitionStatus: Status = Status.STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 9,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchStatus",
        schemaIndex = 7,
    )
    val matchStatus: Status = Status.STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "offsetIndex",
        schemaIndex = 8,
    )
    val offsetIndex: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScreenOpenOfferOpen, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError. Build instances with the constructor or with copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so one field can change while the rest stay as
    // they are. unknownFields is carried over too unless it is passed explicitly, which redact
    // does.
    fun copy(
        screenName: String = this.screenName,
        sportId: String? = this.sportId,
        categoryId: String? = this.categoryId,
        competitionId: String? = this.competitionId,
        tournamentId: String? = this.tournamentId,
        matchId: String? = this.matchId,
        competitionStatus: Status = this.competitionStatus,
        matchStatus: Status = this.matchStatus,
        offsetIndex: Int? = this.offsetIndex,
        unknownFields: ByteString = this.unknownFields,
    ): ScreenOpenOfferOpen = ScreenOpenOfferOpen(screenName,
            sportId, categoryId, competitionId, tournamentId, matchId, competitionStatus,
            matchStatus, offsetIndex, unknownFields)

    // unknownFields takes part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal. Wrapper fields compare null against null as equal and
    // null against "" as different.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenOfferOpen) return false
        if (unknownFields != other.unknownFields) return false
        if (screenName != other.screenName) return false
        if (sportId != other.sportId) return false
        if (categoryId != other.categoryId) return false
        if (competitionId != other.competitionId) return false
        if (tournamentId != other.tournamentId) return false
        if (matchId != other.matchId) return false
        if (competitionStatus != other.competitionStatus) return false
        if (matchStatus != other.matchStatus) return false
        if (offsetIndex != other.offsetIndex) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 stands for not yet computed. A
    // message whose hash really works out to 0 is therefore recomputed on every call. The cache is
    // sound only because every property is a val.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + screenName.hashCode()
            // A null wrapper adds 0, so if every nullable field is null, each of those steps only
            // multiplies the running result by 37.
            result = result * 37 + (sportId?.hashCode() ?: 0)
            result = result * 37 + (categoryId?.hashCode() ?: 0)
            result = result * 37 + (competitionId?.hashCode() ?: 0)
            result = result * 37 + (tournamentId?.hashCode() ?: 0)
            result = result * 37 + (matchId?.hashCode() ?: 0)
            result = result * 37 + competitionStatus.hashCode()
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + (offsetIndex?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null wrapper fields are left out and both statuses are always listed. Only screenName goes
    // through sanitize, while the other strings are inserted as they are.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """screenName=${sanitize(screenName)}"""
        if (sportId != null) result += """sportId=$sportId"""
        if (categoryId != null) result += """categoryId=$categoryId"""
        if (competitionId != null) result += """competitionId=$competitionId"""
        if (tournamentId != null) result += """tournamentId=$tournamentId"""
        if (matchId != null) result += """matchId=$matchId"""
        result += """competitionStatus=$competitionStatus"""
        result += """matchStatus=$matchStatus"""
        if (offsetIndex != null) result += """offsetIndex=$offsetIndex"""
        return result.joinToString(prefix = "ScreenOpenOfferOpen{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * This single adapter object is shared by encoding, decoding, size measurement, redaction
         * and CREATOR. The field encoding is length-delimited, since the message is embedded as a
         * byte block.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ScreenOpenOfferOpen> = object :
                ProtoAdapter<ScreenOpenOfferOpen>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScreenOpenOfferOpen::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenOfferOpen", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // The conditions here must match both encode methods exactly, because the writer uses
            // this size for length prefixes when the message is nested. For example, a screenName
            // of "ab" alone gives 1 key byte (tag 1) plus 1 length byte plus 2 data bytes, so 4
            // bytes plus any unknown bytes.
            override fun encodedSize(value: ScreenOpenOfferOpen): Int {
                var size = value.unknownFields.size
                if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenName)
                if (value.sportId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.sportId)
                if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.categoryId)
                if (value.competitionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.competitionId)
                if (value.tournamentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.tournamentId)
                if (value.matchId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.matchId)
                // Following the proto3 rule, the zero enum value is left out, so
                // STATUS_UNSPECIFIED adds no bytes.
                if (value.competitionStatus != Status.STATUS_UNSPECIFIED) size += Status.ADAPTER.encodedSizeWithTag(8, value.competitionStatus)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) size += Status.ADAPTER.encodedSizeWithTag(9, value.matchStatus)
                if (value.offsetIndex != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(10, value.offsetIndex)
                return size
            }

            // The forward writer emits the known fields in ascending tag order, then appends the
            // unknown bytes at the end.
            override fun encode(writer: ProtoWriter, `value`: ScreenOpenOfferOpen) {
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.categoryId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.competitionId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.tournamentId)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.matchId)
                if (value.competitionStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 8, value.competitionStatus)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 9, value.matchStatus)
                if (value.offsetIndex != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 10, value.offsetIndex)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from the back, so these steps run in the
            // opposite order to the forward encode. The unknown bytes written first here end up
            // last, and the bytes match the forward encode. Any change to one method must be
            // mirrored in the other.
            override fun encode(writer: ReverseProtoWriter, `value`: ScreenOpenOfferOpen) {
                writer.writeBytes(value.unknownFields)
                if (value.offsetIndex != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 10, value.offsetIndex)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 9, value.matchStatus)
                if (value.competitionStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 8, value.competitionStatus)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.matchId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.tournamentId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.competitionId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.categoryId)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportId)
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
            }

            // Each local starts at its default, so a tag missing from the input leaves the default
            // in place. If a tag appears more than once, the last occurrence wins.
            override fun decode(reader: ProtoReader): ScreenOpenOfferOpen {
                var screenName: String = ""
                var sportId: String? = null
                var categoryId: String? = null
                var competitionId: String? = null
                var tournamentId: String? = null
                var matchId: String? = null
                var competitionStatus: Status = Status.STATUS_UNSPECIFIED
                var matchStatus: Status = Status.STATUS_UNSPECIFIED
                var offsetIndex: Int? = null
                // forEachTag returns the bytes collected by readUnknownField and addUnknownField
                // during the loop, and those become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> screenName = ProtoAdapter.STRING.decode(reader)
                        3 -> sportId = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> competitionId = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> tournamentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> matchId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // A number that is not a known Status constant is stored as a varint
                        // unknown field under the same tag. It is then re-encoded rather than
                        // lost, while competitionStatus keeps whatever value it held before.
                        8 -> try {
                            competitionStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The same fallback applies to matchStatus: an unrecognised number leaves
                        // the field unchanged and is kept under tag 9.
                        9 -> try {
                            matchStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The INT32_VALUE wrapper lets an explicit 0 be told apart from an absent
                        // value, which stays null.
                        10 -> offsetIndex = ProtoAdapter.INT32_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ScreenOpenOfferOpen(
                    screenName = screenName,
                    sportId = sportId,
                    categoryId = categoryId,
                    competitionId = competitionId,
                    tournamentId = tournamentId,
                    matchId = matchId,
                    competitionStatus = competitionStatus,
                    matchStatus = matchStatus,
                    offsetIndex = offsetIndex,
                    unknownFields = unknownFields
                )
            }

            // Each non-null wrapper field goes through its own adapter's redact, and null stays
            // null. screenName and both statuses are copied unchanged. unknownFields is cleared,
            // so unrecognised data never survives redaction.
            override fun redact(`value`: ScreenOpenOfferOpen): ScreenOpenOfferOpen = value.copy(
                sportId = value.sportId?.let(ProtoAdapter.STRING_VALUE::redact),
                categoryId = value.categoryId?.let(ProtoAdapter.STRING_VALUE::redact),
                competitionId = value.competitionId?.let(ProtoAdapter.STRING_VALUE::redact),
                tournamentId = value.tournamentId?.let(ProtoAdapter.STRING_VALUE::redact),
                matchId = value.matchId?.let(ProtoAdapter.STRING_VALUE::redact),
                offsetIndex = value.offsetIndex?.let(ProtoAdapter.INT32_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version id at 0.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Built from ADAPTER, so writing to and reading from a Parcel go through the same encode
         * and decode as above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenOpenOfferOpen> = AndroidMessage.newCreator(ADAPTER)
    }
}
