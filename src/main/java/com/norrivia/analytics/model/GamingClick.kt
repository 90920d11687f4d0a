/*
 * Wraps a clickstream message that has no declared fields, so its state is only the unknown bytes
 * read from the wire. ADAPTER copies those bytes through on encode and collects them on decode,
 * and equality, hashing and parceling all work on them. Redaction empties the message.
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

/**
 * A gaming (casino) click: the "gaming_click" detail of Click.
 * It declares no fields of its own: whatever it carries on the wire is kept in unknownFields, so it
 * survives a decode/encode round trip.
 */
public class GamingClick(
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<GamingClick, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Kotlin can't see this; a Java call throws AssertionError because the builder type is
     * Nothing.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Only the unknown bytes decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GamingClick) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Recomputed from the unknown bytes each time, with nothing cached.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Constant text; the unknown bytes are not printed.
     */
    override fun toString(): String = "GamingClick{}"

    /**
     * Keeps the current bytes unless others are passed, as redact does with empty bytes.
     */
    public fun copy(
        unknownFields: UnknownFields = this.unknownFields,
    ): GamingClick = GamingClick(unknownFields)

    public companion object {
        // Adapter for an embedded proto3 message: length-delimited, with no identity value.
        @JvmField
        public val ADAPTER: ProtoAdapter<GamingClick> = object : ProtoAdapter<GamingClick>(
            FieldEncoding.LENGTH_DELIMITED, 
            GamingClick::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.GamingClick", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // The size is the count of preserved bytes, 0 for an empty message.
            override fun encodedSize(value: GamingClick): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: GamingClick) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GamingClick) {
                // With only one block of bytes to write, the reverse writer needs no reordering.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GamingClick {
                // All tags are read as unknown until the end of the message and returned as the
                // preserved bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GamingClick(
                    unknownFields = unknownFields
                )
            }

            // Redacting drops the unknown fields, which leaves an empty message.
            override fun redact(value: GamingClick): GamingClick = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Fixed Java serialization id.
        private const val serialVersionUID: Long = 0L

        // Parcels carry the ADAPTER encoding of the message.
        @JvmField
        public val CREATOR: Parcelable.Creator<GamingClick> = AndroidMessage.newCreator<GamingClick>(ADAPTER)
    }
}
