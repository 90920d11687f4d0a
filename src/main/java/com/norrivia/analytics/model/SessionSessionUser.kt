/*
 * Holds a protobuf message with a single string userId, together with a Wire ProtoAdapter that
 * sizes, encodes, decodes and redacts it, and a Parcelable creator built on that adapter. During
 * decoding, any tag other than 1 is kept as raw bytes in unknownFields. Those bytes are written
 * back on encode and take part in equality and hashing. Under the proto3 identity rule an empty
 * userId is never written, so a decoded message that lacks tag 1 gets "".
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

class SessionSessionUser(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
        schemaIndex = 0,
    )
    val userId: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<SessionSessionUser, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Calling this always throws, so copy is the only way to derive a changed instance.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
        )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionSessionUser) return false
        // Two messages with the same userId but different retained unknown bytes compare as
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + userId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString() =
        buildList {
            // The userId passes through sanitize before it is embedded in the text.
            add("userId=${sanitize(userId)}")
        }.joinToString(
            prefix = "SessionSessionUser{",
            separator = ", ",
            postfix = "}",
        )

    fun copy(
        userId: String = this.userId,
        unknownFields: UnknownFields = this.unknownFields,
    ) = SessionSessionUser(userId, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SessionSessionUser> =
            object : ProtoAdapter<SessionSessionUser>(
                FieldEncoding.LENGTH_DELIMITED,
                SessionSessionUser::class,
                "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionUser",
                Syntax.PROTO_3,
                null,
                "analytics.proto",
            ) {
                override fun encodedSize(value: SessionSessionUser): Int {
                    var size = value.unknownFields.size
                    // For userId "ab", this adds one key byte, one length byte and two UTF-8
                    // bytes, so 4 in total.
                    if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: SessionSessionUser,
                ) {
                    if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
                    // Retained unknown fields follow the known field in the output.
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: SessionSessionUser,
                ) {
                    // A ReverseProtoWriter fills from the back, so writing unknownFields first
                    // gives the same byte order as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
                }

                override fun decode(reader: ProtoReader): SessionSessionUser {
                    var userId: String = ""
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        // -1 marks the end of the message
                        if (tag == -1) break
                        when (tag) {
                            // If tag 1 occurs more than once, the last value wins.
                            1 -> userId = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // This returns the bytes of every field that readUnknownField skipped.
                    val unknownFields = reader.endMessageAndGetUnknownFields(token)
                    return SessionSessionUser(
                        userId = userId,
                        unknownFields = unknownFields,
                    )
                }

                // Redaction drops only the retained unknown bytes; userId is kept as is.
                override fun redact(value: SessionSessionUser): SessionSessionUser = value.copy(
                    unknownFields = UnknownFields.EMPTY,
                )
            }

        @JvmField
        public val CREATOR: Parcelable.Creator<SessionSessionUser> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
