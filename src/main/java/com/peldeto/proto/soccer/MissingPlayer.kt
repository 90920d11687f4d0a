/*
 * Holds an immutable proto3 message about an absent player: since when, until when, which player,
 * the reason, a shirt number and a descriptive text, plus bytes for tags this class does not
 * recognise. The companion ADAPTER sizes, encodes forward and in reverse, decodes and redacts it,
 * and CREATOR builds Android parcelling on that same adapter. A field equal to its proto3 default
 * (null, or reason UNKNOWN) is not written, so decoding restores the default. Unrecognised tags
 * are kept in unknownFields, so they survive a decode and re-encode.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.peldeto.proto.common.GenericText
import java.time.Instant
import okio.ByteString

/**
 * Every parameter defaults to its unwritten state, so MissingPlayer() encodes to zero bytes:
 * encodedSize returns unknownFields.size, which is 0.
 */
class MissingPlayer(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "missingSince",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val missingSince: Instant? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.soccer.Player#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val player: Player? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.peldeto.proto.soccer.MissingPlayerReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val reason: MissingPlayerReason = MissingPlayerReason.MISSINGPLAYERREASON_UNKNOWN,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "shirtNumber",
        schemaIndex = 3
    )
    val shirtNumber: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "missingUntil",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val missingUntil: Instant? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val type: GenericText? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MissingPlayer, Nothing>(ADAPTER, unknownFields) {
    // Always throws; derive changed instances with copy instead.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // unknownFields takes part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MissingPlayer) return false
        if (unknownFields != other.unknownFields) return false
        if (missingSince != other.missingSince) return false
        if (player != other.player) return false
        if (reason != other.reason) return false
        if (shirtNumber != other.shirtNumber) return false
        if (missingUntil != other.missingUntil) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is a cache in which 0 means not yet computed. A hash that really equals 0
        // is recomputed on every call, with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // so the field order here fixes the result.
            result = result * 37 + (missingSince?.hashCode() ?: 0)
            result = result * 37 + (player?.hashCode() ?: 0)
            result = result * 37 + reason.hashCode()
            result = result * 37 + (shirtNumber?.hashCode() ?: 0)
            result = result * 37 + (missingUntil?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (missingSince != null) result += """missingSince=$missingSince"""
        if (player != null) result += """player=$player"""
        // reason is always printed, while the others appear only when non-null and unknownFields
        // never do. For example, MissingPlayer() prints
        // MissingPlayer{reason=MISSINGPLAYERREASON_UNKNOWN}.
        result += """reason=$reason"""
        if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
        if (missingUntil != null) result += """missingUntil=$missingUntil"""
        if (type != null) result += """type=$type"""
        return result.joinToString(prefix = "MissingPlayer{", separator = ", ", postfix = "}")
    }

    // Unchanged arguments, unknownFields included, carry over from this instance.
    fun copy(
        missingSince: Instant? = this.missingSince,
        player: Player? = this.player,
        reason: MissingPlayerReason = this.reason,
        shirtNumber: String? = this.shirtNumber,
        missingUntil: Instant? = this.missingUntil,
        type: GenericText? = this.type,
        unknownFields: ByteString = this.unknownFields
    ): MissingPlayer = MissingPlayer(missingSince, player, reason, shirtNumber, missingUntil, type, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MissingPlayer> = object : ProtoAdapter<MissingPlayer>(
            FieldEncoding.LENGTH_DELIMITED, 
            MissingPlayer::class, 
            "type.googleapis.com/soccer.MissingPlayer", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // Each condition mirrors encode, because the size reported here must equal the bytes
            // encode actually writes.
            override fun encodedSize(value: MissingPlayer): Int {
                var size = value.unknownFields.size
                if (value.missingSince != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.missingSince)
                if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(2, value.player)
                // reason is skipped at UNKNOWN (0), matching its OMIT_IDENTITY label, so it is
                // never written as 0.
                if (value.reason != MissingPlayerReason.MISSINGPLAYERREASON_UNKNOWN) size += MissingPlayerReason.ADAPTER.encodedSizeWithTag(3, value.reason)
                // shirtNumber uses the wrapper adapter without OMIT_IDENTITY, so only null is
                // skipped and an empty string is still written, keeping it distinct from null.
                if (value.shirtNumber != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.shirtNumber)
                if (value.missingUntil != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.missingUntil)
                if (value.type != null) size += GenericText.ADAPTER.encodedSizeWithTag(6, value.type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MissingPlayer) {
                if (value.missingSince != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.missingSince)
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 2, value.player)
                if (value.reason != MissingPlayerReason.MISSINGPLAYERREASON_UNKNOWN) MissingPlayerReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.shirtNumber)
                if (value.missingUntil != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.missingUntil)
                if (value.type != null) GenericText.ADAPTER.encodeWithTag(writer, 6, value.type)
                // Unrecognised bytes go after the known fields, in ascending tag order.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so emitting unknownFields first
            // and tags 6 down to 1 produces the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: MissingPlayer) {
                writer.writeBytes(value.unknownFields)
                if (value.type != null) GenericText.ADAPTER.encodeWithTag(writer, 6, value.type)
                if (value.missingUntil != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.missingUntil)
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.shirtNumber)
                if (value.reason != MissingPlayerReason.MISSINGPLAYERREASON_UNKNOWN) MissingPlayerReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 2, value.player)
                if (value.missingSince != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.missingSince)
            }

            // Each local starts at the value an absent field means. If a tag repeats, the later
            // assignment replaces the earlier one.
            override fun decode(reader: ProtoReader): MissingPlayer {
                var missingSince: Instant? = null
                var player: Player? = null
                var reason: MissingPlayerReason = MissingPlayerReason.MISSINGPLAYERREASON_UNKNOWN
                var shirtNumber: String? = null
                var missingUntil: Instant? = null
                var type: GenericText? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> missingSince = ProtoAdapter.INSTANT.decode(reader)
                        2 -> player = Player.ADAPTER.decode(reader)
                        // A reason number with no constant, such as 5, is caught and stored as a
                        // varint unknown field under tag 3. reason stays UNKNOWN, and re-encoding
                        // writes the 5 back out.
                        3 -> try {
                            reason = MissingPlayerReason.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> shirtNumber = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> missingUntil = ProtoAdapter.INSTANT.decode(reader)
                        6 -> type = GenericText.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MissingPlayer(
                    missingSince = missingSince,
                    player = player,
                    reason = reason,
                    shirtNumber = shirtNumber,
                    missingUntil = missingUntil,
                    type = type,
                    unknownFields = unknownFields
                )
            }

            // Nested values pass through their own adapters' redact, reason is kept as it is, and
            // unknownFields is dropped.
            override fun redact(value: MissingPlayer): MissingPlayer = value.copy(
                missingSince = value.missingSince?.let(ProtoAdapter.INSTANT::redact),
                player = value.player?.let(Player.ADAPTER::redact),
                shirtNumber = value.shirtNumber?.let(ProtoAdapter.STRING_VALUE::redact),
                missingUntil = value.missingUntil?.let(ProtoAdapter.INSTANT::redact),
                type = value.type?.let(GenericText.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcelling goes through ADAPTER, so a parcel carries the same bytes as proto encoding,
        // unknown fields included.
        @JvmField
        val CREATOR: Parcelable.Creator<MissingPlayer> = AndroidMessage.newCreator(ADAPTER)
    }
}
