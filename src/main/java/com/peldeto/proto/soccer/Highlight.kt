/*
 * Holds a protobuf (proto3) message with two payloads that share the oneof "value": an Opta
 * highlight at tag 1 and a Betradar highlight at tag 2. At most one of them may be set. The
 * companion ADAPTER does all wire work: it computes the size, encodes forward and in reverse,
 * decodes and redacts. The same adapter is handed to the superclass and used to build the
 * Parcelable CREATOR. Instances are immutable, and changes go through copy, which creates a new
 * instance and so runs the constructor check again.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString as l_2

class Highlight(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.HighlightOpta#ADAPTER",
        jsonName = "highlightOpta",
        oneofName = "value",
        schemaIndex = 0
    )
    val highlightOpta: HighlightOpta? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.soccer.HighlightBetradar#ADAPTER",
        jsonName = "highlightBetradar",
        oneofName = "value",
        schemaIndex = 1
    )
    val highlightBetradar: HighlightBetradar? = null,
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<Highlight, Nothing>(ADAPTER, unknownFields) {
    init {
        // Enforces the oneof rule: constructing with both payloads non-null throws
        // IllegalArgumentException. This also applies to copy and to decode, so input that carries
        // both tag 1 and tag 2 fails to decode rather than keeping one of them.
        require(countNonNull(highlightOpta, highlightBetradar) <= 1) {
            "At most one of highlight_opta, highlight_betradar may be non-null"
        }
    }

    /**
     * Builders are not available here; calling this always throws AssertionError, so create or
     * change instances through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Highlight) return false
        // Preserved unknown bytes count toward equality, so two messages with the same payload but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (highlightOpta != other.highlightOpta) return false
        if (highlightBetradar != other.highlightBetradar) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; a hash that happens
        // to be 0 is recomputed on each call but gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (highlightOpta?.hashCode() ?: 0)
            result = result * 37 + (highlightBetradar?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set payloads are listed, so an instance with neither set prints as "Highlight{}".
        if (highlightOpta != null) result += """highlightOpta=$highlightOpta"""
        if (highlightBetradar != null) result += """highlightBetradar=$highlightBetradar"""
        return result.joinToString(prefix = "Highlight{", separator = ", ", postfix = "}")
    }

    fun copy(
        highlightOpta: HighlightOpta? = this.highlightOpta,
        highlightBetradar: HighlightBetradar? = this.highlightBetradar,
        unknownFields: l_2 = this.unknownFields
    ) = Highlight(highlightOpta, highlightBetradar, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Highlight> = object : ProtoAdapter<Highlight>(
            FieldEncoding.LENGTH_DELIMITED,
            Highlight::class,
            "type.googleapis.com/soccer.Highlight",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            // Both payloads are passed even when null; the adapter's WithTag methods accept null
            // and add nothing for it, so at most one field contributes here.
            override fun encodedSize(value: Highlight): Int {
                var size = value.unknownFields.size
                size += HighlightOpta.ADAPTER.encodedSizeWithTag(1, value.highlightOpta)
                size += HighlightBetradar.ADAPTER.encodedSizeWithTag(2, value.highlightBetradar)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Highlight) {
                HighlightOpta.ADAPTER.encodeWithTag(writer, 1, value.highlightOpta)
                HighlightBetradar.ADAPTER.encodeWithTag(writer, 2, value.highlightBetradar)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run backwards
            // (unknown bytes, then tag 2, then tag 1) to give the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: Highlight) {
                writer.writeBytes(value.unknownFields)
                HighlightBetradar.ADAPTER.encodeWithTag(writer, 2, value.highlightBetradar)
                HighlightOpta.ADAPTER.encodeWithTag(writer, 1, value.highlightOpta)
            }

            override fun decode(reader: ProtoReader): Highlight {
                var highlightOpta: HighlightOpta? = null
                var highlightBetradar: HighlightBetradar? = null
                // forEachTag reads fields until the message ends and returns the bytes of every
                // field that was passed to readUnknownField; if a tag repeats, the later value
                // replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> highlightOpta = HighlightOpta.ADAPTER.decode(reader)
                        2 -> highlightBetradar = HighlightBetradar.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Highlight(
                    highlightOpta = highlightOpta,
                    highlightBetradar = highlightBetradar,
                    unknownFields = unknownFields
                )
            }

            // Redacts whichever payload is set through its own adapter and drops unknown fields; a
            // null payload stays null.
            override fun redact(value: Highlight): Highlight = value.copy(
                highlightOpta = value.highlightOpta?.let(HighlightOpta.ADAPTER::redact),
                highlightBetradar = value.highlightBetradar?.let(HighlightBetradar.ADAPTER::redact),
                unknownFields = l_2.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Highlight> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
