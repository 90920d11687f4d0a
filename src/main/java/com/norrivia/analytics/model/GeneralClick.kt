/*
 * Defines an immutable proto3 message with one optional text value carried as a wrapper type, plus
 * its wire adapter and Parcelable creator. A null value marks the field as absent and is never
 * written. Any non-null value, even an empty string, is written under tag 1, so absent and empty
 * stay distinct after decoding. Unrecognised tags are kept as raw bytes, and equality, hashing,
 * copy and parcelling all pass through those bytes and the one known field.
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

public class GeneralClick(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "clickValue",
        schemaIndex = 0,
    )
    public val clickValue: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<GeneralClick, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GeneralClick) return false
        if (unknownFields != other.unknownFields) return false
        if (clickValue != other.clickValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null value adds 0 to the hash. A total of 0 is not kept as cached, so it is
            // computed again on the next call.
            result = result * 37 + (clickValue?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null value is left out of the text form entirely, giving "GeneralClick{}".
        if (clickValue != null) result += """clickValue=$clickValue"""
        return result.joinToString(prefix = "GeneralClick{", separator = ", ", postfix = "}")
    }

    public fun copy(
        clickValue: String? = this.clickValue,
        unknownFields: UnknownFields = this.unknownFields,
    ): GeneralClick = GeneralClick(clickValue, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GeneralClick> = object : ProtoAdapter<GeneralClick>(
            FieldEncoding.LENGTH_DELIMITED, 
            GeneralClick::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.GeneralClick", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            override fun encodedSize(value: GeneralClick): Int {
                var size = value.unknownFields.size
                // Size and write both test for non-null rather than non-empty, so "" still adds 2
                // bytes: one tag byte and a zero length for the empty wrapper.
                if (value.clickValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.clickValue)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GeneralClick) {
                if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.clickValue)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first because the reverse writer prepends, which leaves them after
            // tag 1 in the finished output.
            override fun encode(writer: ReverseProtoWriter, value: GeneralClick) {
                writer.writeBytes(value.unknownFields)
                if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.clickValue)
            }

            override fun decode(reader: ProtoReader): GeneralClick {
                // Starts as null, so a message without tag 1 decodes to an absent value.
                var clickValue: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> clickValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GeneralClick(
                    clickValue = clickValue,
                    unknownFields = unknownFields
                )
            }

            // A present value goes through the wrapper adapter's redact and the unknown bytes are
            // dropped, while a null value stays null.
            override fun redact(value: GeneralClick): GeneralClick = value.copy(
                clickValue = value.clickValue?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<GeneralClick> = AndroidMessage.newCreator<GeneralClick>(ADAPTER)
    }
}
