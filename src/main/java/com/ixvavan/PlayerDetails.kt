/*
 * Holds one player record as a Wire protocol-buffer message: an optional player, optional personal
 * data, and two repeated lists of team info and competition statistics. The companion ADAPTER does
 * all wire work. It sizes, encodes forward or in reverse, decodes, and redacts, and it keeps tags
 * it does not know as unknownFields so they are written back out unchanged. CREATOR routes Android
 * parceling through that same adapter. equals and hashCode cover the unknown bytes as well as
 * every known field.
 */
package com.ixvavan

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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

/**
 * Tags 1 and 2 are nullable with OMIT_IDENTITY, so a null value is simply not written. The two
 * lists arrive as plain constructor parameters and become properties in the body.
 */
class PlayerDetails(@field:WireField(tag = 1, adapter = "com.ixvavan.Player#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val player: Player? = null, @field:WireField(tag = 2,
        jsonName = "personalData", adapter = "com.ixvavan.PlayerPersonalData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1) val personalData: PlayerPersonalData? = null, teamsInfo: List<PlayerTeamInfo> = emptyList(),
        statistics: List<PlayerCompetitionStat> = emptyList(), unknownFields: UnknownFields = UnknownFields.EMPTY) : AndroidMessage<PlayerDetails, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(tag = 3,
        jsonName = "teamsInfo", adapter = "com.ixvavan.PlayerTeamInfo#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 2)
    /**
     * Stored through Wire's immutableCopyOf, so decode can hand over its mutable list and a caller
     * cannot change the message through it afterwards.
     */
    val teamsInfo: List<PlayerTeamInfo> = immutableCopyOf("teams_info", teamsInfo)

    @field:WireField(tag = 4,
        adapter = "com.ixvavan.PlayerCompetitionStat#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 3)
    val statistics: List<PlayerCompetitionStat> = immutableCopyOf("statistics", statistics)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerDetails) return false
        // Unknown bytes are part of equality, so two messages with identical known fields but
        // different preserved unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (player != other.player) return false
        if (personalData != other.personalData) return false
        if (teamsInfo != other.teamsInfo) return false
        if (statistics != other.statistics) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning "not computed yet"; a hash that really
        // comes out as 0 is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field, and a null field adds 0; for
            // example, with only unknownFields hash h and every other field absent or empty, the
            // result is h·37⁴ plus the list hashes scaled by 37 and 1.
            result = result * 37 + (player?.hashCode() ?: 0)
            result = result * 37 + (personalData?.hashCode() ?: 0)
            result = result * 37 + teamsInfo.hashCode()
            result = result * 37 + statistics.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null and empty fields are left out, so a message with every field at its default prints
        // "PlayerDetails{}".
        if (player != null) result += """player=$player"""
        if (personalData != null) result += """personalData=$personalData"""
        if (teamsInfo.isNotEmpty()) result += """teamsInfo=$teamsInfo"""
        if (statistics.isNotEmpty()) result += """statistics=$statistics"""
        return result.joinToString(prefix = "PlayerDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws; build changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Goes through the constructor, so the lists passed here are wrapped by immutableCopyOf again.
     */
    fun copy(
            player: Player? = this.player,
            personalData: PlayerPersonalData? = this.personalData,
            teamsInfo: List<PlayerTeamInfo> = this.teamsInfo,
            statistics: List<PlayerCompetitionStat> = this.statistics,
            unknownFields: UnknownFields = this.unknownFields
    ): PlayerDetails = PlayerDetails(player, personalData, teamsInfo, statistics, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PlayerDetails> = object : ProtoAdapter<PlayerDetails>(FieldEncoding.LENGTH_DELIMITED, PlayerDetails::class, "type.googleapis.com/PlayerDetails", Syntax.PROTO_3, null, "ixvaVan.proto") {
            override fun encodedSize(value: PlayerDetails): Int {
                // Must add up to exactly the bytes encode writes, because enclosing messages use
                // this figure as the length prefix; an empty repeated list adds 0.
                var size = value.unknownFields.size
                if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
                if (value.personalData != null) size += PlayerPersonalData.ADAPTER.encodedSizeWithTag(2, value.personalData)
                size += PlayerTeamInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.teamsInfo)
                size += PlayerCompetitionStat.ADAPTER.asRepeated().encodedSizeWithTag(4, value.statistics)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PlayerDetails) {
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
                if (value.personalData != null) PlayerPersonalData.ADAPTER.encodeWithTag(writer, 2, value.personalData)
                PlayerTeamInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.teamsInfo)
                PlayerCompetitionStat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.statistics)
                // Preserved unknown fields go last, after every known tag.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: PlayerDetails) {
                // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse to
                // produce the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                PlayerCompetitionStat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.statistics)
                PlayerTeamInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.teamsInfo)
                if (value.personalData != null) PlayerPersonalData.ADAPTER.encodeWithTag(writer, 2, value.personalData)
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
            }

            override fun decode(reader: ProtoReader): PlayerDetails {
                var player: Player? = null
                var personalData: PlayerPersonalData? = null
                val teamsInfo = mutableListOf<PlayerTeamInfo>()
                val statistics = mutableListOf<PlayerCompetitionStat>()
                // forEachTag returns the bytes that readUnknownField stored for unrecognised tags,
                // and these become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 or tag 2 appears more than once, each later value replaces the
                        // earlier one.
                        1 -> player = Player.ADAPTER.decode(reader)
                        2 -> personalData = PlayerPersonalData.ADAPTER.decode(reader)
                        // Every occurrence of a repeated tag appends one element, so list order
                        // follows wire order.
                        3 -> teamsInfo.add(PlayerTeamInfo.ADAPTER.decode(reader))
                        4 -> statistics.add(PlayerCompetitionStat.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PlayerDetails(
                        player = player,
                        personalData = personalData,
                        teamsInfo = teamsInfo,
                        statistics = statistics,
                        unknownFields = unknownFields
                )
            }

            // Redacts nested messages and each list element through their own adapters, and drops
            // the unknown bytes.
            override fun redact(value: PlayerDetails): PlayerDetails = value.copy(
                    player = value.player?.let(Player.ADAPTER::redact),
                    personalData = value.personalData?.let(PlayerPersonalData.ADAPTER::redact),
                    teamsInfo = value.teamsInfo.redactElements(PlayerTeamInfo.ADAPTER),
                    statistics = value.statistics.redactElements(PlayerCompetitionStat.ADAPTER),
                    unknownFields = UnknownFields.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerDetails> = AndroidMessage.newCreator(ADAPTER)
    }
}
