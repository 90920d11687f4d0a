/*
 * Defines LiveEventRow, an immutable Wire protobuf message with three optional fields: a player
 * id, a GenericText and a player platform id. Its companion ADAPTER does all of the wire work. It
 * computes the encoded size, writes forward or reverse, reads the tags back and redacts. CREATOR
 * reuses that adapter for Android parceling. Instances cannot be built with a builder, so copy is
 * how one changes a field, and unrecognized tags ride along in unknownFields through decode, copy
 * and encode.
 */
package com.ixvavan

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

/**
 * Each field is null when absent. playerId and playerPlatformId use wrapper adapters, so a present
 * 0 or empty string is still written and stays distinct from null. unknownFields holds the bytes
 * of tags this schema does not know, so they survive a decode-then-encode round trip.
 */
public class LiveEventRow(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "playerId",
        schemaIndex = 0
    )
    public val playerId: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val text: GenericText? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "playerPlatformId",
        schemaIndex = 2
    )
    public val playerPlatformId: String? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<LiveEventRow, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError; use copy to derive a changed instance instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveEventRow) return false
        // unknownFields take part in equality, so two rows with the same three fields but
        // different unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (playerId != other.playerId) return false
        if (text != other.text) return false
        if (playerPlatformId != other.playerPlatformId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a result that happens to be 0 is simply recomputed on each call; caching holds because
        // every field is a val.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (playerId?.hashCode() ?: 0)
            result = result * 37 + (text?.hashCode() ?: 0)
            result = result * 37 + (playerPlatformId?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Absent fields are left out, so LiveEventRow(playerId = 7) prints as
        // LiveEventRow{playerId=7}, and a row with no fields prints as LiveEventRow{}.
        val result = mutableListOf<String>()
        if (playerId != null) result += """playerId=$playerId"""
        if (text != null) result += """text=$text"""
        if (playerPlatformId != null) result += """playerPlatformId=$playerPlatformId"""
        return result.joinToString(prefix = "LiveEventRow{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values, including unknownFields; pass
     * UnknownFields.EMPTY to drop them, as redact does.
     */
    public fun copy(
        playerId: Int? = this.playerId,
        text: GenericText? = this.text,
        playerPlatformId: String? = this.playerPlatformId,
        unknownFields: UnknownFields = this.unknownFields
    ): LiveEventRow = LiveEventRow(playerId, text, playerPlatformId, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        // Encodes the row as a length-delimited proto3 message declared in ixvaVan.proto;
        // encodedSize, both encode overloads and decode must agree on tags 1, 2 and 3 and on their
        // adapters.
        @JvmField
        public val ADAPTER: ProtoAdapter<LiveEventRow> = object : ProtoAdapter<LiveEventRow>(
            FieldEncoding.LENGTH_DELIMITED,
            LiveEventRow::class,
            "type.googleapis.com/LiveEventRow",
            Syntax.PROTO_3,
            null,
            "ixvaVan.proto"
        ) {
            override fun encodedSize(`value`: LiveEventRow): Int {
                // This must equal the byte count the encode methods produce, because callers size
                // buffers from it; unknown fields count at their raw length.
                var size = value.unknownFields.size
                if (value.playerId != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(1, value.playerId)
                if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.text)
                if (value.playerPlatformId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.playerPlatformId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: LiveEventRow) {
                if (value.playerId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 1, value.playerId)
                if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
                if (value.playerPlatformId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.playerPlatformId)
                // Unknown fields go after the known tags and are re-emitted byte for byte.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: LiveEventRow) {
                // ReverseProtoWriter fills its buffer from the end, so the steps run in the
                // opposite order, with unknown fields first and tag 1 last, to give the same byte
                // layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.playerPlatformId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.playerPlatformId)
                if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.text)
                if (value.playerId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 1, value.playerId)
            }

            override fun decode(reader: ProtoReader): LiveEventRow {
                var playerId: Int? = null
                var text: GenericText? = null
                var playerPlatformId: String? = null
                // forEachTag visits every tag in the message and returns the bytes that
                // readUnknownField collected; if a known tag appears twice, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> playerId = ProtoAdapter.INT32_VALUE.decode(reader)
                        2 -> text = GenericText.ADAPTER.decode(reader)
                        3 -> playerPlatformId = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveEventRow(
                    playerId = playerId,
                    text = text,
                    playerPlatformId = playerPlatformId,
                    unknownFields = unknownFields
                )
            }

            // Each present field passes through its own adapter's redact, and unknown fields are
            // dropped because their content cannot be inspected.
            override fun redact(`value`: LiveEventRow): LiveEventRow = value.copy(
                playerId = value.playerId?.let(ProtoAdapter.INT32_VALUE::redact),
                text = value.text?.let(GenericText.ADAPTER::redact),
                playerPlatformId = value.playerPlatformId?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Lets a row be written to and read from an Android Parcel by going through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<LiveEventRow> = AndroidMessage.Companion.newCreator(ADAPTER)
    }
}
