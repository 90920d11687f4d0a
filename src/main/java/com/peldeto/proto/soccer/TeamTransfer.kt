/*
 * Holds one player transfer as an immutable protobuf message and converts it to and from the wire
 * format through the companion's ADAPTER. Decoding reads tags in any order into local variables
 * and builds the message once the input ends. Encoding writes each set field under its tag,
 * skipping nulls and skipping a direction of ARRIVAL, so an unset direction and ARRIVAL produce
 * the same bytes. Tags the decoder does not know, and direction numbers with no enum constant, are
 * kept in unknownFields and written back on encode, so they survive a round trip. CREATOR reuses
 * the same adapter for Parcelable support.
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
import okio.ByteString
import java.time.Instant

/**
 * Fields 3, 4 and 6 use the STRING_VALUE wrapper adapter, so null means absent while an empty
 * string is still written as a present field. The OMIT_IDENTITY fields are left out of the output
 * when they hold their identity value, which for transferDirection is ARRIVAL.
 */
public class TeamTransfer(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.Player#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val player: Player? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val position: GenericText? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "fromTeamName",
        schemaIndex = 2,
    )
    public val fromTeamName: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "toTeamName",
        schemaIndex = 3,
    )
    public val toTeamName: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        jsonName = "transferType",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val transferType: GenericText? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 5,
    )
    public val `value`: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "startDate",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val startDate: Instant? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.peldeto.proto.soccer.TeamTransferDirection#ADAPTER",
        jsonName = "transferDirection",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val transferDirection: TeamTransferDirection = TeamTransferDirection.TEAMTRANSFERDIRECTION_ARRIVAL,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamTransfer, Nothing>(ADAPTER, unknownFields) {
    // This always throws, so there is no builder; callers change a message with copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to this message's current value, so copy(toTeamName = "B") replaces
    // only that field and keeps unknownFields; redact below relies on this.
    public fun copy(
        player: Player? = this.player,
        position: GenericText? = this.position,
        fromTeamName: String? = this.fromTeamName,
        toTeamName: String? = this.toTeamName,
        transferType: GenericText? = this.transferType,
        `value`: String? = this.value,
        startDate: Instant? = this.startDate,
        transferDirection: TeamTransferDirection = this.transferDirection,
        unknownFields: ByteString = this.unknownFields,
    ): TeamTransfer = TeamTransfer(player, position, fromTeamName, toTeamName, transferType,
            `value`, startDate, transferDirection, unknownFields)

    // unknownFields is compared first, so two messages with equal known fields but different
    // unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TeamTransfer) return false
        if (unknownFields != other.unknownFields) return false
        if (player != other.player) return false
        if (position != other.position) return false
        if (fromTeamName != other.fromTeamName) return false
        if (toTeamName != other.toTeamName) return false
        if (transferType != other.transferType) return false
        if (value != other.value) return false
        if (startDate != other.startDate) return false
        if (transferDirection != other.transferDirection) return false
        return true
    }

    // Each field is folded in with a multiplier of 37, and a null field adds 0; the order of the
    // steps must stay the same, or equal messages could hash differently between calls.
    override fun hashCode(): Int {
        // Cached in the message; 0 means not yet computed.
        var result = super.hashCode
        // A message whose combined hash happens to be 0 is never cached, so it repeats this work
        // on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (player?.hashCode() ?: 0)
            result = result * 37 + (position?.hashCode() ?: 0)
            result = result * 37 + (fromTeamName?.hashCode() ?: 0)
            result = result * 37 + (toTeamName?.hashCode() ?: 0)
            result = result * 37 + (transferType?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            result = result * 37 + (startDate?.hashCode() ?: 0)
            result = result * 37 + transferDirection.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, plus transferDirection, which cannot be null; unknownFields
    // is never shown. For example, TeamTransfer(toTeamName = "B") prints
    // TeamTransfer{toTeamName=B, transferDirection=TEAMTRANSFERDIRECTION_ARRIVAL}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (player != null) result += """player=$player"""
        if (position != null) result += """position=$position"""
        if (fromTeamName != null) result += """fromTeamName=$fromTeamName"""
        if (toTeamName != null) result += """toTeamName=$toTeamName"""
        if (transferType != null) result += """transferType=$transferType"""
        if (value != null) result += """value=$value"""
        if (startDate != null) result += """startDate=$startDate"""
        result += """transferDirection=$transferDirection"""
        return result.joinToString(prefix = "TeamTransfer{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * A single shared adapter for proto3 messages with a length-delimited encoding. The
         * constructor passes it to AndroidMessage, and CREATOR is built from it.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<TeamTransfer> = object : ProtoAdapter<TeamTransfer>(
            FieldEncoding.LENGTH_DELIMITED, 
            TeamTransfer::class, 
            "type.googleapis.com/soccer.TeamTransfer", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // This must apply exactly the same skip conditions as both encode methods, or the
            // reported size will not match the bytes written; change them together.
            override fun encodedSize(`value`: TeamTransfer): Int {
                var size = value.unknownFields.size
                if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
                if (value.position != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.position)
                if (value.fromTeamName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.fromTeamName)
                if (value.toTeamName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.toTeamName)
                if (value.transferType != null) size += GenericText.ADAPTER.encodedSizeWithTag(5, value.transferType)
                if (value.value != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.value)
                if (value.startDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.startDate)
                // The check compares references, which works because each enum constant is a
                // single instance; ARRIVAL adds nothing to the size.
                if (value.transferDirection !== TeamTransferDirection.TEAMTRANSFERDIRECTION_ARRIVAL) size += TeamTransferDirection.ADAPTER.encodedSizeWithTag(8, value.transferDirection)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes are
            // appended after them.
            override fun encode(writer: ProtoWriter, `value`: TeamTransfer) {
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
                if (value.position != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.position)
                if (value.fromTeamName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.fromTeamName)
                if (value.toTeamName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.toTeamName)
                if (value.transferType != null) GenericText.ADAPTER.encodeWithTag(writer, 5, value.transferType)
                if (value.value != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.value)
                if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.startDate)
                if (value.transferDirection !== TeamTransferDirection.TEAMTRANSFERDIRECTION_ARRIVAL) TeamTransferDirection.ADAPTER.encodeWithTag(writer, 8, value.transferDirection)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from back to front, so the steps run in the
            // opposite order: unknownFields first and tag 1 last. This gives the same byte layout
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TeamTransfer) {
                writer.writeBytes(value.unknownFields)
                if (value.transferDirection !== TeamTransferDirection.TEAMTRANSFERDIRECTION_ARRIVAL) TeamTransferDirection.ADAPTER.encodeWithTag(writer, 8, value.transferDirection)
                if (value.startDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.startDate)
                if (value.value != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.value)
                if (value.transferType != null) GenericText.ADAPTER.encodeWithTag(writer, 5, value.transferType)
                if (value.toTeamName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.toTeamName)
                if (value.fromTeamName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.fromTeamName)
                if (value.position != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.position)
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
            }

            // Each local starts at its default value. If a tag appears more than once, the later
            // value replaces the earlier one. Any tag outside 1 to 8 is read as an unknown field,
            // and forEachTag returns all such bytes for the new message.
            override fun decode(reader: ProtoReader): TeamTransfer {
                var player: Player? = null
                var position: GenericText? = null
                var fromTeamName: String? = null
                var toTeamName: String? = null
                var transferType: GenericText? = null
                var value: String? = null
                var startDate: Instant? = null
                var transferDirection: TeamTransferDirection = TeamTransferDirection.TEAMTRANSFERDIRECTION_ARRIVAL
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> player = Player.ADAPTER.decode(reader)
                        2 -> position = GenericText.ADAPTER.decode(reader)
                        3 -> fromTeamName = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> toTeamName = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> transferType = GenericText.ADAPTER.decode(reader)
                        6 -> value = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> startDate = ProtoAdapter.INSTANT.decode(reader)
                        // A direction number with no constant, such as 5, is stored as a VARINT
                        // unknown field under tag 8 and transferDirection stays ARRIVAL.
                        // Re-encoding then skips the ARRIVAL field but writes tag 8 with the value
                        // 5 from unknownFields.
                        8 -> try { transferDirection = TeamTransferDirection.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built only after the whole input has been read, so fields missing
                // from the input keep the defaults set above.
                return TeamTransfer(
                    player = player,
                    position = position,
                    fromTeamName = fromTeamName,
                    toTeamName = toTeamName,
                    transferType = transferType,
                    value = value,
                    startDate = startDate, 
                    transferDirection = transferDirection,
                    unknownFields = unknownFields
                )
            }

            // Each non-null field is passed through its own adapter's redact, and unknownFields is
            // cleared. transferDirection is copied unchanged because copy keeps any parameter that
            // is not given.
            override fun redact(`value`: TeamTransfer): TeamTransfer = value.copy(
                player = value.player?.let(Player.ADAPTER::redact),
                position = value.position?.let(GenericText.ADAPTER::redact),
                fromTeamName = value.fromTeamName?.let(ProtoAdapter.STRING_VALUE::redact),
                toTeamName = value.toTeamName?.let(ProtoAdapter.STRING_VALUE::redact),
                transferType = value.transferType?.let(GenericText.ADAPTER::redact),
                value = value.value?.let(ProtoAdapter.STRING_VALUE::redact),
                startDate = value.startDate?.let(ProtoAdapter.INSTANT::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parceling goes through ADAPTER, so a parceled message carries the same protobuf bytes,
         * including unknownFields.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TeamTransfer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
