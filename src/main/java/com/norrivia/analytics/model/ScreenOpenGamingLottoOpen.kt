/*
 * Represents the lotto-screen-opened event, a message without declared fields that keeps only the
 * unrecognized bytes found while decoding. ADAPTER's decode stores every incoming tag in those
 * bytes and its encode writes them back verbatim, so encoded size equals their length. equals and
 * hashCode look only at those bytes, toString prints a fixed "ScreenOpenGamingLottoOpen{}", and
 * CREATOR parcels through ADAPTER.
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
 * The lotto screen opened: the "screen_open_gaming_lotto_open" event, with no payload fields.
 */
public class ScreenOpenGamingLottoOpen(
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ScreenOpenGamingLottoOpen, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and throws when reached; instances are made with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenGamingLottoOpen) return false
        // Only the retained unknown bytes decide equality; two instances without any are equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode holds the cached value and 0 means "not computed". Since empty unknown
        // bytes hash to 0, a default instance recomputes its hash on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // No entries are ever added, so the unknown bytes never appear in the printed form.
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "ScreenOpenGamingLottoOpen{", separator = ", ", postfix = "}")
    }

    public fun copy(
        unknownFields: UnknownFields = this.unknownFields,
    ): ScreenOpenGamingLottoOpen = ScreenOpenGamingLottoOpen(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ScreenOpenGamingLottoOpen> = object : ProtoAdapter<ScreenOpenGamingLottoOpen>(
            FieldEncoding.LENGTH_DELIMITED,
            ScreenOpenGamingLottoOpen::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenGamingLottoOpen",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: ScreenOpenGamingLottoOpen): Int {
                // An instance built with defaults reports 0 and encodes to no bytes at all.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ScreenOpenGamingLottoOpen) {
                // The stored bytes already carry their own tags, so writing them unchanged
                // reproduces the original fields.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ScreenOpenGamingLottoOpen) {
                // The reverse writer prepends, so the fields go in the opposite order.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ScreenOpenGamingLottoOpen {
                // No tag is recognized, so everything read is preserved as unknown bytes instead
                // of being dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ScreenOpenGamingLottoOpen(
                    unknownFields = unknownFields
                )
            }

            // The result carries no unknown bytes and is equal to ScreenOpenGamingLottoOpen().
            override fun redact(value: ScreenOpenGamingLottoOpen): ScreenOpenGamingLottoOpen = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcel support that writes and reads ADAPTER's proto encoding.
        @JvmField
        public val CREATOR: Parcelable.Creator<ScreenOpenGamingLottoOpen> = AndroidMessage.newCreator<ScreenOpenGamingLottoOpen>(ADAPTER)
    }
}
