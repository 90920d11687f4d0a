/*
 * Models one page of communities plus an optional next-page token, and converts it to and from
 * protobuf bytes through the companion ADAPTER, which CREATOR reuses for Android parceling. Each
 * Community element is encoded and decoded by Community.ADAPTER as its own tag-1 record. nextPage
 * uses the StringValue wrapper, so a null token means field 2 is absent rather than set.
 * Unrecognized tags read during decoding are kept in unknownFields and written again after the
 * known fields.
 */
package com.norrivia.social.data

import android.os.Parcelable
import okio.ByteString as UnknownFields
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

class Communities(
    communities: List<Community> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 1,
        jsonName = "nextPage"
    )
    val nextPage: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<Communities, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated field 1. It lives in the class body so the property holds the immutableCopyOf
     * result, not the constructor parameter. An empty list writes nothing, and it is also what
     * decoding yields when no tag-1 record is read.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.social.data.Community#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    val communities: List<Community> = immutableCopyOf("communities", communities)

    /**
     * Always throws, so changed instances have to be built with copy.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        communities: List<Community> = this.communities,
        nextPage: String? = this.nextPage,
        unknownFields: UnknownFields = this.unknownFields
    ): Communities = Communities(communities, nextPage, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Communities) return false
        if (unknownFields != other.unknownFields) return false
        if (communities != other.communities) return false
        if (nextPage != other.nextPage) return false
        return true
    }

    /**
     * Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * null nextPage contributes 0 to the mix.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + communities.hashCode()
            result = result * 37 + (nextPage?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty list and a null token are both left out, so a default instance prints as
     * Communities{}.
     */
    override fun toString(): String = buildList {
        if (communities.isNotEmpty()) add("communities=$communities")
        if (nextPage != null) add("nextPage=" + nextPage)
    }.joinToString(prefix = "Communities{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Communities> = object : ProtoAdapter<Communities>(
            FieldEncoding.LENGTH_DELIMITED,
            Communities::class,
            "type.googleapis.com/Communities",
            Syntax.PROTO_3,
            null,
            "social.proto",
        ) {
            // Sums the same pieces that encode writes: each element's tag, length prefix and body,
            // the wrapped nextPage only when it is non-null, and the raw unknown-field bytes.
            override fun encodedSize(value: Communities): Int {
                var size = value.unknownFields.size
                size += Community.ADAPTER.asRepeated().encodedSizeWithTag(1, value.communities)
                if (value.nextPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(
                    2,
                    value.nextPage
                )
                return size
            }

            override fun encode(writer: ProtoWriter, value: Communities) {
                Community.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.communities)
                if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                    writer,
                    2,
                    value.nextPage
                )
                writer.writeBytes(value.unknownFields)
            }

            // Goes in the opposite order to the forward encode because the reverse writer
            // prepends. The final bytes still read communities, then nextPage, then unknown
            // fields.
            override fun encode(writer: ReverseProtoWriter, value: Communities) {
                writer.writeBytes(value.unknownFields)
                if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                    writer,
                    2,
                    value.nextPage
                )
                Community.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.communities)
            }

            // Elements are appended in the order their tag-1 records appear. If tag 2 repeats, the
            // last token is kept.
            override fun decode(reader: ProtoReader): Communities {
                var nextPage: String? = null
                val communities = mutableListOf<Community>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> communities.add(Community.ADAPTER.decode(reader))
                        2 -> nextPage = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passes the mutable list to the constructor, which stores it in the property
                // through immutableCopyOf.
                return Communities(
                    communities = communities,
                    nextPage = nextPage,
                    unknownFields = unknownFields
                )
            }

            // Each community is redacted by Community.ADAPTER and the token by the StringValue
            // adapter, so redaction reaches into nested messages. Unknown fields are dropped
            // entirely.
            override fun redact(value: Communities): Communities = value.copy(
                communities = value.communities.redactElements(Community.ADAPTER),
                nextPage = value.nextPage?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Built from ADAPTER, so unparceling runs through the decode above.
        @JvmField
        val CREATOR: Parcelable.Creator<Communities> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
