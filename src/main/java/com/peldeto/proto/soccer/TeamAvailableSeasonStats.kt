/*
 * Pairs an optional Season with a list of TeamStatName entries as an immutable proto3 message, and
 * its companion ADAPTER sizes, writes, reads and redacts it in protobuf wire format. decode
 * collects both fields plus any unrecognized tags before constructing the object, and encode
 * writes those preserved bytes back after the known fields. equals, hashCode and copy all include
 * unknownFields, while CREATOR reuses ADAPTER for Android Parcel transfer.
 */
package com.peldeto.proto.soccer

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
import com.peldeto.proto.common.Season
import okio.ByteString

/**
 * season is absent only when null: for a message field, OMIT_IDENTITY reduces to that null check,
 * so a non-null Season is written even when all of its own fields hold defaults.
 */
class TeamAvailableSeasonStats(
  /**
   * The season information.
   */
  @WireField(
    tag = 1,
    adapter = "com.peldeto.proto.common.Season#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val season: Season? = null,
  statTypes: List<TeamStatName> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamAvailableSeasonStats, Nothing>(ADAPTER,
    unknownFields) {
  @WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.TeamStatName#ADAPTER",
    jsonName = "statTypes",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The list is stored as immutableCopyOf returns it, labelled with the proto field name
   * stat_types, rather than as the caller's list.
   */
  val statTypes: List<TeamStatName> = immutableCopyOf("stat_types", statTypes)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    season: Season? = this.season,
    statTypes: List<TeamStatName> = this.statTypes,
    unknownFields: ByteString = this.unknownFields,
  ): TeamAvailableSeasonStats = TeamAvailableSeasonStats(season, statTypes, unknownFields)

  /**
   * Unknown bytes are compared first, so instances with the same season and stats but different
   * preserved bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamAvailableSeasonStats) return false
    if (unknownFields != other.unknownFields) return false
    if (season != other.season) return false
    if (statTypes != other.statTypes) return false
    return true
  }

  /**
   * The hash is cached in the base message with 0 meaning uncomputed; with no season and no stats
   * it folds to unknownFields.hashCode()*1369 + 1, since a null season adds 0 and an empty list
   * hashes to 1.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + statTypes.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (season != null) result += """season=$season"""
    if (statTypes.isNotEmpty()) result += """statTypes=$statTypes"""
    // Absent season and empty stats are skipped, so an empty message prints as
    // TeamAvailableSeasonStats{}.
    return result.joinToString(prefix = "TeamAvailableSeasonStats{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TeamAvailableSeasonStats> = object :
        ProtoAdapter<TeamAvailableSeasonStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamAvailableSeasonStats::class, 
      "type.googleapis.com/soccer.TeamAvailableSeasonStats", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // A null season and an empty statTypes list each add 0 bytes, so an empty message sizes to
      // its unknown bytes alone; these guards must match both encoders.
      override fun encodedSize(`value`: TeamAvailableSeasonStats): Int {
        var size = value.unknownFields.size
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(1, value.season)
        size += TeamStatName.ADAPTER.asRepeated().encodedSizeWithTag(2, value.statTypes)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TeamAvailableSeasonStats) {
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 1, value.season)
        TeamStatName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statTypes)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse tag order because ReverseProtoWriter builds output from the
      // end, giving the same bytes as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: TeamAvailableSeasonStats) {
        writer.writeBytes(value.unknownFields)
        TeamStatName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statTypes)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 1, value.season)
      }

      override fun decode(reader: ProtoReader): TeamAvailableSeasonStats {
        var season: Season? = null
        val statTypes = mutableListOf<TeamStatName>()
        // A tag-1 seen twice keeps only the last Season decoded, while each tag-2 occurrence
        // appends one element, so stats keep their wire order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> season = Season.ADAPTER.decode(reader)
            2 -> statTypes.add(TeamStatName.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamAvailableSeasonStats(
          season = season,
          statTypes = statTypes,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested Season and every stat element through their own adapters and drops
      // unknownFields.
      override fun redact(`value`: TeamAvailableSeasonStats): TeamAvailableSeasonStats = value.copy(
        season = value.season?.let { Season.ADAPTER.redact(it) },
        statTypes = value.statTypes.redactElements(TeamStatName.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TeamAvailableSeasonStats> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
