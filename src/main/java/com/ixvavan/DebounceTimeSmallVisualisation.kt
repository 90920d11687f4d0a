/*
 * Wraps a single int32 value in a proto3 message under tag 1, with its own ADAPTER, Parcel
 * CREATOR, copy, equality and hashing. Zero is the identity value, so the adapter never writes it:
 * a default message encodes to just its unknown bytes, and decoding input without tag 1 yields
 * value 0. Any other tags read during decoding are kept in unknownFields and written after field
 * 1. encodedSize and both encode overloads apply the same zero check, so the computed size matches
 * the bytes written.
 */
package com.ixvavan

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

class DebounceTimeSmallVisualisation(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val value: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DebounceTimeSmallVisualisation, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so modified instances come from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DebounceTimeSmallVisualisation) return false
        if (unknownFields != other.unknownFields) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An Int's hashCode is the number itself, so value 7 adds exactly 7 after the
            // multiply.
            result = result * 37 + value.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the size and encode paths, this prints value even when it is 0, giving
        // DebounceTimeSmallVisualisation{value=0}.
        result += """value=$value"""
        return result.joinToString(prefix = "DebounceTimeSmallVisualisation{", separator = ", ", postfix = "}")
    }

    fun copy(value: Int = this.value, unknownFields: ByteString = this.unknownFields): DebounceTimeSmallVisualisation = DebounceTimeSmallVisualisation(value, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DebounceTimeSmallVisualisation> = object : ProtoAdapter<DebounceTimeSmallVisualisation>(
            FieldEncoding.LENGTH_DELIMITED, 
            DebounceTimeSmallVisualisation::class, 
            "type.googleapis.com/DebounceTimeSmallVisualisation", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            override fun encodedSize(value: DebounceTimeSmallVisualisation): Int {
                var size = value.unknownFields.size
                // Field 1 costs one key byte (tag 1, varint type) plus the varint of the value.
                // For example, value 5 adds 2 bytes. Value -1 is sign-extended to ten varint
                // bytes, so it adds 11.
                if (value.value != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.value)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DebounceTimeSmallVisualisation) {
                if (value.value != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: DebounceTimeSmallVisualisation) {
                writer.writeBytes(value.unknownFields)
                if (value.value != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value)
            }

            override fun decode(reader: ProtoReader): DebounceTimeSmallVisualisation {
                // Starts at the proto3 default, so input without tag 1 decodes to 0. A repeated
                // tag 1 overwrites, keeping the last value read.
                var value: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> value = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DebounceTimeSmallVisualisation(
                    value = value, 
                    unknownFields = unknownFields
                )
            }

            // The int field is kept as it is; only the retained unknown bytes are cleared.
            override fun redact(value: DebounceTimeSmallVisualisation): DebounceTimeSmallVisualisation = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DebounceTimeSmallVisualisation> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
