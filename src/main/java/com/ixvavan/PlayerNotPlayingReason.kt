/*
 * Holds a proto3 message that pairs a not-playing reason type with optional text. It is serialized
 * through the companion ADAPTER and passed between Android components through CREATOR. Decoding
 * reads tags into locals and builds an immutable instance, keeping unrecognized input as
 * unknownFields bytes. Encoding skips default values, so an UNKNOWN type with null text writes
 * only the unknown bytes. Equality and hashing include unknownFields, and redact clears them.
 */
package com.ixvavan

import okio.ByteString
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class PlayerNotPlayingReason(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.NotPlayingReasonType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val type: NotPlayingReasonType = NotPlayingReasonType.NOTPLAYINGREASONTYPE_UNKNOWN,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val text: GenericText? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerNotPlayingReason, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError, so derive changed instances through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerNotPlayingReason) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in an inherited field where 0 means not yet computed, so a hash that
        // really computes to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + (text?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        // type is always printed but text only when present, for example
        // PlayerNotPlayingReason{type=NOTPLAYINGREASONTYPE_UNKNOWN}.
        if (text != null) result += """text=$text"""
        return result.joinToString(prefix = "PlayerNotPlayingReason{", separator = ", ", postfix = "}")
    }

    fun copy(
        type: NotPlayingReasonType = this.type,
        text: GenericText? = this.text,
        unknownFields: ByteString = this.unknownFields,
    ): PlayerNotPlayingReason = PlayerNotPlayingReason(type, text, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PlayerNotPlayingReason> = object : ProtoAdapter<PlayerNotPlayingReason>(
            FieldEncoding.LENGTH_DELIMITED,
            PlayerNotPlayingReason::class,
            "type.googleapis.com/PlayerNotPlayingReason",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto",
        ) {
            override fun encodedSize(`value`: PlayerNotPlayingReason): Int {
                var size = `value`.unknownFields.size
                // The default enum value is never written, so this check must match the one in
                // both encode methods or the computed size would disagree with the bytes emitted.
                if (`value`.type != NotPlayingReasonType.NOTPLAYINGREASONTYPE_UNKNOWN) {
                    size += NotPlayingReasonType.ADAPTER.encodedSizeWithTag(1, `value`.type)
                }
                if (`value`.text != null) {
                    size += GenericText.ADAPTER.encodedSizeWithTag(2, `value`.text)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PlayerNotPlayingReason) {
                if (`value`.type != NotPlayingReasonType.NOTPLAYINGREASONTYPE_UNKNOWN) {
                    NotPlayingReasonType.ADAPTER.encodeWithTag(writer, 1, `value`.type)
                }
                if (`value`.text != null) {
                    GenericText.ADAPTER.encodeWithTag(writer, 2, `value`.text)
                }
                writer.writeBytes(`value`.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order
            // (unknown bytes, tag 2, tag 1) to produce the same byte sequence as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PlayerNotPlayingReason) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.text != null) {
                    GenericText.ADAPTER.encodeWithTag(writer, 2, `value`.text)
                }
                if (`value`.type != NotPlayingReasonType.NOTPLAYINGREASONTYPE_UNKNOWN) {
                    NotPlayingReasonType.ADAPTER.encodeWithTag(writer, 1, `value`.type)
                }
            }

            override fun decode(reader: ProtoReader): PlayerNotPlayingReason {
                var type: NotPlayingReasonType = NotPlayingReasonType.NOTPLAYINGREASONTYPE_UNKNOWN
                var text: GenericText? = null
                // The token from beginMessage must be handed back to
                // endMessageAndGetUnknownFields, which collects every skipped field into the
                // returned bytes.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // For an unrecognized enum number, type keeps its default and the raw
                        // number is stored as a varint unknown field, so re-encoding the message
                        // still writes it.
                        1 -> try {
                            type = NotPlayingReasonType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 2 appears twice, the later value replaces the earlier one instead
                        // of being merged with it.
                        2 -> text = GenericText.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PlayerNotPlayingReason(
                    type = type,
                    text = text,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Redaction keeps type, passes text through its own adapter's redact, and discards all
            // unknown bytes.
            override fun redact(`value`: PlayerNotPlayingReason): PlayerNotPlayingReason = `value`.copy(
                text = `value`.text?.let(GenericText.ADAPTER::redact),
                unknownFields = ByteString.EMPTY,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerNotPlayingReason> = AndroidMessage.newCreator(ADAPTER)
    }
}
