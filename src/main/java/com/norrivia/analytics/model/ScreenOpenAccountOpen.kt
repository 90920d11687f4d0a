/*
 * Models the event fired when the account screen opens; the message declares no fields and keeps
 * only bytes it did not recognize while decoding. ADAPTER writes those bytes back unchanged and,
 * when reading, routes every tag into them. Equality, hashing and encoded size all come from those
 * bytes alone, and toString never shows them. CREATOR sends instances through Android parcels
 * using ADAPTER.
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

/**
 * The account screen opened: the "screen_open_account_open" event, with no payload fields.
 */
public class ScreenOpenAccountOpen(
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ScreenOpenAccountOpen, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and always throws; instances come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenAccountOpen) return false
        // Equality rests solely on the unknown bytes; instances holding none are equal to each
        // other.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in super.hashCode, where 0 means "not yet computed". Empty
        // unknown bytes hash to 0, so such instances recompute it each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Nothing is ever added, so the output is always "ScreenOpenAccountOpen{}".
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "ScreenOpenAccountOpen{", separator = ", ", postfix = "}")
    }

    public fun copy(
        unknownFields: UnknownFields = this.unknownFields,
    ): ScreenOpenAccountOpen = ScreenOpenAccountOpen(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ScreenOpenAccountOpen> = object : ProtoAdapter<ScreenOpenAccountOpen>(
            FieldEncoding.LENGTH_DELIMITED,
            ScreenOpenAccountOpen::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenAccountOpen",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: ScreenOpenAccountOpen): Int {
                // Equals unknownFields.size, 0 for an instance built with defaults.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ScreenOpenAccountOpen) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ScreenOpenAccountOpen) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ScreenOpenAccountOpen {
                // With no known tags, each field read is stored as an unknown field, so
                // re-encoding reproduces it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ScreenOpenAccountOpen(
                    unknownFields = unknownFields
                )
            }

            // Returns an instance with no unknown bytes, equal to ScreenOpenAccountOpen().
            override fun redact(value: ScreenOpenAccountOpen): ScreenOpenAccountOpen = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Android parcel support built on ADAPTER's encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<ScreenOpenAccountOpen> = AndroidMessage.newCreator<ScreenOpenAccountOpen>(ADAPTER)
    }
}
