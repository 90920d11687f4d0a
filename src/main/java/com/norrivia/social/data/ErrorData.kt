/*
 * Passes an opaque proto3 message through without reading any of its fields. decode files every
 * tag under unknownFields. encodedSize, both encoders, equals and hashCode then work on those
 * bytes alone.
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

/**
 * Proto3 entry of Error.data (tag 3). No caller reads its fields, so every field it carries is kept
 * as it came in unknownFields and written back unchanged.
 */
class ErrorData(
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<ErrorData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(unknownFields: UnknownFields = this.unknownFields): ErrorData = ErrorData(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ErrorData) return false
        // Two instances are equal exactly when their raw bytes match byte for byte.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Uses the base message's cached hashCode, where 0 means not computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints no content, whatever bytes are held.
     */
    override fun toString(): String = "ErrorData{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ErrorData> = object : ProtoAdapter<ErrorData>(
            FieldEncoding.LENGTH_DELIMITED,
            ErrorData::class,
            "type.googleapis.com/ErrorData",
            Syntax.PROTO_3,
            null,
            "social.proto",
        ) {
            // The size is the byte count of unknownFields, so 12 stored bytes encode as 12.
            override fun encodedSize(value: ErrorData): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: ErrorData) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ErrorData) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ErrorData {
                // Every tag, whatever its number, is read as unknown, so nothing is interpreted or
                // lost.
                val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
                return ErrorData(unknownFields = unknownFields)
            }

            // Redacting drops every byte, so the result is an empty ErrorData that encodes to
            // nothing.
            override fun redact(value: ErrorData): ErrorData = value.copy(unknownFields = UnknownFields.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
