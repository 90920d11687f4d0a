/*
 * Models a proto3 message that records a player's team membership: team, shirt number, position,
 * jersey and position name, plus unrecognized wire data kept as raw bytes. The companion ADAPTER
 * does all wire work. It sizes, encodes (forward and reverse), decodes and redacts instances.
 * equals, hashCode and toString cover the same five fields, and all but toString also cover
 * unknownFields. Instances are immutable, so changes go through copy. CREATOR lets Android parcel
 * an instance by way of the same adapter.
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

/**
 * Nullable message fields mean "absent". shirtNumber uses the StringValue wrapper adapter, so its
 * presence is tracked apart from its content. position is never null and falls back to
 * PLAYERPOSITIONTYPE_UNKNOWN.
 */
class PlayerTeamInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val team: TeamShort? = null,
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
        adapter = "com.ixvavan.Jersey#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val jersey: Jersey? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        jsonName = "positionName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val positionName: GenericText? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<PlayerTeamInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so callers must build modified instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value. Omitting unknownFields keeps unrecognized
     * bytes, so a re-encode still carries them.
     */
    fun copy(
        team: TeamShort? = this.team,
        shirtNumber: String? = this.shirtNumber,
        position: PlayerPositionType = this.position,
        jersey: Jersey? = this.jersey,
        positionName: GenericText? = this.positionName,
        unknownFields: UnknownFields = this.unknownFields,
    ): PlayerTeamInfo = PlayerTeamInfo(team, shirtNumber, position, jersey, positionName, unknownFields)

    /**
     * unknownFields takes part in equality. Two decoded messages with identical known fields but
     * different extra tags compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerTeamInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (team != other.team) return false
        if (shirtNumber != other.shirtNumber) return false
        if (position != other.position) return false
        if (jersey != other.jersey) return false
        if (positionName != other.positionName) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 means "not computed yet". A message whose
        // real hash is 0 is recomputed on every call but gives the same result. Caching holds
        // because every field is a val.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field contributes 0 and each step multiplies by 37. For example, with only
            // unknownFields hashing to h and every other term zero, the result is h·37⁵.
            result = result * 37 + (team?.hashCode() ?: 0)
            result = result * 37 + (shirtNumber?.hashCode() ?: 0)
            result = result * 37 + position.hashCode()
            result = result * 37 + (jersey?.hashCode() ?: 0)
            result = result * 37 + (positionName?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (team != null) result += """team=$team"""
        if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
        // position is printed unconditionally because it cannot be null. A default instance prints
        // PlayerTeamInfo{position=PLAYERPOSITIONTYPE_UNKNOWN}.
        result += """position=$position"""
        if (jersey != null) result += """jersey=$jersey"""
        if (positionName != null) result += """positionName=$positionName"""
        return result.joinToString(
            prefix = "PlayerTeamInfo{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PlayerTeamInfo> = object : ProtoAdapter<PlayerTeamInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            PlayerTeamInfo::class, 
            "type.googleapis.com/PlayerTeamInfo", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Must count exactly what encode writes. position is skipped when it equals the proto3
            // default, so a default message costs only its unknown bytes.
            override fun encodedSize(value: PlayerTeamInfo): Int {
                var size = value.unknownFields.size
                if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
                if (value.shirtNumber != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.shirtNumber)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) size += PlayerPositionType.ADAPTER.encodedSizeWithTag(3, value.position)
                if (value.jersey != null) size += Jersey.ADAPTER.encodedSizeWithTag(4, value.jersey)
                if (value.positionName != null) size += GenericText.ADAPTER.encodedSizeWithTag(5, value.positionName)
                return size
            }

            // Writes tags 1 to 5 in ascending order, then appends the preserved unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: PlayerTeamInfo) {
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.shirtNumber)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) PlayerPositionType.ADAPTER.encodeWithTag(writer, 3, value.position)
                if (value.jersey != null) Jersey.ADAPTER.encodeWithTag(writer, 4, value.jersey)
                if (value.positionName != null) GenericText.ADAPTER.encodeWithTag(writer, 5, value.positionName)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. Writing unknownFields first and
            // tags 5 down to 1 yields the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PlayerTeamInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.positionName != null) GenericText.ADAPTER.encodeWithTag(writer, 5, value.positionName)
                if (value.jersey != null) Jersey.ADAPTER.encodeWithTag(writer, 4, value.jersey)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) PlayerPositionType.ADAPTER.encodeWithTag(writer, 3, value.position)
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.shirtNumber)
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
            }

            // Locals start at the constructor defaults, so missing tags decode to the same values
            // as an omitted argument. A repeated tag overwrites the earlier value rather than
            // merging.
            override fun decode(reader: ProtoReader): PlayerTeamInfo {
                var team: TeamShort? = null
                var shirtNumber: String? = null
                var position: PlayerPositionType = PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN
                var jersey: Jersey? = null
                var positionName: GenericText? = null
                // forEachTag returns the bytes of every tag routed to the unknown-field path, and
                // these become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team = TeamShort.ADAPTER.decode(reader)
                        2 -> shirtNumber = ProtoAdapter.STRING_VALUE.decode(reader)
                        // An enum number this build does not know leaves position at UNKNOWN. The
                        // raw number is stored as a varint unknown field under tag 3, so
                        // re-encoding still emits it.
                        3 -> try {
                            position = PlayerPositionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> jersey = Jersey.ADAPTER.decode(reader)
                        5 -> positionName = GenericText.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PlayerTeamInfo(
                    team = team,
                    shirtNumber = shirtNumber,
                    position = position,
                    jersey = jersey,
                    positionName = positionName,
                    unknownFields = unknownFields
                )
            }

            // Nested values are passed through their own adapters' redact and unknown bytes are
            // discarded. position is kept unchanged.
            override fun redact(value: PlayerTeamInfo): PlayerTeamInfo = value.copy(
                team = value.team?.let(TeamShort.ADAPTER::redact),
                shirtNumber = value.shirtNumber?.let(ProtoAdapter.STRING_VALUE::redact),
                jersey = value.jersey?.let(Jersey.ADAPTER::redact),
                positionName = value.positionName?.let(GenericText.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PlayerTeamInfo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
