/*
 * Defines an immutable proto3 message for a player's team, shirt number, position, position label
 * and jersey, plus a companion ADAPTER that turns it into protobuf bytes and back. The
 * constructor, copy and decode create instances. encodedSize, both encode methods and redact read
 * the five fields together with the retained unknownFields bytes. A field left null, or position
 * left at PLAYERPOSITION_UNKNOWN, is not written, and decode restores the same default. Equality,
 * hashing, printing and Parcelable support are all built on this same set of fields and on
 * ADAPTER.
 */
package com.peldeto.proto.soccer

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
import com.peldeto.proto.common.GenericText
import com.peldeto.proto.common.Jersey

/**
 * Every parameter has a default, so PlayerTeamInfo() is a valid empty message. unknownFields holds
 * the bytes of tags this class does not model, so they survive a decode followed by an encode.
 */
class PlayerTeamInfo(
    @field:WireField(
        adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val team: com.peldeto.proto.soccer.Team? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "shirtNumber",
        schemaIndex = 1,
        tag = 2
    )
    val shirtNumber: String? = null,
    @field:WireField(
        adapter = "com.peldeto.proto.soccer.PlayerPosition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val position: com.peldeto.proto.soccer.PlayerPosition = com.peldeto.proto.soccer.PlayerPosition.PLAYERPOSITION_UNKNOWN,
    @field:WireField(
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        jsonName = "positionName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val positionName: GenericText? = null,
    @field:WireField(
        adapter = "com.peldeto.proto.common.Jersey#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val jersey: com.peldeto.proto.common.Jersey? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<PlayerTeamInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so a changed instance can only be made through the constructor or copy.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayerTeamInfo) return false
        // unknownFields is compared first, so two messages with identical modeled fields but
        // different retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (team != other.team) return false
        if (shirtNumber != other.shirtNumber) return false
        if (position != other.position) return false
        if (positionName != other.positionName) return false
        if (jersey != other.jersey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // super.hashCode caches the result, and 0 means it has not been computed yet, so a message
        // whose combined hash is exactly 0 is recomputed on every call. Fields are folded in with
        // multiplier 37: starting from an unknownFields hash h, a null team gives h*37 + 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (team?.hashCode() ?: 0)
            result = result * 37 + (shirtNumber?.hashCode() ?: 0)
            // position is non-nullable, so it needs no null fallback.
            result = result * 37 + position.hashCode()
            result = result * 37 + (positionName?.hashCode() ?: 0)
            result = result * 37 + (jersey?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (team != null) result += "team=$team"
        if (shirtNumber != null) result += "shirtNumber=$shirtNumber"
        // position is always printed, even at its default, while null fields are left out, so an
        // empty message prints PlayerTeamInfo{position=PLAYERPOSITION_UNKNOWN}.
        result += "position=$position"
        if (positionName != null) result += "positionName=$positionName"
        if (jersey != null) result += "jersey=$jersey"
        return result.joinToString(prefix = "PlayerTeamInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, unknownFields included, so copy(jersey = j)
     * keeps the retained unknown bytes. redact gets rid of them only by passing unknownFields
     * explicitly.
     */
    fun copy(
        team: com.peldeto.proto.soccer.Team? = this.team,
        shirtNumber: String? = this.shirtNumber,
        position: com.peldeto.proto.soccer.PlayerPosition = this.position,
        positionName: GenericText? = this.positionName,
        jersey: com.peldeto.proto.common.Jersey? = this.jersey,
        unknownFields: UnknownFields = this.unknownFields
    ): PlayerTeamInfo = PlayerTeamInfo(team, shirtNumber, position, positionName, jersey, unknownFields)

    companion object {
        // Fixed at 0L for Java serialization of the message.
        private val serialVersionUID: Long = 0L

        // Shared codec, length-delimited when nested, using proto3 rules and a null identity
        // value. It is registered under the given type URL and the soccer.proto source file.
        @JvmField
        val ADAPTER: ProtoAdapter<PlayerTeamInfo> = object : ProtoAdapter<PlayerTeamInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            PlayerTeamInfo::class,
            "type.googleapis.com/soccer.PlayerTeamInfo",
            Syntax.PROTO_3,
            null,
            "soccer.proto"
        ) {
            // Must agree byte-for-byte with both encode methods. Each field adds its tag and
            // payload size only under the same condition that encode uses to write it, on top of
            // the raw length of unknownFields.
            override fun encodedSize(value: PlayerTeamInfo): Int {
                var size = value.unknownFields.size
                if (value.team != null) size += com.peldeto.proto.soccer.Team.ADAPTER.encodedSizeWithTag(
                    1,
                    value.team
                )
                // shirtNumber goes through the STRING_VALUE wrapper adapter, so whether it is
                // written depends only on null, not on its content.
                if (value.shirtNumber != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(
                    2,
                    value.shirtNumber
                )
                // position is compared with PLAYERPOSITION_UNKNOWN rather than null, matching
                // OMIT_IDENTITY: the default constant costs zero bytes.
                if (value.position != com.peldeto.proto.soccer.PlayerPosition.PLAYERPOSITION_UNKNOWN) size += com.peldeto.proto.soccer.PlayerPosition.ADAPTER.encodedSizeWithTag(
                    3,
                    value.position
                )
                if (value.positionName != null) size += GenericText.ADAPTER.encodedSizeWithTag(
                    4,
                    value.positionName
                )
                if (value.jersey != null) size += com.peldeto.proto.common.Jersey.ADAPTER.encodedSizeWithTag(
                    5,
                    value.jersey
                )
                return size
            }

            // Writes tags in ascending order from 1 to 5, then appends unknownFields unchanged.
            // Unrecognised tags therefore always end up after the known ones, wherever they sat in
            // the input.
            override fun encode(writer: ProtoWriter, value: PlayerTeamInfo) {
                if (value.team != null) com.peldeto.proto.soccer.Team.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.team
                )
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                    writer,
                    2,
                    value.shirtNumber
                )
                if (value.position != com.peldeto.proto.soccer.PlayerPosition.PLAYERPOSITION_UNKNOWN) com.peldeto.proto.soccer.PlayerPosition.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.position
                )
                if (value.positionName != null) GenericText.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.positionName
                )
                if (value.jersey != null) com.peldeto.proto.common.Jersey.ADAPTER.encodeWithTag(
                    writer,
                    5,
                    value.jersey
                )
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backward. Emitting unknownFields
            // first and then tags 5 down to 1 makes the final bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PlayerTeamInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.jersey != null) com.peldeto.proto.common.Jersey.ADAPTER.encodeWithTag(
                    writer,
                    5,
                    value.jersey
                )
                if (value.positionName != null) GenericText.ADAPTER.encodeWithTag(
                    writer,
                    4,
                    value.positionName
                )
                if (value.position != com.peldeto.proto.soccer.PlayerPosition.PLAYERPOSITION_UNKNOWN) com.peldeto.proto.soccer.PlayerPosition.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.position
                )
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                    writer,
                    2,
                    value.shirtNumber
                )
                if (value.team != null) com.peldeto.proto.soccer.Team.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.team
                )
            }

            // The locals start at the same defaults as the constructor, so a tag missing from the
            // input leaves its default in place. A tag that appears more than once is simply
            // assigned again, so the last occurrence replaces earlier ones.
            override fun decode(reader: ProtoReader): PlayerTeamInfo {
                var team: com.peldeto.proto.soccer.Team? = null
                var shirtNumber: String? = null
                var position: com.peldeto.proto.soccer.PlayerPosition =
                    com.peldeto.proto.soccer.PlayerPosition.PLAYERPOSITION_UNKNOWN
                var positionName: GenericText? = null
                var jersey: com.peldeto.proto.common.Jersey? = null
                // forEachTag reads until the message ends, then returns the bytes gathered by
                // readUnknownField and addUnknownField, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team = com.peldeto.proto.soccer.Team.ADAPTER.decode(reader)
                        2 -> shirtNumber = ProtoAdapter.STRING_VALUE.decode(reader)
                        // A position number with no matching constant is not dropped. It is stored
                        // as a varint unknown field under tag 3, and position keeps its earlier
                        // value (PLAYERPOSITION_UNKNOWN unless an earlier tag 3 set it).
                        // Re-encoding therefore still carries the number, though it now appears
                        // after the known fields.
                        3 -> try {
                            position =
                                com.peldeto.proto.soccer.PlayerPosition.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Keep unrecognised enum values as unknown fields
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }
                        4 -> positionName = GenericText.ADAPTER.decode(reader)
                        5 -> jersey = com.peldeto.proto.common.Jersey.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PlayerTeamInfo(
                    team = team,
                    shirtNumber = shirtNumber,
                    position = position,
                    positionName = positionName,
                    jersey = jersey,
                    unknownFields = unknownFields
                )
            }

            // Nested team, positionName and jersey go through their own adapters' redact, and
            // shirtNumber through STRING_VALUE's. position is kept as it is, and unknownFields is
            // cleared because its contents cannot be inspected field by field.
            override fun redact(value: PlayerTeamInfo): PlayerTeamInfo = value.copy(
                team = value.team?.let { com.peldeto.proto.soccer.Team.ADAPTER.redact(it) },
                shirtNumber = value.shirtNumber?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                position = value.position,
                positionName = value.positionName?.let { GenericText.ADAPTER.redact(it) },
                jersey = value.jersey?.let { com.peldeto.proto.common.Jersey.ADAPTER.redact(it) },
                unknownFields = UnknownFields.EMPTY
            )
        }

        // Built from ADAPTER, so writing to and reading from a Parcel goes through the same encode
        // and decode as the wire format.
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerTeamInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
