/*
 * Holds the event, market and odd ids that pick out one selection, plus an optional special value,
 * as a proto3 message that Wire can encode, decode, compare and parcel. The three id strings
 * follow proto3 identity rules, so an empty string is never written and decodes back as empty. The
 * special value is a StringValue wrapper, so its absence differs from an empty string. Reading and
 * writing go through ADAPTER, which keeps unrecognised tags in unknownFields so that a decode
 * followed by an encode does not lose them. CREATOR and SelectionFriend both depend on this
 * adapter.
 */
package com.norrivia.social.data

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * eventId, marketId and oddId default to "" and are marked OMIT_IDENTITY, so empty values are
 * skipped on encode. oddSpecialValue has no such label and uses the STRING_VALUE adapter, where
 * null means field 4 is absent.
 */
class SelectionIdentifier(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "eventId",
        schemaIndex = 0
    )
    val eventId: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "marketId",
        schemaIndex = 1
    )
    val marketId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "oddId",
        schemaIndex = 2
    )
    val oddId: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "oddSpecialValue",
        schemaIndex = 3
    )
    val oddSpecialValue: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SelectionIdentifier, Nothing>(ADAPTER, unknownFields) {

    fun copy(
        eventId: String = this.eventId,
        marketId: String = this.marketId,
        oddId: String = this.oddId,
        oddSpecialValue: String? = this.oddSpecialValue,
        unknownFields: ByteString = this.unknownFields
    ) = SelectionIdentifier(eventId, marketId, oddId, oddSpecialValue, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SelectionIdentifier) return false
        // Unknown fields are compared as well, so retained extra tags can make otherwise equal
        // selections differ.
        if (unknownFields != other.unknownFields) return false
        if (eventId != other.eventId) return false
        if (marketId != other.marketId) return false
        if (oddId != other.oddId) return false
        if (oddSpecialValue != other.oddSpecialValue) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value is reused once it is non-zero; a zero result is computed again on each
        // call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + eventId.hashCode()
            result = result * 37 + marketId.hashCode()
            result = result * 37 + oddId.hashCode()
            // A null special value adds 0 at this step. An empty special value adds the hash of
            // "", which is also 0, so the two cases hash the same but are still unequal under
            // equals.
            result = result * 37 + (oddSpecialValue?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """eventId=${sanitize(eventId)}"""
        result += """marketId=${sanitize(marketId)}"""
        result += """oddId=${sanitize(oddId)}"""
        // The special value is left out of the text when it is null. The three ids always appear,
        // even when they are empty.
        if (oddSpecialValue != null) result += """oddSpecialValue=$oddSpecialValue"""
        return result.joinToString(
            prefix = "SelectionIdentifier{",
            separator = ", ",
            postfix = "}"
        )
    }

    /**
     * Instances come only from the constructor, copy or decode. This method always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectionIdentifier> = object : ProtoAdapter<SelectionIdentifier>(
            FieldEncoding.LENGTH_DELIMITED,
            SelectionIdentifier::class,
            "type.googleapis.com/SelectionIdentifier",
            PROTO_3,
            null,
            "social.proto"
        ) {
            override fun encodedSize(value: SelectionIdentifier): Int {
                var size = value.unknownFields.size
                if (value.eventId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.eventId)
                if (value.marketId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.marketId)
                if (value.oddId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.oddId)
                // STRING_VALUE writes a nested wrapper message, so a non-null value costs a key, a
                // length and the inner field. For "1.5", the inner field is 1+1+3=5 bytes and the
                // outer is 1+1+5=7.
                if (value.oddSpecialValue != null) size +=
                        ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.oddSpecialValue)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SelectionIdentifier) {
                if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.eventId)
                if (value.marketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.marketId)
                if (value.oddId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.oddId)
                // This check is against null rather than "", so an empty but present special value
                // is still written.
                if (value.oddSpecialValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
                    value.oddSpecialValue)
                // Unknown bytes are appended after the known tags 1 to 4.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SelectionIdentifier) {
                // The reverse writer prepends, so unknown fields go in first and tag 1 last, which
                // leaves tag 1 first in the final bytes.
                writer.writeBytes(value.unknownFields)
                if (value.oddSpecialValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
                    value.oddSpecialValue)
                if (value.oddId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.oddId)
                if (value.marketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                    value.marketId)
                if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.eventId)
            }

            override fun decode(reader: ProtoReader): SelectionIdentifier {
                var eventId: String = ""
                var marketId: String = ""
                var oddId: String = ""
                var oddSpecialValue: String? = null
                // Each known tag overwrites its local variable, and any other tag is kept as raw
                // bytes in the returned ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> eventId = ProtoAdapter.STRING.decode(reader)
                        2 -> marketId = ProtoAdapter.STRING.decode(reader)
                        3 -> oddId = ProtoAdapter.STRING.decode(reader)
                        // A missing tag 4 leaves this null, which keeps it apart from a decoded
                        // empty string.
                        4 -> oddSpecialValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SelectionIdentifier(
                    eventId = eventId,
                    marketId = marketId,
                    oddId = oddId,
                    oddSpecialValue = oddSpecialValue,
                    unknownFields = unknownFields
                )
            }

            // The ids are kept unchanged. Only the special value goes through the wrapper
            // adapter's redact, and unknown fields are cleared.
            override fun redact(value: SelectionIdentifier): SelectionIdentifier = value.copy(
                oddSpecialValue = value.oddSpecialValue?.let { ProtoAdapter.STRING_VALUE.redact(it)
                    },
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SelectionIdentifier> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
