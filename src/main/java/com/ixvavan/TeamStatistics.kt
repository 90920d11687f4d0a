/*
 * TeamStatistics is an immutable proto3 message that pairs an optional TeamShort with a list of
 * TeamSeasonStats entries. Its ADAPTER handles wire sizing, encoding, decoding and redaction, and
 * CREATOR builds instances from Parcels through that adapter. Decoding appends one TeamSeasonStats
 * for each tag-2 record in wire order, and encoding writes the list back in that order. Tags the
 * adapter does not handle are kept as unknownFields and written after the known fields.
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

class TeamStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val team: TeamShort? = null,
  statistics: List<TeamSeasonStats> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamStatistics, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TeamSeasonStats#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The list property is declared in the class body rather than the constructor so the argument
   * can pass through immutableCopyOf before it is stored; the annotation above still marks it as
   * repeated tag 2.
   */
  val statistics: List<TeamSeasonStats> = immutableCopyOf("statistics", statistics)

  /**
   * Calling newBuilder always throws AssertionError; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamStatistics) return false
    // Preserved unknown bytes count toward equality, just like the known fields.
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    // List equality compares elements in order, so the same stats in a different order make the
    // messages unequal.
    if (statistics != other.statistics) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means it has not yet been computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + statistics.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (team != null) result += """team=$team"""
    // A null team and an empty statistics list are both left out, so a default message prints as
    // TeamStatistics{}.
    if (statistics.isNotEmpty()) result += """statistics=$statistics"""
    return result.joinToString(prefix = "TeamStatistics{", separator = ", ", postfix = "}")
  }

  fun copy(
    team: TeamShort? = this.team,
    statistics: List<TeamSeasonStats> = this.statistics,
    unknownFields: ByteString = this.unknownFields,
  ): TeamStatistics = TeamStatistics(team, statistics, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TeamStatistics> = object : ProtoAdapter<TeamStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamStatistics::class, 
      "type.googleapis.com/TeamStatistics", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: TeamStatistics): Int {
        var size = value.unknownFields.size
        if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
        // The repeated adapter counts one tagged, length-delimited record per element, and an
        // empty list adds 0 bytes, so unlike team it needs no emptiness check.
        size += TeamSeasonStats.ADAPTER.asRepeated().encodedSizeWithTag(2, value.statistics)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TeamStatistics) {
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
        TeamSeasonStats.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statistics)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TeamStatistics) {
        // The reverse writer emits unknown bytes, then the list, then team, which yields the
        // forward layout: tag 1, the tag-2 records, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        TeamSeasonStats.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statistics)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      override fun decode(reader: ProtoReader): TeamStatistics {
        var team: TeamShort? = null
        // Each tag-2 occurrence adds one element, so three tag-2 records give a list of size 3 in
        // wire order; a repeated tag 1 replaces team, so the last one wins.
        val statistics = mutableListOf<TeamSeasonStats>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team = TeamShort.ADAPTER.decode(reader)
            2 -> statistics.add(TeamSeasonStats.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which stores it through immutableCopyOf
        // rather than keeping this instance.
        return TeamStatistics(
          team = team,
          statistics = statistics,
          unknownFields = unknownFields
        )
      }

      // Redaction applies TeamShort's redact to the team and TeamSeasonStats' redact to every list
      // element, and drops unknown fields.
      override fun redact(value: TeamStatistics): TeamStatistics = value.copy(
        team = value.team?.let(TeamShort.ADAPTER::redact),
        statistics = value.statistics.redactElements(TeamSeasonStats.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Instances read from a Parcel are rebuilt through ADAPTER's decode.
    @JvmField
    val CREATOR: Parcelable.Creator<TeamStatistics> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
