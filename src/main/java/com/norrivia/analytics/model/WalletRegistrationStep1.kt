/*
 * Wire proto3 message with no declared fields, so its only content is the unknown-field bytes kept
 * from decoding. The companion ADAPTER decodes by collecting every tag into that buffer and
 * encodes by writing the buffer back unchanged. CREATOR builds Parcelable support on top of
 * ADAPTER, while equals, hashCode and copy all work only on unknownFields.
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

class WalletRegistrationStep1(
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<WalletRegistrationStep1, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new instances come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    fun copy(unknownFields: l_2 = this.unknownFields): WalletRegistrationStep1 = WalletRegistrationStep1(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WalletRegistrationStep1) return false
        // Two instances are equal only when their unknown-field bytes match, so messages decoded
        // from different bytes are never equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "WalletRegistrationStep1{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WalletRegistrationStep1> = object : ProtoAdapter<WalletRegistrationStep1>(
          FieldEncoding.LENGTH_DELIMITED,
          WalletRegistrationStep1::class,
          "type.googleapis.com/norrivia.data.analytics.clickstream.v1.WalletRegistrationStep1",
          Syntax.PROTO_3,
          null,
          "analytics.proto"
        ) {
            override fun encodedSize(value: WalletRegistrationStep1): Int {
                // The encoded size is just the unknown-field byte count, so an empty message
                // encodes to zero bytes.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: WalletRegistrationStep1) {
                writer.writeBytes(value.unknownFields)
            }

            // Produces the same bytes as the forward encode, since only one block is written.
            override fun encode(writer: ReverseProtoWriter, value: WalletRegistrationStep1) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): WalletRegistrationStep1 {
                // The token must be handed to endMessageAndGetUnknownFields so the reader returns
                // the fields gathered inside this message.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) {
                        break
                    }
                    // No tag is known here, so each field is kept rather than dropped and survives
                    // re-encoding.
                    reader.readUnknownField(tag)
                }
                return WalletRegistrationStep1(
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
            }

            // Redaction clears all unknown fields, leaving an empty message.
            override fun redact(value: WalletRegistrationStep1): WalletRegistrationStep1 = value.copy(unknownFields = l_2.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WalletRegistrationStep1> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0
    }
}
