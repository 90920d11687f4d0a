/*
 * Describes one player's entry in a box score as a proto3 message: the player, a shirt number, a
 * position and its display text, two flags and a list of stats. The companion ADAPTER sizes,
 * writes, reads and redacts it, and it hands each nested value to that type's own ADAPTER. A field
 * is skipped on encode when it is null, false or PLAYERPOSITIONTYPE_UNKNOWN. Tags the decoder does
 * not recognize are kept in unknownFields and written back after the known fields. Instances
 * cannot be changed after construction, and copy builds modified versions.
 */
package com.ixvavan

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * shirtNumber uses the STRING_VALUE wrapper and has no OMIT_IDENTITY label, so null means absent.
 * An empty string is a present value and is still encoded.
 */
class BoxPlayer(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.Player#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val player: Player? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "shirtNumber",
        schemaIndex = 1,
    )
    val shirtNumber: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.PlayerPositionType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val position: PlayerPositionType = PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN,
    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        jsonName = "positionName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val positionName: GenericText? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val active: Boolean = false,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val played: Boolean = false,
    statistics: List<PlayerStat> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BoxPlayer, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.PlayerStat#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    // The caller's list is copied into an immutable list, so later changes to the passed-in list
    // do not reach the message.
    val statistics: List<PlayerStat> = immutableCopyOf("statistics", statistics)

    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BoxPlayer) return false
        // Retained unknown bytes take part in equality, so otherwise equal players that were
        // decoded from different bytes can compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (player != other.player) return false
        if (shirtNumber != other.shirtNumber) return false
        if (position != other.position) return false
        if (positionName != other.positionName) return false
        if (active != other.active) return false
        if (played != other.played) return false
        if (statistics != other.statistics) return false
        return true
    }

    // The hash is cached in super.hashCode, with 0 meaning not yet computed. A null nested field
    // adds 0 at its step, so null and a value hashing to 0 contribute alike.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (player?.hashCode() ?: 0)
            result = result * 37 + (shirtNumber?.hashCode() ?: 0)
            result = result * 37 + position.hashCode()
            result = result * 37 + (positionName?.hashCode() ?: 0)
            result = result * 37 + active.hashCode()
            result = result * 37 + played.hashCode()
            result = result * 37 + statistics.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Null fields and an empty statistics list are left out. For example, a default instance
    // prints BoxPlayer{position=PLAYERPOSITIONTYPE_UNKNOWN, active=false, played=false}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (player != null) result += """player=$player"""
        if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
        result += """position=$position"""
        if (positionName != null) result += """positionName=$positionName"""
        result += """active=$active"""
        result += """played=$played"""
        if (statistics.isNotEmpty()) result += """statistics=$statistics"""
        return result.joinToString(prefix = "BoxPlayer{", separator = ", ", postfix = "}")
    }

    public fun copy(
        player: Player? = this.player,
        shirtNumber: String? = this.shirtNumber,
        position: PlayerPositionType = this.position,
        positionName: GenericText? = this.positionName,
        active: Boolean = this.active,
        played: Boolean = this.played,
        statistics: List<PlayerStat> = this.statistics,
        unknownFields: ByteString = this.unknownFields
    ): BoxPlayer = BoxPlayer(player, shirtNumber, position, positionName, active, played, statistics, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BoxPlayer> = object : ProtoAdapter<BoxPlayer>(
            FieldEncoding.LENGTH_DELIMITED, 
            BoxPlayer::class, 
            "type.googleapis.com/BoxPlayer", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Must apply the same skip conditions as encode, or the size given to Wire will not
            // match the bytes written. Each nested message adds its key, a length prefix and its
            // own encoded size.
            public override fun encodedSize(value: BoxPlayer): Int {
                var size = value.unknownFields.size
                if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
                if (value.shirtNumber != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.shirtNumber)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) size += PlayerPositionType.ADAPTER.encodedSizeWithTag(3, value.position)
                if (value.positionName != null) size += GenericText.ADAPTER.encodedSizeWithTag(4, value.positionName)
                if (value.active != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.active)
                if (value.played != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.played)
                // The repeated adapter adds one tagged entry per element, so an empty list adds
                // nothing and needs no guard.
                size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(7, value.statistics)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: BoxPlayer) {
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.shirtNumber)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) PlayerPositionType.ADAPTER.encodeWithTag(writer, 3, value.position)
                if (value.positionName != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.positionName)
                if (value.active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.active)
                if (value.played != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.played)
                PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.statistics)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in descending tag order, with the unknown bytes first, because
            // the reverse writer prepends. The final byte order then matches the forward encode.
            public override fun encode(writer: ReverseProtoWriter, value: BoxPlayer) {
                writer.writeBytes(value.unknownFields)
                PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.statistics)
                if (value.played != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.played)
                if (value.active != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.active)
                if (value.positionName != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.positionName)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) PlayerPositionType.ADAPTER.encodeWithTag(writer, 3, value.position)
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.shirtNumber)
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
            }

            // Locals start at the same defaults as the constructor, so any tag missing from the
            // input leaves its field at the default.
            public override fun decode(reader: ProtoReader): BoxPlayer {
                var player: Player? = null
                var shirtNumber: String? = null
                var position: PlayerPositionType = PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN
                var positionName: GenericText? = null
                var active: Boolean = false
                var played: Boolean = false
                val statistics = mutableListOf<PlayerStat>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A later occurrence of tag 1 or tag 4 replaces the earlier decoded
                        // message and is not merged with it.
                        1 -> player = Player.ADAPTER.decode(reader)
                        2 -> shirtNumber = ProtoAdapter.STRING_VALUE.decode(reader)
                        // A number with no matching enum constant is not fatal. The raw number is
                        // stored as an unknown varint field under tag 3 so that re-encoding keeps
                        // it, and position keeps its previous value, which is the default unless
                        // an earlier tag 3 set it.
                        3 -> try {
                            position = PlayerPositionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> positionName = GenericText.ADAPTER.decode(reader)
                        5 -> active = ProtoAdapter.BOOL.decode(reader)
                        6 -> played = ProtoAdapter.BOOL.decode(reader)
                        // Each tag 7 occurrence appends one stat, in the order read.
                        7 -> statistics.add(PlayerStat.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BoxPlayer(
                    player = player,
                    shirtNumber = shirtNumber,
                    position = position,
                    positionName = positionName,
                    active = active,
                    played = played,
                    statistics = statistics,
                    unknownFields = unknownFields
                )
            }

            // Nested messages, the shirt number and each stat are passed through their own
            // adapters' redact, and the unknown bytes are dropped. The position and both flags are
            // kept as they are.
            public override fun redact(`value`: BoxPlayer): BoxPlayer = value.copy(
                player = value.player?.let(Player.ADAPTER::redact),
                shirtNumber = value.shirtNumber?.let(ProtoAdapter.STRING_VALUE::redact),
                positionName = value.positionName?.let(GenericText.ADAPTER::redact),
                statistics = value.statistics.redactElements(PlayerStat.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels through ADAPTER, so writing and reading a parcel follow the encode and decode
        // paths above.
        @JvmField
        public val CREATOR: Parcelable.Creator<BoxPlayer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
