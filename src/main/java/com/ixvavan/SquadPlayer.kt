/*
 * Models one squad member as an immutable proto3 message: an optional player, a position enum,
 * shirt number and country code as wrapped strings, two repeated statistic lists, position name
 * texts, an injury, and the bytes of any fields it does not recognise. The companion ADAPTER
 * converts between instances and protobuf bytes. encodedSize and both encode overloads walk the
 * same fields under the same skip conditions, decode rebuilds a fresh instance tag by tag, and
 * redact returns a stripped copy. New values are made only through the constructor or copy, and
 * CREATOR reuses the same adapter to carry instances through Android Parcels.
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
 * Squad player
 */
class SquadPlayer(
    /**
     * Information about player
     */
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.Player#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val player: Player? = null,
    /**
     * Player's position on the field depending on the sport
     */
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.PlayerPositionType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val position: PlayerPositionType = PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "shirtNumber",
        schemaIndex = 2,
    )
    val shirtNumber: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "countryCode",
        schemaIndex = 3,
    )
    val countryCode: String? = null,
    statistics: List<PlayerStat> = listOf(),
    /**
     * Player's position on the field depending on the sport
     */
    @field:WireField(
        tag = 6,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        jsonName = "positionName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val positionName: GenericText? = null,
    seasonalStatistics: List<PlayerCompetitionStat> = listOf(),
    /**
     * Player's position abbreviation on the field depending on the sport
     */
    @field:WireField(
        tag = 8,
        adapter = "com.ixvavan.GenericText#ADAPTER",
        jsonName = "positionShortName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val positionShortName: GenericText? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.ixvavan.Injury#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val injury: Injury? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<SquadPlayer, Nothing>(ADAPTER, unknownFields) {
    // Declared in the body rather than as a constructor property so the incoming list first passes
    // through immutableCopyOf. Tag 5 is repeated, so each PlayerStat is its own tagged entry on
    // the wire, and list order is kept through encoding and decoding.
    @field:WireField(
        tag = 5,
        adapter = "com.ixvavan.PlayerStat#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    // The label handed to immutableCopyOf is the schema's field name, which here matches the
    // Kotlin name.
    val statistics: List<PlayerStat> = immutableCopyOf("statistics", statistics)

    // Tag 7 is repeated like tag 5, so it follows the same rules. Its jsonName is given because
    // the schema name, seasonal_statistics, is written differently from this Kotlin property.
    @field:WireField(
        tag = 7,
        adapter = "com.ixvavan.PlayerCompetitionStat#ADAPTER",
        jsonName = "seasonalStatistics",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    // The label uses the schema's snake_case name, not the Kotlin property name.
    val seasonalStatistics: List<PlayerCompetitionStat> = immutableCopyOf("seasonal_statistics", seasonalStatistics)

    // Every argument defaults to the current value, so a caller changes only what it names. The
    // lists go back through the constructor, and therefore through immutableCopyOf again. redact
    // depends on this method to build its stripped result.
    fun copy(
        player: Player? = this.player,
        position: PlayerPositionType = this.position,
        shirtNumber: String? = this.shirtNumber,
        countryCode: String? = this.countryCode,
        statistics: List<PlayerStat> = this.statistics,
        positionName: GenericText? = this.positionName,
        seasonalStatistics: List<PlayerCompetitionStat> = this.seasonalStatistics,
        positionShortName: GenericText? = this.positionShortName,
        injury: Injury? = this.injury,
        unknownFields: UnknownFields = this.unknownFields,
    ): SquadPlayer = SquadPlayer(player, position, shirtNumber, countryCode, statistics, positionName, seasonalStatistics, positionShortName, injury, unknownFields)

    // Always throws, so there is no builder path for this type; callers must use the constructor
    // or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields is compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal. The lists compare element by element, so order matters.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SquadPlayer) return false
        if (unknownFields != other.unknownFields) return false
        if (player != other.player) return false
        if (position != other.position) return false
        if (shirtNumber != other.shirtNumber) return false
        if (countryCode != other.countryCode) return false
        if (statistics != other.statistics) return false
        if (positionName != other.positionName) return false
        if (seasonalStatistics != other.seasonalStatistics) return false
        if (positionShortName != other.positionShortName) return false
        if (injury != other.injury) return false
        return true
    }

    // The inherited hashCode field serves as a cache, and 0 means "not yet computed". If the
    // combined value really is 0, it is recomputed on every call. Each step multiplies by 37 and
    // adds the next field, and a null field adds 0. For example, a running value of 2 followed by
    // a null player gives 74.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (player?.hashCode() ?: 0)
            // position is never null, so no null fallback is needed here.
            result = result * 37 + position.hashCode()
            result = result * 37 + (shirtNumber?.hashCode() ?: 0)
            result = result * 37 + (countryCode?.hashCode() ?: 0)
            result = result * 37 + statistics.hashCode()
            result = result * 37 + (positionName?.hashCode() ?: 0)
            result = result * 37 + seasonalStatistics.hashCode()
            result = result * 37 + (positionShortName?.hashCode() ?: 0)
            result = result * 37 + (injury?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null fields and empty lists are left out, but position is always printed, even at its
    // default. A default instance prints as SquadPlayer{position=PLAYERPOSITIONTYPE_UNKNOWN}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (player != null) result += """player=$player"""
        result += """position=$position"""
        if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
        if (countryCode != null) result += """countryCode=$countryCode"""
        if (statistics.isNotEmpty()) result += """statistics=$statistics"""
        if (positionName != null) result += """positionName=$positionName"""
        if (seasonalStatistics.isNotEmpty()) result += """seasonalStatistics=$seasonalStatistics"""
        if (positionShortName != null) result += """positionShortName=$positionShortName"""
        if (injury != null) result += """injury=$injury"""
        return result.joinToString(prefix = "SquadPlayer{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Declares a length-delimited proto3 message with its type URL and schema file name. The
         * null argument means no identity value is supplied for the message as a whole.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SquadPlayer> = object : ProtoAdapter<SquadPlayer>(
            FieldEncoding.LENGTH_DELIMITED, 
            SquadPlayer::class, 
            "type.googleapis.com/SquadPlayer", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // The result must match exactly the byte count written by either encode overload, so
            // any new field needs the same skip condition in all three methods. The repeated
            // adapters add nothing for an empty list. position is skipped at UNKNOWN, the proto3
            // default, and so takes no bytes. The wrapped strings count whenever they are
            // non-null, even if empty.
            override fun encodedSize(value: SquadPlayer): Int {
                var size = value.unknownFields.size
                if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) size += PlayerPositionType.ADAPTER.encodedSizeWithTag(2, value.position)
                if (value.shirtNumber != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.shirtNumber)
                if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.countryCode)
                size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(5, value.statistics)
                if (value.positionName != null) size += GenericText.ADAPTER.encodedSizeWithTag(6, value.positionName)
                size += PlayerCompetitionStat.ADAPTER.asRepeated().encodedSizeWithTag(7, value.seasonalStatistics)
                if (value.positionShortName != null) size += GenericText.ADAPTER.encodedSizeWithTag(8, value.positionShortName)
                if (value.injury != null) size += Injury.ADAPTER.encodedSizeWithTag(9, value.injury)
                return size
            }

            // Fields are written in ascending tag order, and the retained unknown bytes are
            // appended after them.
            override fun encode(writer: ProtoWriter, value: SquadPlayer) {
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) PlayerPositionType.ADAPTER.encodeWithTag(writer, 2, value.position)
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.shirtNumber)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.countryCode)
                PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.statistics)
                if (value.positionName != null) GenericText.ADAPTER.encodeWithTag(writer, 6, value.positionName)
                PlayerCompetitionStat.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.seasonalStatistics)
                if (value.positionShortName != null) GenericText.ADAPTER.encodeWithTag(writer, 8, value.positionShortName)
                if (value.injury != null) Injury.ADAPTER.encodeWithTag(writer, 9, value.injury)
                // Writing unknownFields back out lets a message decoded with newer fields pass
                // them on unchanged.
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so fields are visited from the
            // highest tag down. The unknown bytes go in first. The finished output therefore has
            // the same order as the forward overload above.
            override fun encode(writer: ReverseProtoWriter, value: SquadPlayer) {
                writer.writeBytes(value.unknownFields)
                if (value.injury != null) Injury.ADAPTER.encodeWithTag(writer, 9, value.injury)
                if (value.positionShortName != null) GenericText.ADAPTER.encodeWithTag(writer, 8, value.positionShortName)
                PlayerCompetitionStat.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.seasonalStatistics)
                if (value.positionName != null) GenericText.ADAPTER.encodeWithTag(writer, 6, value.positionName)
                PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.statistics)
                if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.countryCode)
                if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.shirtNumber)
                if (value.position != PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN) PlayerPositionType.ADAPTER.encodeWithTag(writer, 2, value.position)
                if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
            }

            // Locals start at the same defaults the constructor uses, so a tag that never appears
            // yields the default value.
            override fun decode(reader: ProtoReader): SquadPlayer {
                var player: Player? = null
                var position: PlayerPositionType = PlayerPositionType.PLAYERPOSITIONTYPE_UNKNOWN
                var shirt_number: String? = null
                var country_code: String? = null
                val statistics = mutableListOf<PlayerStat>()
                var position_name: GenericText? = null
                val seasonal_statistics = mutableListOf<PlayerCompetitionStat>()
                var position_short_name: GenericText? = null
                var injury: Injury? = null
                // forEachTag returns the unknown fields collected while reading. For single-valued
                // tags, the last occurrence wins, while repeated tags append in the order they
                // arrive.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> player = Player.ADAPTER.decode(reader)
                        // An enum number with no matching constant does not fail the decode. Its
                        // raw value is kept as an unknown varint field so that re-encoding
                        // preserves it, and position keeps its previous value.
                        2 -> try {
                            position = PlayerPositionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        3 -> shirt_number = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> country_code = ProtoAdapter.STRING_VALUE.decode(reader)
                        // The tag-5 elements arrive one entry per tag and are appended in order.
                        // The tag-7 list is filled the same way below.
                        5 -> statistics.add(PlayerStat.ADAPTER.decode(reader))
                        6 -> position_name = GenericText.ADAPTER.decode(reader)
                        7 -> seasonal_statistics.add(PlayerCompetitionStat.ADAPTER.decode(reader))
                        8 -> position_short_name = GenericText.ADAPTER.decode(reader)
                        9 -> injury = Injury.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, where immutableCopyOf wraps
                // them.
                return SquadPlayer(
                    player = player,
                    position = position,
                    shirtNumber = shirt_number,
                    countryCode = country_code,
                    statistics = statistics,
                    positionName = position_name,
                    seasonalStatistics = seasonal_statistics,
                    positionShortName = position_short_name,
                    injury = injury,
                    unknownFields = unknownFields
                )
            }

            // Each nested message and list element is passed through its own adapter's redact, and
            // the wrapped strings go through STRING_VALUE's redact. position is left unchanged.
            // unknownFields is cleared, because its contents cannot be inspected field by field.
            override fun redact(value: SquadPlayer): SquadPlayer = value.copy(
                player = value.player?.let(Player.ADAPTER::redact),
                shirtNumber = value.shirtNumber?.let(ProtoAdapter.STRING_VALUE::redact),
                countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
                statistics = value.statistics.redactElements(PlayerStat.ADAPTER),
                positionName = value.positionName?.let(GenericText.ADAPTER::redact),
                seasonalStatistics = value.seasonalStatistics.redactElements(PlayerCompetitionStat.ADAPTER),
                positionShortName = value.positionShortName?.let(GenericText.ADAPTER::redact),
                injury = value.injury?.let(Injury.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Built from ADAPTER, so parceling goes through the same protobuf encoding and decoding as
         * above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SquadPlayer> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed at 0 so the Java serialization identity of this class does not change with its
         * contents.
         */
        private const val serialVersionUID: Long = 0L
    }
}
