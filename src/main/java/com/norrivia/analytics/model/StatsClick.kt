/*
 * Holds one stats click analytics event as an immutable protobuf message and converts it to and
 * from the proto3 wire format. Callers build an instance through the constructor or copy. The
 * companion ADAPTER then sizes it with encodedSize, writes it with either encode overload, and
 * rebuilds it from bytes with decode, keeping tags or enum numbers it does not recognise in
 * unknownFields so they survive a round trip. equals and hashCode read all thirteen fields plus
 * unknownFields, while toString reads only the thirteen fields. CREATOR sends Android parceling
 * through the same ADAPTER, so a new field must be added to every one of these members under one
 * tag number.
 */
package com.norrivia.analytics.model

import okio.ByteString as l_2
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
 * Every constructor parameter has a default, so StatsClick() is a valid message with all wrapper
 * fields null and all four enum fields at their unspecified values; the unknownFields bytes and
 * ADAPTER are handed to the AndroidMessage base, which uses the adapter to serialize this
 * instance.
 */
class StatsClick(
    statsMatchCode: String? = null, 
    statsPlayerCode: String? = null, 
    statsTeamCode: String? = null, 
    tournamentCode: String? = null, 
    categoryCode: String? = null, 
    matchStatus: Status = Status.STATUS_UNSPECIFIED,
    statsCompetitionStatus: Status = Status.STATUS_UNSPECIFIED,
    filterValue: String? = null, 
    lineupState: StatsLineupState = StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED,
    destinationScreenName: StatsDestinationScreenName = StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED,
    position: Int? = null,
    statsSportCode: String? = null, 
    clickValue: String? = null, 
    unknownFields: l_2 = l_2.EMPTY
) : AndroidMessage<StatsClick, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tags 1 to 5 use the STRING_VALUE wrapper adapter, so null means the field is absent on the
     * wire while an empty string is still written, keeping the two cases distinct after decoding.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "statsMatchCode",
        schemaIndex = 0
    )
    val statsMatchCode: String? = statsMatchCode
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "statsPlayerCode",
        schemaIndex = 1
    )
    val statsPlayerCode: String? = statsPlayerCode
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "statsTeamCode",
        schemaIndex = 2
    )
    val statsTeamCode: String? = statsTeamCode
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tournamentCode",
        schemaIndex = 3
    )
    val tournamentCode: String? = tournamentCode
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "categoryCode",
        schemaIndex = 4
    )
    val categoryCode: String? = categoryCode
    /**
     * OMIT_IDENTITY means STATUS_UNSPECIFIED is never written: encodedSize and both encode methods
     * skip it, and decode leaves the field at that value when tag 6 is missing.
     */
    @WireField(
        tag = 6,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        jsonName = "matchStatus"
    )
    val matchStatus: Status = matchStatus
    /**
     * Shares the Status type and adapter with matchStatus but uses tag 7, so on the wire the two
     * are told apart only by tag number.
     */
    @WireField(
        tag = 7,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        jsonName = "statsCompetitionStatus"
    )
    val statsCompetitionStatus: Status = statsCompetitionStatus
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "filterValue",
        schemaIndex = 7
    )
    val filterValue: String? = filterValue
    /**
     * Follows the same omit rule as the status fields, with STATS_LINEUP_STATE_UNSPECIFIED as the
     * value that is left out.
     */
    @WireField(
        tag = 9,
        adapter = "com.norrivia.analytics.model.StatsLineupState#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        jsonName = "lineupState"
    )
    val lineupState: StatsLineupState = lineupState
    /**
     * The value treated as the default here is STATS_MATCH_STATUS_UNSPECIFIED; a field holding it
     * produces no bytes for tag 10.
     */
    @WireField(
        tag = 10,
        adapter = "com.norrivia.analytics.model.StatsDestinationScreenName#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        jsonName = "destinationScreenName"
    )
    val destinationScreenName: StatsDestinationScreenName = destinationScreenName
    /**
     * This is a wrapper Int32 field: null is omitted, but position = 0 is still encoded, so a zero
     * position survives a round trip as 0 rather than becoming null.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 10
    )
    val position: Int? = position
    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "statsSportCode",
        schemaIndex = 11,
    )
    val statsSportCode: String? = statsSportCode
    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "clickValue",
        schemaIndex = 12
    )
    val clickValue: String? = clickValue

    /**
     * Always throws, so an instance is changed by calling copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(clickValue = "b") returns a new
     * message that differs only in clickValue. The receiver is left unchanged, and unknownFields
     * are carried over unless a new value is passed.
     */
    public fun copy(
        statsMatchCode: String? = this.statsMatchCode,
        statsPlayerCode: String? = this.statsPlayerCode,
        statsTeamCode: String? = this.statsTeamCode,
        tournamentCode: String? = this.tournamentCode,
        categoryCode: String? = this.categoryCode,
        matchStatus: Status = this.matchStatus,
        statsCompetitionStatus: Status = this.statsCompetitionStatus,
        filterValue: String? = this.filterValue,
        lineupState: StatsLineupState = this.lineupState,
        destinationScreenName: StatsDestinationScreenName = this.destinationScreenName,
        position: Int? = this.position,
        statsSportCode: String? = this.statsSportCode,
        clickValue: String? = this.clickValue,
        unknownFields: l_2 = this.unknownFields
    ): StatsClick = StatsClick(
        statsMatchCode = statsMatchCode,
        statsPlayerCode = statsPlayerCode,
        statsTeamCode = statsTeamCode,
        tournamentCode = tournamentCode,
        categoryCode = categoryCode,
        matchStatus = matchStatus,
        statsCompetitionStatus = statsCompetitionStatus,
        filterValue = filterValue,
        lineupState = lineupState,
        destinationScreenName = destinationScreenName,
        position = position,
        statsSportCode = statsSportCode,
        clickValue = clickValue,
        unknownFields = unknownFields
    )

    /**
     * Compares unknownFields before any declared field, so two messages with identical known
     * fields are still unequal if one was decoded with extra tags the other lacks.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StatsClick) return false
        if (unknownFields != other.unknownFields) return false
        if (statsMatchCode != other.statsMatchCode) return false
        if (statsPlayerCode != other.statsPlayerCode) return false
        if (statsTeamCode != other.statsTeamCode) return false
        if (tournamentCode != other.tournamentCode) return false
        if (categoryCode != other.categoryCode) return false
        if (matchStatus != other.matchStatus) return false
        if (statsCompetitionStatus != other.statsCompetitionStatus) return false
        if (filterValue != other.filterValue) return false
        if (lineupState != other.lineupState) return false
        if (destinationScreenName != other.destinationScreenName) return false
        if (position != other.position) return false
        if (statsSportCode != other.statsSportCode) return false
        if (clickValue != other.clickValue) return false
        return true
    }

    public override fun hashCode(): Int {
        // The computed value is cached in the inherited hashCode field
        var result = hashCode
        // A stored 0 counts as not yet computed, so a message whose hash really is 0 recomputes it
        // on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field, so field
            // order affects the result. Int overflow wraps silently, and a null field adds 0
            // because Kotlin's hashCode on a null reference returns 0.
            result = result * 37 + statsMatchCode.hashCode()
            result = result * 37 + statsPlayerCode.hashCode()
            result = result * 37 + statsTeamCode.hashCode()
            result = result * 37 + tournamentCode.hashCode()
            result = result * 37 + categoryCode.hashCode()
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + statsCompetitionStatus.hashCode()
            result = result * 37 + filterValue.hashCode()
            result = result * 37 + lineupState.hashCode()
            result = result * 37 + destinationScreenName.hashCode()
            result = result * 37 + position.hashCode()
            result = result * 37 + statsSportCode.hashCode()
            result = result * 37 + clickValue.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Nullable fields appear only when non-null, but the four enum fields are always listed, even
     * at their unspecified defaults. For example, StatsClick(position = 3) prints the four enum
     * entries followed by position=3, wrapped in StatsClick{ and }. unknownFields are never
     * printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (statsMatchCode != null) result += """statsMatchCode=$statsMatchCode"""
        if (statsPlayerCode != null) result += """statsPlayerCode=$statsPlayerCode"""
        if (statsTeamCode != null) result += """statsTeamCode=$statsTeamCode"""
        if (tournamentCode != null) result += """tournamentCode=$tournamentCode"""
        if (categoryCode != null) result += """categoryCode=$categoryCode"""
        result += """matchStatus=$matchStatus"""
        result += """statsCompetitionStatus=$statsCompetitionStatus"""
        if (filterValue != null) result += """filterValue=$filterValue"""
        result += """lineupState=$lineupState"""
        result += """destinationScreenName=$destinationScreenName"""
        if (position != null) result += """position=$position"""
        if (statsSportCode != null) result += """statsSportCode=$statsSportCode"""
        if (clickValue != null) result += """clickValue=$clickValue"""
        return result.joinToString(prefix = "StatsClick{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StatsClick> = object : ProtoAdapter<StatsClick>(
            FieldEncoding.LENGTH_DELIMITED, 
            StatsClick::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.StatsClick", 
            Syntax.PROTO_3,
            null, 
            "analytics.proto"
        ) {
            // The result must match both encode overloads byte for byte, because the writer uses
            // this sum as the length prefix when a StatsClick is embedded. A null field
            // contributes 0, and an enum field contributes only when it is not at its unspecified
            // value.
            public override fun encodedSize(`value`: StatsClick): Int {
                var size = value.unknownFields.size
                size += value.statsMatchCode?.let{ ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, it) } ?:0
                size += value.statsPlayerCode?.let{ ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, it) } ?:0
                size += value.statsTeamCode?.let{ ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, it) } ?:0
                size += value.tournamentCode?.let{ ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, it) } ?:0
                size += value.categoryCode?.let{ ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, it) } ?:0
                // The enum conditions here mirror those in both encode methods. For example,
                // matchStatus = STATUS_UNSPECIFIED adds nothing, so an empty StatsClick() sizes to
                // just its unknownFields length.
                if ((value.matchStatus != Status.STATUS_UNSPECIFIED)) size += Status.ADAPTER.encodedSizeWithTag(6, value.matchStatus)
                if ((value.statsCompetitionStatus != Status.STATUS_UNSPECIFIED)) size += Status.ADAPTER.encodedSizeWithTag(7, value.statsCompetitionStatus)
                size += value.filterValue?.let{ ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, it) } ?:0
                if ((value.lineupState != StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED)) size += StatsLineupState.ADAPTER.encodedSizeWithTag(9, value.lineupState)
                if ((value.destinationScreenName != StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED)) size += StatsDestinationScreenName.ADAPTER.encodedSizeWithTag(10, value.destinationScreenName)
                size += value.position?.let{ ProtoAdapter.INT32_VALUE.encodedSizeWithTag(11, it) } ?:0
                size += value.statsSportCode?.let{ ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, it) } ?:0
                size += value.clickValue?.let{ ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, it) } ?:0
                return size
            }

            // Writes tags in ascending order from 1 to 13 and appends the saved unknownFields
            // bytes last, so a decoded message re-encodes with its unrecognised data intact.
            public override fun encode(writer: ProtoWriter, `value`: StatsClick) {
                if (value.statsMatchCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.statsMatchCode)
                if (value.statsPlayerCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.statsPlayerCode)
                if (value.statsTeamCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.statsTeamCode)
                if (value.tournamentCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.tournamentCode)
                if (value.categoryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.categoryCode)
                if ((value.matchStatus != Status.STATUS_UNSPECIFIED)) Status.ADAPTER.encodeWithTag(writer, 6, value.matchStatus)
                if ((value.statsCompetitionStatus != Status.STATUS_UNSPECIFIED)) Status.ADAPTER.encodeWithTag(writer, 7, value.statsCompetitionStatus)
                if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.filterValue)
                if ((value.lineupState != StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED)) StatsLineupState.ADAPTER.encodeWithTag(writer, 9, value.lineupState)
                if ((value.destinationScreenName != StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED)) StatsDestinationScreenName.ADAPTER.encodeWithTag(writer, 10, value.destinationScreenName)
                if (value.position != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.position)
                if (value.statsSportCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.statsSportCode)
                if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.clickValue)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so writing unknownFields
            // first and then tags 13 down to 1 yields the same byte sequence as the forward encode
            // above. Keep the two orders mirrored when adding a field.
            public override fun encode(writer: ReverseProtoWriter, `value`: StatsClick) {
                writer.writeBytes(value.unknownFields)
                if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.clickValue)
                if (value.statsSportCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.statsSportCode)
                if (value.position != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.position)
                if ((value.destinationScreenName != StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED)) StatsDestinationScreenName.ADAPTER.encodeWithTag(writer, 10, value.destinationScreenName)
                if ((value.lineupState != StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED)) StatsLineupState.ADAPTER.encodeWithTag(writer, 9, value.lineupState)
                if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.filterValue)
                if ((value.statsCompetitionStatus != Status.STATUS_UNSPECIFIED)) Status.ADAPTER.encodeWithTag(writer, 7, value.statsCompetitionStatus)
                if ((value.matchStatus != Status.STATUS_UNSPECIFIED)) Status.ADAPTER.encodeWithTag(writer, 6, value.matchStatus)
                if (value.categoryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.categoryCode)
                if (value.tournamentCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.tournamentCode)
                if (value.statsTeamCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.statsTeamCode)
                if (value.statsPlayerCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.statsPlayerCode)
                if (value.statsMatchCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.statsMatchCode)
            }

            // Locals start at the same defaults as the constructor, so any tag missing from the
            // input leaves its field null or unspecified.
            public override fun decode(reader: ProtoReader): StatsClick {
                var statsMatchCode: String? = null
                var statsPlayerCode: String? = null
                var statsTeamCode: String? = null
                var tournamentCode: String? = null
                var categoryCode: String? = null
                var matchStatus: Status = Status.STATUS_UNSPECIFIED
                var statsCompetitionStatus: Status = Status.STATUS_UNSPECIFIED
                var filterValue: String? = null
                var lineupState: StatsLineupState = StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED
                var destinationScreenName: StatsDestinationScreenName = StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED
                var position: Int? = null
                var statsSportCode: String? = null
                var clickValue: String? = null
                // forEachTag runs the block once per tag read and returns the bytes gathered by
                // readUnknownField and addUnknownField. A tag that appears more than once
                // overwrites the earlier value, so the last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each wrapper string tag is decoded as a whole length-delimited wrapper
                        // message, so the reader consumes that field's full body in this one call.
                        1 -> statsMatchCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> statsPlayerCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> statsTeamCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> tournamentCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> categoryCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        // An enum number not defined in Status throws
                        // EnumConstantNotFoundException. The number is then saved as a varint
                        // unknown field under tag 6 and matchStatus stays STATUS_UNSPECIFIED, so
                        // re-encoding still emits the original number.
                        6 -> try {
                            matchStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> try {
                            statsCompetitionStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> filterValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        // Uses the same recovery as tags 6 and 7, keeping an unrecognised lineup
                        // number as a varint unknown field under tag 9.
                        9 -> try {
                            lineupState = StatsLineupState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        10 -> try {
                            destinationScreenName = StatsDestinationScreenName.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // position decodes through the INT32_VALUE wrapper, so an explicit 0 on
                        // the wire becomes 0 rather than null.
                        11 -> position = ProtoAdapter.INT32_VALUE.decode(reader)
                        12 -> statsSportCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        13 -> clickValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StatsClick(
                    statsMatchCode = statsMatchCode,
                    statsPlayerCode = statsPlayerCode,
                    statsTeamCode = statsTeamCode,
                    tournamentCode = tournamentCode,
                    categoryCode = categoryCode,
                    matchStatus = matchStatus,
                    statsCompetitionStatus = statsCompetitionStatus,
                    filterValue = filterValue,
                    lineupState = lineupState,
                    destinationScreenName = destinationScreenName,
                    position = position,
                    statsSportCode = statsSportCode,
                    clickValue = clickValue,
                    unknownFields = unknownFields
                )
            }

            // Only the wrapper-typed String and Int fields go through a redact call. The four enum
            // fields are not passed, so copy keeps their current values. Unknown fields are
            // replaced with l_2.EMPTY rather than carried over.
            public override fun redact(`value`: StatsClick): StatsClick = value.copy(
                statsMatchCode = value.statsMatchCode?.let{ ProtoAdapter.STRING_VALUE.redact(it) },
                statsPlayerCode = value.statsPlayerCode?.let{ ProtoAdapter.STRING_VALUE.redact(it) },
                statsTeamCode = value.statsTeamCode?.let{ ProtoAdapter.STRING_VALUE.redact(it) },
                tournamentCode = value.tournamentCode?.let{ ProtoAdapter.STRING_VALUE.redact(it) },
                categoryCode = value.categoryCode?.let{ ProtoAdapter.STRING_VALUE.redact(it) },
                filterValue = value.filterValue?.let{ ProtoAdapter.STRING_VALUE.redact(it) },
                statsSportCode = value.statsSportCode?.let{ ProtoAdapter.STRING_VALUE.redact(it) },
                clickValue = value.clickValue?.let{ ProtoAdapter.STRING_VALUE.redact(it) },
                position = value.position?.let{ ProtoAdapter.INT32_VALUE.redact(it) },
                unknownFields = l_2.EMPTY
            )
        }

        /**
         * Android parceling for StatsClick goes through ADAPTER, so a parceled instance carries
         * the same proto bytes as encode, unknown fields included.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<StatsClick> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixes the Java serialization version id for this class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
