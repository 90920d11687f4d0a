/*
 * Holds one player's record as an immutable proto3 message: three optional sub-messages (player,
 * form, nextMatch), three repeated lists (teamInfos, seasonalForm, injuries), and any unrecognised
 * bytes as unknownFields. The companion ADAPTER sizes, writes, reads and redacts the message by
 * tags 1 to 6, passing each field to that field type's own ADAPTER. CREATOR routes Android
 * parcelling through the same adapter. equals, hashCode and toString cover all six fields. To
 * change a field, call copy, which builds a new instance through the constructor.
 */
package com.peldeto.proto.soccer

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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

/**
 * Sub-messages are constructor properties, but the three lists are plain parameters so that the
 * body can store them through immutableCopyOf.
 */
class DormeRo(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.Player#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val player: Player? = null,
    teamInfos: List<PlayerTeamInfo> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.peldeto.proto.soccer.PlayerForm#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val form: PlayerForm? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.peldeto.proto.soccer.PlayerNextMatch#ADAPTER",
        jsonName = "nextMatch",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val nextMatch: PlayerNextMatch? = null,
    seasonalForm: List<SeasonalForm> = emptyList(),
    injuries: List<PlayerInjury> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<DormeRo, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.peldeto.proto.soccer.PlayerTeamInfo#ADAPTER",
        jsonName = "teamInfos",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The stored list is the result of immutableCopyOf, given the proto field name, not the
     * argument list itself.
     */
    val teamInfos: List<PlayerTeamInfo> = immutableCopyOf("team_infos", teamInfos)

    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.soccer.SeasonalForm#ADAPTER",
        jsonName = "seasonalForm",
        label = WireField.Label.REPEATED,
        schemaIndex = 4
    )
    val seasonalForm: List<SeasonalForm> = immutableCopyOf("seasonal_form", seasonalForm)

    @field:WireField(
        tag = 6,
        adapter = "com.peldeto.proto.soccer.PlayerInjury#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5
    )
    val injuries: List<PlayerInjury> = immutableCopyOf("injuries", injuries)

    /**
     * This always throws, so callers must use copy to change fields.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DormeRo) return false
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (player != other.player) return false
        if (teamInfos != other.teamInfos) return false
        if (form != other.form) return false
        if (nextMatch != other.nextMatch) return false
        if (seasonalForm != other.seasonalForm) return false
        if (injuries != other.injuries) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, and 0 means "not yet computed", so a hash that truly
     * comes out as 0 is recomputed on every call. Each field is folded in with multiplier 37, and
     * a null sub-message counts as 0. For example, a running value of 2 followed by a null player
     * gives 2*37+0 = 74.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (player?.hashCode() ?: 0)
            result = result * 37 + teamInfos.hashCode()
            result = result * 37 + (form?.hashCode() ?: 0)
            result = result * 37 + (nextMatch?.hashCode() ?: 0)
            result = result * 37 + seasonalForm.hashCode()
            result = result * 37 + injuries.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null and empty fields are skipped. A message with nothing set prints "DormeRo{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (player != null) result += """player=$player"""
        if (teamInfos.isNotEmpty()) result += """teamInfos=$teamInfos"""
        if (form != null) result += """form=$form"""
        if (nextMatch != null) result += """nextMatch=$nextMatch"""
        if (seasonalForm.isNotEmpty()) result += """seasonalForm=$seasonalForm"""
        if (injuries.isNotEmpty()) result += """injuries=$injuries"""
        return result.joinToString(prefix = "DormeRo{", separator = ", ", postfix = "}")
    }

    /**
     * Each default keeps the current value, so copy(form = null) changes only form. The lists go
     * back through the constructor and are stored via immutableCopyOf again.
     */
    fun copy(
        player: Player? = this.player,
        teamInfos: List<PlayerTeamInfo> = this.teamInfos,
        form: PlayerForm? = this.form,
        nextMatch: PlayerNextMatch? = this.nextMatch,
        seasonalForm: List<SeasonalForm> = this.seasonalForm,
        injuries: List<PlayerInjury> = this.injuries,
        unknownFields: UnknownFields = this.unknownFields,
    ): DormeRo = DormeRo(player, teamInfos, form, nextMatch, seasonalForm, injuries,
        unknownFields)

    companion object {
        // Messages are always length-delimited on the wire, and the type URL and PROTO_3 syntax
        // identify this message to the adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<DormeRo> = object : ProtoAdapter<DormeRo>(
            FieldEncoding.LENGTH_DELIMITED, 
            DormeRo::class, 
            "type.googleapis.com/soccer.DormeRo", 
            Syntax.PROTO_3, 
            null, 
            "soccer.proto"
        ) {
            // This must match exactly what encode writes. It starts from the unknownFields byte
            // count, adds nothing for a null sub-message, and the repeated adapters add one tagged
            // entry per element, so an empty list adds 0.
            override fun encodedSize(value: DormeRo): Int {
                var size = value.unknownFields.size
                if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
                size += PlayerTeamInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.teamInfos)
                if (value.form != null) size += PlayerForm.ADAPTER.encodedSizeWithTag(3, value.form)
                if (value.nextMatch != null) size +=
                        PlayerNextMatch.ADAPTER.encodedSizeWithTag(4, value.nextMatch)
                size += SeasonalForm.ADAPTER.asRepeated().encodedSizeWithTag(5, value.seasonalForm)
                size += PlayerInjury.ADAPTER.asRepeated().encodedSizeWithTag(6, value.injuries)
                return size
            }

            // Fields are written in ascending tag order, with the unrecognised bytes appended
            // last.
            override fun encode(writer: ProtoWriter, value: DormeRo) {
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
                PlayerTeamInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.teamInfos)
                if (value.form != null) PlayerForm.ADAPTER.encodeWithTag(writer, 3, value.form)
                if (value.nextMatch != null) PlayerNextMatch.ADAPTER.encodeWithTag(writer, 4,
                        value.nextMatch)
                SeasonalForm.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.seasonalForm)
                PlayerInjury.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.injuries)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its output from back to front, so these steps run in the
            // exact reverse order of the forward encode. That way both writers produce the same
            // byte order.
            override fun encode(writer: ReverseProtoWriter, value: DormeRo) {
                writer.writeBytes(value.unknownFields)
                PlayerInjury.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.injuries)
                SeasonalForm.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.seasonalForm)
                if (value.nextMatch != null) PlayerNextMatch.ADAPTER.encodeWithTag(writer, 4,
                        value.nextMatch)
                if (value.form != null) PlayerForm.ADAPTER.encodeWithTag(writer, 3, value.form)
                PlayerTeamInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.teamInfos)
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
            }

            override fun decode(reader: ProtoReader): DormeRo {
                var player: Player? = null
                val teamInfos = mutableListOf<PlayerTeamInfo>()
                var form: PlayerForm? = null
                var nextMatch: PlayerNextMatch? = null
                val seasonalForm = mutableListOf<SeasonalForm>()
                val injuries = mutableListOf<PlayerInjury>()
                // forEachTag returns the bytes of every tag that readUnknownField kept, and they
                // become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a singular tag appears more than once, the later value replaces the
                        // earlier one. Repeated tags append instead, so three tag-6 entries give
                        // three injuries.
                        1 -> player = Player.ADAPTER.decode(reader)
                        2 -> teamInfos.add(PlayerTeamInfo.ADAPTER.decode(reader))
                        3 -> form = PlayerForm.ADAPTER.decode(reader)
                        4 -> nextMatch = PlayerNextMatch.ADAPTER.decode(reader)
                        5 -> seasonalForm.add(SeasonalForm.ADAPTER.decode(reader))
                        6 -> injuries.add(PlayerInjury.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are handed to the constructor, which stores them
                // through immutableCopyOf.
                return DormeRo(
                    player = player,
                    teamInfos = teamInfos,
                    form = form,
                    nextMatch = nextMatch,
                    seasonalForm = seasonalForm,
                    injuries = injuries,
                    unknownFields = unknownFields
                )
            }

            // Each sub-message and each list element is redacted by its own adapter. unknownFields
            // is set to EMPTY, so the redacted copy carries none of the unrecognised bytes.
            override fun redact(value: DormeRo): DormeRo = value.copy(
                player = value.player?.let(Player.ADAPTER::redact),
                teamInfos = value.teamInfos.redactElements(PlayerTeamInfo.ADAPTER),
                form = value.form?.let(PlayerForm.ADAPTER::redact),
                nextMatch = value.nextMatch?.let(PlayerNextMatch.ADAPTER::redact),
                seasonalForm = value.seasonalForm.redactElements(SeasonalForm.ADAPTER),
                injuries = value.injuries.redactElements(PlayerInjury.ADAPTER),
                unknownFields = UnknownFields.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DormeRo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
