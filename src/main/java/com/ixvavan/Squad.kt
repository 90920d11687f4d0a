/*
 * Squad is an immutable proto3 message built on the Wire runtime. It holds an optional team, three
 * repeated lists (players, jerseys, seasons), an optional manager, and the raw bytes of any fields
 * it does not recognize. The companion ADAPTER is the single path between Squad and wire bytes:
 * decode gathers tags into local variables and then calls the constructor, while both encode
 * methods write the same five fields plus the unknown bytes. equals, hashCode and toString cover
 * every field. copy and redact build new instances through the constructor, and CREATOR sends the
 * message through an Android Parcel using that same adapter.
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
 * The list parameters are plain constructor arguments that the body properties wrap, while team
 * and manager are stored as given. With OMIT_IDENTITY, a null value means the field is absent and
 * is not written.
 */
class Squad(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val team: TeamShort? = null,
    players: List<SquadPlayer> = emptyList(),
    jerseys: List<Jersey> = emptyList(),
    obrariaUsSeasons: List<ObrariaUSSeason> = emptyList(),
    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.Manager#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val manager: Manager? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Squad, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.SquadPlayer#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.REPEATED,
    )
    /**
     * The property holds what immutableCopyOf returns rather than the caller's list object. The
     * string argument names the field in that helper's error messages.
     */
    val players: List<SquadPlayer> = immutableCopyOf("players", players)

    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.Jersey#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.REPEATED,
    )
    val jerseys: List<Jersey> = immutableCopyOf("jerseys", jerseys)

    @field:WireField(
        tag = 4,
        adapter = "com.ixvavan.ObrariaUSSeason#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "obrariaUsSeasons",
        schemaIndex = 3,
    )
    /**
     * The helper receives the proto field name in snake case, while the annotation's jsonName
     * keeps the camel-case form for JSON.
     */
    val obrariaUsSeasons: List<ObrariaUSSeason> =
        immutableCopyOf("obraria_us_seasons", obrariaUsSeasons)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Squad) return false
        // Unknown bytes take part in equality, so two messages whose known fields match but which
        // carry different unrecognized data are unequal.
        if (unknownFields != other.unknownFields) return false
        if (team != other.team) return false
        if (players != other.players) return false
        if (jerseys != other.jerseys) return false
        if (obrariaUsSeasons != other.obrariaUsSeasons) return false
        if (manager != other.manager) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. If the
        // combined value itself comes out as 0, it is simply recomputed on each call. Each step
        // multiplies by 37 before adding the next field's hash, and a null team or manager
        // contributes 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (team?.hashCode() ?: 0)
            result = result * 37 + players.hashCode()
            result = result * 37 + jerseys.hashCode()
            result = result * 37 + obrariaUsSeasons.hashCode()
            result = result * 37 + (manager?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set or non-empty fields are printed, so a Squad with nothing set prints as Squad{}.
        if (team != null) result += """team=$team"""
        if (players.isNotEmpty()) result += """players=$players"""
        if (jerseys.isNotEmpty()) result += """jerseys=$jerseys"""
        if (obrariaUsSeasons.isNotEmpty()) result += """obrariaUsSeasons=$obrariaUsSeasons"""
        if (manager != null) result += """manager=$manager"""
        return result.joinToString(prefix = "Squad{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, including unknownFields, so copy(manager =
     * null) changes only that field. The lists go back through the constructor and are wrapped
     * again there.
     */
    fun copy(
        team: TeamShort? = this.team,
        players: List<SquadPlayer> = this.players,
        jerseys: List<Jersey> = this.jerseys,
        obrariaUsSeasons: List<ObrariaUSSeason> = this.obrariaUsSeasons,
        manager: Manager? = this.manager,
        unknownFields: ByteString = this.unknownFields,
    ): Squad = Squad(team, players, jerseys, obrariaUsSeasons, manager, unknownFields)

    /**
     * This always throws, so new instances come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Squad> = object : ProtoAdapter<Squad>(
            FieldEncoding.LENGTH_DELIMITED, 
            Squad::class, 
            "type.googleapis.com/Squad", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // A null team or manager adds nothing to the size. The repeated adapters add one
            // tagged entry per element, so an empty list also adds 0.
            override fun encodedSize(value: Squad): Int {
                var size = value.unknownFields.size
                if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
                size += SquadPlayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.players)
                size += Jersey.ADAPTER.asRepeated().encodedSizeWithTag(3, value.jerseys)
                size += ObrariaUSSeason.ADAPTER.asRepeated().encodedSizeWithTag(4, value.obrariaUsSeasons)
                if (value.manager != null) size += Manager.ADAPTER.encodedSizeWithTag(5, value.manager)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Squad) {
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
                SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
                Jersey.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.jerseys)
                ObrariaUSSeason.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.obrariaUsSeasons)
                if (value.manager != null) Manager.ADAPTER.encodeWithTag(writer, 5, value.manager)
                // Unknown bytes are written after all known fields, so a decode-then-encode round
                // trip carries them along.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards. The calls therefore run
            // in the opposite order to the forward encode so the final bytes still read tag 1
            // first and unknown fields last.
            override fun encode(writer: ReverseProtoWriter, value: Squad) {
                writer.writeBytes(value.unknownFields)
                if (value.manager != null) Manager.ADAPTER.encodeWithTag(writer, 5, value.manager)
                ObrariaUSSeason.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.obrariaUsSeasons)
                Jersey.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.jerseys)
                SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
            }

            override fun decode(reader: ProtoReader): Squad {
                var team: TeamShort? = null
                val players = mutableListOf<SquadPlayer>()
                val jerseys = mutableListOf<Jersey>()
                val obrariaUsSeasons = mutableListOf<ObrariaUSSeason>()
                var manager: Manager? = null
                // forEachTag reads until the message ends and returns the bytes kept by
                // readUnknownField. If tag 1 or 5 repeats, the last value wins. Each occurrence of
                // tags 2 to 4 appends one element, so three tag-2 entries yield three players.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team = TeamShort.ADAPTER.decode(reader)
                        2 -> players += SquadPlayer.ADAPTER.decode(reader)
                        3 -> jerseys += Jersey.ADAPTER.decode(reader)
                        4 -> obrariaUsSeasons +=
                            ObrariaUSSeason.ADAPTER.decode(reader)
                        5 -> manager = Manager.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Squad(
                    team = team,
                    players = players,
                    jerseys = jerseys,
                    obrariaUsSeasons = obrariaUsSeasons,
                    manager = manager,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters, element by element for the
            // lists, and unknown bytes are dropped entirely.
            override fun redact(value: Squad): Squad = value.copy(
                team = value.team?.let(TeamShort.ADAPTER::redact),
                players = value.players.redactElements(SquadPlayer.ADAPTER),
                jerseys = value.jerseys.redactElements(Jersey.ADAPTER),
                obrariaUsSeasons =
                    value.obrariaUsSeasons.redactElements(ObrariaUSSeason.ADAPTER),
                manager = value.manager?.let(Manager.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parceling writes and reads the message through ADAPTER, so a Parcel carries the same
        // bytes as the proto encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<Squad> = AndroidMessage.newCreator(ADAPTER)

        // This fixes the Java serialization version for the class at 0.
        private const val serialVersionUID: Long = 0L
    }
}
