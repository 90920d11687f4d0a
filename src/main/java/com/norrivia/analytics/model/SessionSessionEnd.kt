/*
 * Models a session-end message that declares no fields and holds only the unknownFields bytes it
 * was built or decoded with. The companion ADAPTER turns those bytes into wire form and back, and
 * CREATOR reuses that adapter for Android parceling. Equality, hashing, size and encoding
 * therefore all depend on unknownFields alone.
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
 * Analytics event: the app session ended.
 * Every field is optional: null means absent.
 */
class SessionSessionEnd(
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<SessionSessionEnd, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError; in Kotlin a changed message is made with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        unknownFields: l_2 = this.unknownFields
    ): SessionSessionEnd = SessionSessionEnd(
        unknownFields = unknownFields
    )

    /**
     * Two instances are equal exactly when their unknownFields bytes match, since the class has no
     * other state.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionSessionEnd) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    public override fun hashCode(): Int {
        // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed.
        // The first call stores the hash and later calls return it directly.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always gives SessionSessionEnd{} because there is nothing to list; unknown bytes are never
     * printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "SessionSessionEnd{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SessionSessionEnd> = object : ProtoAdapter<SessionSessionEnd>(
            FieldEncoding.LENGTH_DELIMITED,
            SessionSessionEnd::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionEnd",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // The size is only the unknown byte count, so an instance decoded from an empty input
            // encodes to 0 bytes.
            public override fun encodedSize(`value`: SessionSessionEnd): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: SessionSessionEnd) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: SessionSessionEnd) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): SessionSessionEnd {
                // No tag is known here, so every field read goes through readUnknownField. Those
                // fields come back as the bytes that encode writes out again.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SessionSessionEnd(
                    unknownFields = unknownFields
                )
            }

            // Drops the kept unknown bytes, which leaves an empty message.
            public override fun redact(`value`: SessionSessionEnd): SessionSessionEnd = value.copy(unknownFields = l_2.EMPTY)
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SessionSessionEnd> = AndroidMessage.newCreator(ADAPTER)
    }
}
