/*
 * Describes the outcome of requesting a stream or visualisation as a proto3 message of six fields
 * plus unknown fields. Two kinds of optionality mix here. contentType, matchId and failureReason
 * are nullable and written whenever they are non-null, with matchId and failureReason wrapped as
 * StringValue messages. sportId, isSuccess and requestLocation are skipped when they equal their
 * empty or UNSPECIFIED default. The private CONTENT_TYPE_ADAPTER gives the plain
 * MultimediaContentType enum its wire numbers. ADAPTER applies matching presence checks in sizing
 * and encoding, and decode keeps unrecognised enum numbers as unknown fields.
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
 * The result of requesting a stream or visualisation: the "multimedia_request_result" event.
 * isSuccess is "yes" or "no"; failureReason is absent on success.
 */
public class MultimediaRequestResult(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.MultimediaRequestResult#CONTENT_TYPE_ADAPTER",
        jsonName = "contentType",
        schemaIndex = 0,
    )
    public val contentType: MultimediaContentType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchId",
        schemaIndex = 1,
    )
    public val matchId: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sportId",
        schemaIndex = 2,
    )
    public val sportId: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSuccess",
        schemaIndex = 3,
    )
    public val isSuccess: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.norrivia.analytics.model.MultimediaRequestLocation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "requestLocation",
        schemaIndex = 4,
    )
    public val requestLocation: MultimediaRequestLocation = MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "failureReason",
        schemaIndex = 5,
    )
    public val failureReason: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<MultimediaRequestResult, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws; instances are built with the constructor or copy, and the HIDDEN deprecation
    // hides this method from Kotlin source.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Null and empty are distinct for matchId and failureReason, so matchId "" does not equal
    // matchId null. sportId and isSuccess have no null state to compare.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MultimediaRequestResult) return false
        if (unknownFields != other.unknownFields) return false
        if (contentType != other.contentType) return false
        if (matchId != other.matchId) return false
        if (sportId != other.sportId) return false
        if (isSuccess != other.isSuccess) return false
        if (requestLocation != other.requestLocation) return false
        if (failureReason != other.failureReason) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Nullable fields fold in 0 when absent, and the other fields use their own hashCode.
            // Each step multiplies the running value by 37, and the result is cached in
            // super.hashCode.
            result = result * 37 + (contentType?.hashCode() ?: 0)
            result = result * 37 + (matchId?.hashCode() ?: 0)
            result = result * 37 + sportId.hashCode()
            result = result * 37 + isSuccess.hashCode()
            result = result * 37 + requestLocation.hashCode()
            result = result * 37 + (failureReason?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (contentType != null) result += """contentType=$contentType"""
        // matchId and failureReason print raw and only when present. sportId and isSuccess go
        // through sanitize and always print, even when empty.
        if (matchId != null) result += """matchId=$matchId"""
        result += """sportId=${sanitize(sportId)}"""
        result += """isSuccess=${sanitize(isSuccess)}"""
        result += """requestLocation=$requestLocation"""
        if (failureReason != null) result += """failureReason=$failureReason"""
        return result.joinToString(prefix = "MultimediaRequestResult{", separator = ", ", postfix = "}")
    }

    // Passing null explicitly for matchId or failureReason clears it, which differs from passing
    // "", since the two encode differently.
    public fun copy(
        contentType: MultimediaContentType? = this.contentType,
        matchId: String? = this.matchId,
        sportId: String = this.sportId,
        isSuccess: String = this.isSuccess,
        requestLocation: MultimediaRequestLocation = this.requestLocation,
        failureReason: String? = this.failureReason,
        unknownFields: UnknownFields = this.unknownFields,
    ): MultimediaRequestResult = MultimediaRequestResult(contentType, matchId, sportId, isSuccess, requestLocation, failureReason, unknownFields)

    public companion object {
        /**
         * MultimediaContentType is a plain enum, so it goes on the wire by these numbers; 0 stays unset.
         */
        private val CONTENT_TYPE_ADAPTER: ProtoAdapter<MultimediaContentType> = object : ProtoAdapter<MultimediaContentType>(
            FieldEncoding.VARINT, MultimediaContentType::class, null, Syntax.PROTO_3, null, "analytics.proto"
        ) {
            // This duplicates the numbering in the adapter of the same name in
            // MultimediaContainerManipulation; a change to one is not seen by the other.
            private fun number(value: MultimediaContentType): Int = when (value) {
                MultimediaContentType.STREAM -> 1
                MultimediaContentType.VISUALISATION -> 2
            }

            override fun encodedSize(value: MultimediaContentType): Int = ProtoAdapter.INT32.encodedSize(number(value))

            override fun encode(writer: ProtoWriter, value: MultimediaContentType) = ProtoAdapter.INT32.encode(writer, number(value))

            override fun encode(writer: ReverseProtoWriter, value: MultimediaContentType) = ProtoAdapter.INT32.encode(writer, number(value))

            // 0 and any number above 2 throw, so a content type sent as 0 never decodes to a
            // constant.
            override fun decode(reader: ProtoReader): MultimediaContentType = when (val number = ProtoAdapter.INT32.decode(reader)) {
                1 -> MultimediaContentType.STREAM
                2 -> MultimediaContentType.VISUALISATION
                else -> throw ProtoAdapter.EnumConstantNotFoundException(number, MultimediaContentType::class)
            }

            // Enum constants are returned unchanged by redaction.
            override fun redact(value: MultimediaContentType): MultimediaContentType = value
        }

        @JvmField
        public val ADAPTER: ProtoAdapter<MultimediaRequestResult> = object : ProtoAdapter<MultimediaRequestResult>(
            FieldEncoding.LENGTH_DELIMITED,
            MultimediaRequestResult::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.MultimediaRequestResult",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: MultimediaRequestResult): Int {
                var size = value.unknownFields.size
                if (value.contentType != null) size += CONTENT_TYPE_ADAPTER.encodedSizeWithTag(1, value.contentType)
                // STRING_VALUE wraps the string in a nested message. An empty matchId is therefore
                // still written when non-null and decodes back as "" rather than null.
                if (value.matchId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.matchId)
                // sportId "ab" adds 1 key byte, 1 length byte and 2 bytes of data, so 4. An empty
                // sportId adds nothing and decodes as empty.
                if (value.sportId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sportId)
                if (value.isSuccess != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.isSuccess)
                // requestLocation TICKET adds 1 key byte plus 1 varint byte, or 2; UNSPECIFIED
                // adds none.
                if (value.requestLocation != MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED) size += MultimediaRequestLocation.ADAPTER.encodedSizeWithTag(5, value.requestLocation)
                // failureReason follows the same wrapper rule as matchId: it costs bytes whenever
                // it is non-null, even when empty.
                if (value.failureReason != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.failureReason)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MultimediaRequestResult) {
                // Known fields go out in tag order 1 to 6, then the retained unknown bytes. Each
                // check here must match the one in encodedSize.
                if (value.contentType != null) CONTENT_TYPE_ADAPTER.encodeWithTag(writer, 1, value.contentType)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.matchId)
                if (value.sportId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sportId)
                if (value.isSuccess != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.isSuccess)
                if (value.requestLocation != MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED) MultimediaRequestLocation.ADAPTER.encodeWithTag(writer, 5, value.requestLocation)
                if (value.failureReason != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.failureReason)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MultimediaRequestResult) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
                // Fields are emitted from tag 6 down to tag 1 so that, once prepended, they read
                // in the same order as the forward writer's output.
                if (value.failureReason != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.failureReason)
                if (value.requestLocation != MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED) MultimediaRequestLocation.ADAPTER.encodeWithTag(writer, 5, value.requestLocation)
                if (value.isSuccess != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.isSuccess)
                if (value.sportId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sportId)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.matchId)
                if (value.contentType != null) CONTENT_TYPE_ADAPTER.encodeWithTag(writer, 1, value.contentType)
            }

            override fun decode(reader: ProtoReader): MultimediaRequestResult {
                // The start values equal what encode omits, so skipped fields come back as null,
                // empty or UNSPECIFIED.
                var contentType: MultimediaContentType? = null
                var matchId: String? = null
                var sportId: String = ""
                var isSuccess: String = ""
                var requestLocation: MultimediaRequestLocation = MultimediaRequestLocation.MULTIMEDIA_REQUEST_LOCATION_UNSPECIFIED
                var failureReason: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unmapped content-type number, including 0, is kept as an unknown
                        // varint under tag 1, and contentType stays null.
                        1 -> try {
                            contentType = CONTENT_TYPE_ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Decoding the wrapper yields the inner string, so a present tag 2 gives a
                        // non-null matchId even when that string is empty.
                        2 -> matchId = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> sportId = ProtoAdapter.STRING.decode(reader)
                        4 -> isSuccess = ProtoAdapter.STRING.decode(reader)
                        // A location number outside 0 to 3 leaves requestLocation UNSPECIFIED and
                        // keeps the number in unknownFields. For example, 5 is written back as tag
                        // 5 with value 5.
                        5 -> try {
                            requestLocation = MultimediaRequestLocation.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // failureReason is decoded like matchId, so it is null only when tag 6 is
                        // absent.
                        6 -> failureReason = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MultimediaRequestResult(
                    contentType = contentType,
                    matchId = matchId,
                    sportId = sportId,
                    isSuccess = isSuccess,
                    requestLocation = requestLocation,
                    failureReason = failureReason,
                    unknownFields = unknownFields
                )
            }

            // matchId and failureReason are passed through STRING_VALUE's redact when present. The
            // other declared fields pass through unchanged, and the unknown bytes are dropped.
            override fun redact(value: MultimediaRequestResult): MultimediaRequestResult = value.copy(
                matchId = value.matchId?.let(ProtoAdapter.STRING_VALUE::redact),
                failureReason = value.failureReason?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcel transport encodes and decodes through ADAPTER, so wrapper and default rules above
        // hold across a Parcel as well.
        @JvmField
        public val CREATOR: Parcelable.Creator<MultimediaRequestResult> = AndroidMessage.newCreator<MultimediaRequestResult>(ADAPTER)
    }
}
