/*
 * Holds five optional strings describing how a session was reached, and converts them to and from
 * protobuf bytes through the companion ADAPTER. Instances are immutable: copy builds a changed
 * instance. Any bytes for tags this class does not read are kept in unknownFields, so they survive
 * a decode and re-encode. encodedSize, both encode overloads and decode must use the same tags, 1
 * to 5. CREATOR reuses the same adapter, so Parcel transport carries the same bytes as any other
 * encoding.
 */
package com.norrivia.analytics.model

import okio.ByteString as l_2
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

/**
 * Analytics event: how the session was reached, from the UTM parameters of the opening link.
 * Every field is optional: null means absent.
 */
class SessionSessionType(
    campaign: String? = null,
    medium: String? = null,
    source: String? = null,
    content: String? = null,
    terms: String? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<SessionSessionType, Nothing>(ADAPTER, unknownFields) {
    /**
     * Each string uses the STRING_VALUE adapter, which wraps the text in a
     * google.protobuf.StringValue message, so null (nothing written) stays distinct from any
     * present value. The tag here must match the tag used in the adapter below.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "campaign", schemaIndex = 0)
    val campaign: String? = campaign

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "medium", schemaIndex = 1)
    val medium: String? = medium

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "source", schemaIndex = 2)
    val source: String? = source

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "content", schemaIndex = 3)
    val content: String? = content

    /**
     * Tag 5 is the highest tag decode reads; any other tag in the input lands in unknownFields.
     */
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE", jsonName = "terms", schemaIndex = 4)
    val terms: String? = terms

    /**
     * Always throws; to change a message, call copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every parameter defaults to the current value, so copy(medium = "x") changes only medium and
     * keeps the other strings and unknownFields.
     */
    public fun copy(
        campaign: String? = this.campaign,
        medium: String? = this.medium,
        source: String? = this.source,
        content: String? = this.content,
        terms: String? = this.terms,
        unknownFields: l_2 = this.unknownFields
    ): SessionSessionType = SessionSessionType(
        campaign = campaign,
        medium = medium,
        source = source,
        content = content,
        terms = terms,
        unknownFields = unknownFields
    )

    /**
     * Equality needs identical unknownFields bytes as well as all five strings, so a message
     * decoded with extra unread tags differs from one built from the same known values.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionSessionType) return false
        if (unknownFields != other.unknownFields) return false
        if (campaign != other.campaign) return false
        if (medium != other.medium) return false
        if (source != other.source) return false
        if (content != other.content) return false
        if (terms != other.terms) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field. It starts from unknownFields and folds in each
     * string in tag order as result * 37 + hash, with Int overflow wrapping and a null string
     * adding 0. Because 0 means "not cached", a message whose hash is 0 recomputes it on every
     * call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + campaign.hashCode()
            result = result * 37 + medium.hashCode()
            result = result * 37 + source.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + terms.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, in tag order, and never unknownFields: with campaign and source
     * set it prints SessionSessionType{campaign=..., source=...}, and with nothing set
     * SessionSessionType{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (campaign != null) result += """campaign=$campaign"""
        if (medium != null) result += """medium=$medium"""
        if (source != null) result += """source=$source"""
        if (content != null) result += """content=$content"""
        if (terms != null) result += """terms=$terms"""
        return result.joinToString(prefix = "SessionSessionType{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * The constructor passes this adapter to the base class, and every encode, decode and
         * Parcel round trip of this message goes through it.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SessionSessionType> = object : ProtoAdapter<SessionSessionType>(
            FieldEncoding.LENGTH_DELIMITED,
            SessionSessionType::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionType",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Adds the unknownFields byte count to the tagged size of each non-null string. For
            // campaign = "abc" the StringValue wrapper is 5 bytes (key, length, 3 text bytes), and
            // the outer key and length add 2, so the total is 7. This must equal what encode
            // writes, because a message nesting this one uses it as the length prefix.
            public override fun encodedSize(`value`: SessionSessionType): Int {
                var size = value.unknownFields.size
                size += value.campaign?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, it) } ?: 0
                size += value.medium?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, it) } ?: 0
                size += value.source?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, it) } ?: 0
                size += value.content?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, it) } ?: 0
                size += value.terms?.let { ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, it) } ?: 0
                return size
            }

            // Writes present fields in ascending tag order, then appends the kept unknown bytes; a
            // null field writes nothing.
            public override fun encode(writer: ProtoWriter, `value`: SessionSessionType) {
                value.campaign?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, it) }
                value.medium?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, it) }
                value.source?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, it) }
                value.content?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, it) }
                value.terms?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, it) }
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
            // unknown bytes first, then tag 5 down to tag 1. The output has the same layout as the
            // forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: SessionSessionType) {
                writer.writeBytes(value.unknownFields)
                value.terms?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, it) }
                value.content?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, it) }
                value.source?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, it) }
                value.medium?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, it) }
                value.campaign?.let { ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, it) }
            }

            public override fun decode(reader: ProtoReader): SessionSessionType {
                var campaign: String? = null
                var medium: String? = null
                var source: String? = null
                var content: String? = null
                var terms: String? = null
                // forEachTag runs the block once per field read and returns the bytes of every
                // field handed to readUnknownField; if a tag repeats, the later value overwrites
                // the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> campaign = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> medium = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> source = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> content = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> terms = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any field that was absent from the input stays null.
                return SessionSessionType(
                    campaign = campaign,
                    medium = medium,
                    source = source,
                    content = content,
                    terms = terms,
                    unknownFields = unknownFields
                )
            }

            // Keeps all five strings and drops only the unknown bytes, since none of the known
            // fields is marked as redacted.
            public override fun redact(`value`: SessionSessionType): SessionSessionType = value.copy(unknownFields = l_2.EMPTY)
        }

        /**
         * Lets the message travel in an Android Parcel by encoding and decoding it with ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SessionSessionType> = AndroidMessage.newCreator(ADAPTER)
    }
}
