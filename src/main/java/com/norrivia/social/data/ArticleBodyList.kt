/*
 * Models a list block of an article body as a proto3 message with an id, an ordered list of item
 * strings and a style string, serialized through ADAPTER. Decoding starts from empty defaults,
 * fills fields tag by tag, keeps unrecognised tags as raw bytes and then builds the message.
 * Encoding writes id and style only when non-empty, then every item, then replays those raw bytes.
 * equals and hashCode cover the three fields plus the raw bytes, and CREATOR carries the message
 * through an Android Parcel using the same adapter.
 */
package com.norrivia.social.data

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ArticleBodyList(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val id: String = "",
    items: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val style: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ArticleBodyList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * items is the only repeated field, so it has no empty check like id and style: an empty list
     * simply writes nothing. The public property is built from the constructor parameter through
     * immutableCopyOf rather than declared in the constructor.
     */
    val items: List<String> = immutableCopyOf("items", items)

    /**
     * @suppress
     * Builders are deprecated and only available in a javaInterop build; see
     * <a href="https://square.github.io/wire/wire_compiler/#kotlin">Kotlin with Java</a>.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to this instance's value, so callers change only what they name;
     * redact uses this to replace unknownFields alone.
     */
    fun copy(
        id: String = this.id,
        items: List<String> = this.items,
        style: String = this.style,
        unknownFields: ByteString = this.unknownFields,
    ): ArticleBodyList = ArticleBodyList(id, items, style, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ArticleBodyList) return false
        // Unrecognised bytes take part in equality, so two lists with the same id, items and style
        // but different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (items != other.items) return false
        if (style != other.style) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed, so a hash that itself
        // comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // Int overflow wrapping silently.
            result = result * 37 + id.hashCode()
            result = result * 37 + items.hashCode()
            result = result * 37 + style.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        // An empty item list is left out of the text, while id and style always appear, even when
        // empty; unknownFields never appear.
        if (items.isNotEmpty()) result += """items=${sanitize(items)}"""
        result += """style=${sanitize(style)}"""
        return result.joinToString(prefix = "ArticleBodyList{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ArticleBodyList> = object : ProtoAdapter<ArticleBodyList>(
            FieldEncoding.LENGTH_DELIMITED, 
            ArticleBodyList::class, 
            "type.googleapis.com/ArticleBodyList", 
            Syntax.PROTO_3, 
            null, 
            "social.proto"
        ) {
            // The size must match what encode writes: empty strings add nothing, as in both encode
            // methods, and the repeated adapter counts one tagged entry per item, so an empty list
            // adds 0.
            override fun encodedSize(value: ArticleBodyList): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.items)
                if (value.style != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.style)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ArticleBodyList) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.items)
                if (value.style != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.style)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run opposite to the
            // forward encode to give the same bytes: tag 1, the tag 2 entries, tag 3, then the
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: ArticleBodyList) {
                writer.writeBytes(value.unknownFields)
                if (value.style != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.style)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.items)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            override fun decode(reader: ProtoReader): ArticleBodyList {
                var id: String = ""
                val items = mutableListOf<String>()
                var style: String = ""
                // forEachTag runs the block once per field read and returns the bytes of tags
                // passed to readUnknownField. A repeated tag 1 or 3 keeps the last value, while
                // each tag 2 appends, so item order follows the input.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> items.add(ProtoAdapter.STRING.decode(reader))
                        3 -> style = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ArticleBodyList(
                    id = id,
                    items = items,
                    style = style,
                    unknownFields = unknownFields
                )
            }

            // Only the unrecognised bytes are dropped; id, items and style are kept unchanged.
            override fun redact(value: ArticleBodyList): ArticleBodyList = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the message be written to and read back from an Android Parcel, with ADAPTER doing
         * the byte conversion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleBodyList> = AndroidMessage.newCreator(ADAPTER)
    }
}
