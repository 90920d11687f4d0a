/*
 * Holds a protobuf message pairing an optional team with a list of team statistics, plus the Wire
 * adapter that sizes, writes, reads and redacts it. The constructor stores statistics through
 * immutableCopyOf and keeps unread tags in unknownFields. ADAPTER hands each nested value to the
 * TeamShort or TeamStat adapter, and CREATOR reuses ADAPTER for Android Parcel transport. Equality
 * and hashing cover the unknown fields as well as both known fields.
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
 * Team is left out of the encoding while null under OMIT_IDENTITY; statistics is a plain parameter
 * stored as the property below.
 */
class TopTeam(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val team: TeamShort? = null,
    statistics: List<TeamStat> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TopTeam, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.TeamStat#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * Stored through immutableCopyOf with the proto field name as the label for any error it
     * raises.
     */
    val statistics: List<TeamStat> = immutableCopyOf("statistics", statistics)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin and throws AssertionError if called; derive changed instances with copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so changing one field keeps the other and the
     * unknown fields.
     */
    fun copy(
        team: TeamShort? = this.team,
        statistics: List<TeamStat> = this.statistics,
        unknownFields: UnknownFields = this.unknownFields,
    ) = TopTeam(team, statistics, unknownFields)


    /**
     * Unknown fields take part, so two values with the same team and statistics but different
     * extra tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopTeam) return false
        if (unknownFields != other.unknownFields) return false
        if (team != other.team) return false
        if (statistics != other.statistics) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field with 0 meaning unset; for unknown-field hash h, a
     * null team and empty statistics (hash 1) the result is 37*37h+1 = 1369h+1.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (team?.hashCode() ?: 0)
            result = result * 37 + statistics.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Prints TopTeam{} when team is null and statistics is empty; unknown fields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (team != null) result += """team=$team"""
        if (statistics.isNotEmpty()) result += """statistics=$statistics"""
        return result.joinToString(prefix = "TopTeam{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TopTeam> = object : ProtoAdapter<TopTeam>(
            FieldEncoding.LENGTH_DELIMITED, 
            TopTeam::class, 
            "type.googleapis.com/TopTeam", 
            Syntax.PROTO_3, 
            null, 
            "ixvaVan.proto"
        ) {
            // Must match both encode methods: nothing for a null team or an empty list, one tagged
            // entry per statistic, plus the raw unknown-field bytes.
            override fun encodedSize(value: TopTeam): Int {
                var size = value.unknownFields.size
                if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
                size += TeamStat.ADAPTER.asRepeated().encodedSizeWithTag(2, value.statistics)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TopTeam) {
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
                TeamStat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statistics)
                writer.writeBytes(value.unknownFields)
            }

            // Written back to front so the reverse writer's output matches the forward order of
            // team, statistics, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: TopTeam) {
                writer.writeBytes(value.unknownFields)
                TeamStat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statistics)
                if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
            }

            // A repeated tag 1 replaces the team, each tag 2 appends a statistic, and any other
            // tag goes into the returned unknown-field bytes.
            override fun decode(reader: ProtoReader): TopTeam {
                var team: TeamShort? = null
                val statistics = mutableListOf<TeamStat>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> team = TeamShort.ADAPTER.decode(reader)
                        2 -> statistics.add(TeamStat.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TopTeam(
                    team = team,
                    statistics = statistics,
                    unknownFields = unknownFields
                )
            }

            // Redacts the team and each statistic through their own adapters and drops unknown
            // fields.
            override fun redact(value: TopTeam): TopTeam = value.copy(
                team = value.team?.let(TeamShort.ADAPTER::redact),
                statistics = value.statistics.redactElements(TeamStat.ADAPTER),
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Parcelling encodes and decodes through ADAPTER, so a parcel carries the same proto
         * bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TopTeam> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
