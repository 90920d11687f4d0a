/*
 * Carries the content-screen-opened event: two plain strings, contentType and contentId, plus five
 * optional fields that are null when absent, and any unrecognized bytes. The plain strings follow
 * proto3 defaults and are left off the wire when empty. The optional ones use the wrapper adapters
 * STRING_VALUE and INSTANT, so a present field is written even when it is an empty string. ADAPTER
 * keeps encodedSize, both encode orders and decode in agreement on tags 1 to 7. redact clears the
 * unknown bytes and passes each optional field through its adapter's redact, and CREATOR parcels
 * through ADAPTER.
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
 * A content screen (a news article, a video...) opened: the "screen_open_content_open" event.
 * contentType and contentId always have a value; the other fields are absent when null.
 */
public class ScreenOpenContentOpen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contentType",
        schemaIndex = 0,
    )
    public val contentType: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contentId",
        schemaIndex = 1,
    )
    public val contentId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "title",
        schemaIndex = 2,
    )
    public val title: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "description",
        schemaIndex = 3,
    )
    public val description: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "publishedAt",
        schemaIndex = 4,
    )
    public val publishedAt: java.time.Instant? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "authorName",
        schemaIndex = 5,
    )
    public val authorName: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "categoryName",
        schemaIndex = 6,
    )
    public val categoryName: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ScreenOpenContentOpen, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Hidden from Kotlin and throws whenever called; construct directly or use copy.
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenContentOpen) return false
        // All seven fields and the unknown bytes must match. A title of null and a title of "" are
        // different values and make instances unequal.
        if (unknownFields != other.unknownFields) return false
        if (contentType != other.contentType) return false
        if (contentId != other.contentId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (publishedAt != other.publishedAt) return false
        if (authorName != other.authorName) return false
        if (categoryName != other.categoryName) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in super.hashCode, with 0 meaning "not computed". A null field
        // contributes 0, and so does an empty string, because "".hashCode() is 0. So title = null
        // and title = "" give the same hash even though equals tells them apart.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + contentType.hashCode()
            result = result * 37 + contentId.hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (description?.hashCode() ?: 0)
            result = result * 37 + (publishedAt?.hashCode() ?: 0)
            result = result * 37 + (authorName?.hashCode() ?: 0)
            result = result * 37 + (categoryName?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the two plain strings go through sanitize, and they are always printed, even when
        // empty. The nullable fields that follow are printed only when present.
        result += """contentType=${sanitize(contentType)}"""
        result += """contentId=${sanitize(contentId)}"""
        if (title != null) result += """title=$title"""
        if (description != null) result += """description=$description"""
        if (publishedAt != null) result += """publishedAt=$publishedAt"""
        if (authorName != null) result += """authorName=$authorName"""
        if (categoryName != null) result += """categoryName=$categoryName"""
        return result.joinToString(prefix = "ScreenOpenContentOpen{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so passing title = null clears just that field
    // and keeps the rest, including unknownFields.
    public fun copy(
        contentType: String = this.contentType,
        contentId: String = this.contentId,
        title: String? = this.title,
        description: String? = this.description,
        publishedAt: java.time.Instant? = this.publishedAt,
        authorName: String? = this.authorName,
        categoryName: String? = this.categoryName,
        unknownFields: UnknownFields = this.unknownFields,
    ): ScreenOpenContentOpen = ScreenOpenContentOpen(contentType, contentId, title, description, publishedAt, authorName, categoryName, unknownFields)

    public companion object {
        // ADAPTER is the single codec shared by proto encoding, decoding, redaction and the
        // Parcelable CREATOR below.
        @JvmField
        public val ADAPTER: ProtoAdapter<ScreenOpenContentOpen> = object : ProtoAdapter<ScreenOpenContentOpen>(
            FieldEncoding.LENGTH_DELIMITED,
            ScreenOpenContentOpen::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenContentOpen",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: ScreenOpenContentOpen): Int {
                var size = value.unknownFields.size
                // For example, contentType "news" adds encodedSizeWithTag(1, "news") = 6: one tag
                // byte, one length byte and four bytes of text.
                if (value.contentType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.contentType)
                if (value.contentId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.contentId)
                // The null test, not an empty check, decides presence, so a title of "" is still
                // counted as a wrapper field.
                if (value.title != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.title)
                if (value.description != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.description)
                // INSTANT writes the timestamp as a nested message under tag 5 when publishedAt is
                // set.
                if (value.publishedAt != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.publishedAt)
                if (value.authorName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.authorName)
                if (value.categoryName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.categoryName)
                // Must equal the byte count encode produces for the same value, because an
                // enclosing message writes this size as the length prefix.
                return size
            }

            override fun encode(writer: ProtoWriter, value: ScreenOpenContentOpen) {
                // Fields are written in ascending tag order with the same conditions used in
                // encodedSize.
                if (value.contentType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contentType)
                if (value.contentId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contentId)
                if (value.title != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.title)
                if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.description)
                if (value.publishedAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.publishedAt)
                if (value.authorName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.authorName)
                if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.categoryName)
                // Unknown bytes follow the known fields, so data this class does not model is
                // carried through a decode-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ScreenOpenContentOpen) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
                // Optional fields go first here, in descending tag order, so the prepended output
                // still reads 1 to 7 from front to back.
                if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.categoryName)
                if (value.authorName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.authorName)
                if (value.publishedAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.publishedAt)
                if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.description)
                if (value.title != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.title)
                if (value.contentId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contentId)
                // contentType is written last because the reverse writer prepends, which puts it
                // at the front of the output.
                if (value.contentType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contentType)
            }

            override fun decode(reader: ProtoReader): ScreenOpenContentOpen {
                // Starting values match what encode omits, so a tag missing from the input yields
                // "" for the plain strings and null for the optional fields.
                var contentType: String = ""
                var contentId: String = ""
                var title: String? = null
                var description: String? = null
                var publishedAt: java.time.Instant? = null
                var authorName: String? = null
                var categoryName: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a tag repeats, each assignment replaces the earlier value, so the
                        // last occurrence wins.
                        1 -> contentType = ProtoAdapter.STRING.decode(reader)
                        2 -> contentId = ProtoAdapter.STRING.decode(reader)
                        // STRING_VALUE reads the wrapper message, so a title that was present but
                        // empty comes back as "" rather than null.
                        3 -> title = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> description = ProtoAdapter.STRING_VALUE.decode(reader)
                        // The nested timestamp is converted back to a java.time.Instant.
                        5 -> publishedAt = ProtoAdapter.INSTANT.decode(reader)
                        6 -> authorName = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> categoryName = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields holds every tag outside 1 to 7 that forEachTag collected through
                // readUnknownField.
                return ScreenOpenContentOpen(
                    contentType = contentType,
                    contentId = contentId,
                    title = title,
                    description = description,
                    publishedAt = publishedAt,
                    authorName = authorName,
                    categoryName = categoryName,
                    unknownFields = unknownFields
                )
            }

            // contentType and contentId are copied unchanged. Each optional field that is present
            // goes through its own adapter's redact, and null fields stay null.
            override fun redact(value: ScreenOpenContentOpen): ScreenOpenContentOpen = value.copy(
                title = value.title?.let(ProtoAdapter.STRING_VALUE::redact),
                description = value.description?.let(ProtoAdapter.STRING_VALUE::redact),
                publishedAt = value.publishedAt?.let(ProtoAdapter.INSTANT::redact),
                authorName = value.authorName?.let(ProtoAdapter.STRING_VALUE::redact),
                categoryName = value.categoryName?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcel round trips go through ADAPTER, so they keep all seven fields and the unknown
        // bytes.
        @JvmField
        public val CREATOR: Parcelable.Creator<ScreenOpenContentOpen> = AndroidMessage.newCreator<ScreenOpenContentOpen>(ADAPTER)
    }
}
