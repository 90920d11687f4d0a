/*
 * Models a proto3 message holding a 64-bit count (tag 1) and an optional SelectionIdentifier (tag
 * 2), with unrecognised wire bytes carried in unknownFields. The companion ADAPTER decodes
 * instances, sizes and encodes them in forward or reverse order, and produces redacted copies.
 * CREATOR reuses it, so parcels carry the encoded bytes. Under proto3 identity rules a zero count
 * is never written and a missing tag 1 decodes as 0, so the two cannot be told apart after a round
 * trip.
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
import okio.ByteString

class SelectionCount(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val count: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.norrivia.social.data.SelectionIdentifier#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "selectionIdentifier",
        schemaIndex = 1,
    )
    val selectionIdentifier: SelectionIdentifier? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SelectionCount, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so changed instances come only from copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        count: Long = this.count,
        selectionIdentifier: SelectionIdentifier? = this.selectionIdentifier,
        unknownFields: ByteString = this.unknownFields,
    ): SelectionCount = SelectionCount(count, selectionIdentifier, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectionCount) return false
        // Unknown fields take part in equality, so messages that differ only in unrecognised bytes
        // are unequal.
        if (unknownFields != other.unknownFields) return false
        if (count != other.count) return false
        if (selectionIdentifier != other.selectionIdentifier) return false
        return true
    }

    public override fun hashCode(): Int {
        // The base class caches the hash, with 0 meaning not yet computed, so a hash that happens
        // to be 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Long.hashCode mixes the upper and lower 32 bits, so counts that differ only in their
            // high bits still hash differently.
            result = result * 37 + count.hashCode()
            result = result * 37 + (selectionIdentifier?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // count is always printed, even when 0, while a null identifier is left out, so a default
        // instance prints "SelectionCount{count=0}".
        result += """count=$count"""
        if (selectionIdentifier != null) result += """selectionIdentifier=$selectionIdentifier"""
        return result.joinToString(prefix = "SelectionCount{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SelectionCount> = object : ProtoAdapter<SelectionCount>(
            FieldEncoding.LENGTH_DELIMITED,
            SelectionCount::class,
            "type.googleapis.com/SelectionCount",
            Syntax.PROTO_3,
            null,
            "social.proto"
        ) {
            public override fun encodedSize(value: SelectionCount): Int {
                var size = value.unknownFields.size
                // Zero is skipped. For count = 5 the field costs 2 bytes, one tag byte and one
                // varint byte. A negative count such as -1 is sign-extended to a 10-byte varint
                // and costs 11.
                if (value.count != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.count)
                if (value.selectionIdentifier != null) {
                    size += SelectionIdentifier.ADAPTER.encodedSizeWithTag(2, value.selectionIdentifier)
                }
                return size
            }

            public override fun encode(writer: ProtoWriter, value: SelectionCount) {
                // These checks must match encodedSize, because the writer relies on that size
                // being exact for the length prefix around this message.
                if (value.count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
                if (value.selectionIdentifier != null) {
                    SelectionIdentifier.ADAPTER.encodeWithTag(writer, 2, value.selectionIdentifier)
                }
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: SelectionCount) {
                // The reverse writer builds bytes from the end, so writing unknown fields first
                // and count last gives the same order as the forward encode: count, identifier,
                // unknown fields.
                writer.writeBytes(value.unknownFields)
                if (value.selectionIdentifier != null) {
                    SelectionIdentifier.ADAPTER.encodeWithTag(writer, 2, value.selectionIdentifier)
                }
                if (value.count != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.count)
            }

            public override fun decode(reader: ProtoReader): SelectionCount {
                // These defaults match the constructor's, so any field absent from the input stays
                // 0 or null.
                var count: Long = 0L
                var selectionIdentifier: SelectionIdentifier? = null
                // Each tag other than 1 and 2 is skipped through readUnknownField, and forEachTag
                // returns those raw bytes as unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> count = ProtoAdapter.INT64.decode(reader)
                        // A repeated tag 2 replaces the earlier identifier, so the last one read
                        // wins.
                        2 -> selectionIdentifier = SelectionIdentifier.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SelectionCount(
                    count = count,
                    selectionIdentifier = selectionIdentifier,
                    unknownFields = unknownFields
                )
            }

            // count is kept unchanged. Only the identifier is redacted through its own adapter,
            // and unknown bytes are dropped because their content cannot be checked.
            public override fun redact(value: SelectionCount): SelectionCount = value.copy(
                selectionIdentifier = value.selectionIdentifier?.let(SelectionIdentifier.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SelectionCount> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
