/*
 * Defines an immutable proto3 message that pairs an optional Season (tag 1) with a repeated list
 * of PlayerStatName values (tag 2), plus retained unknown fields. The constructor stores an
 * immutable copy of the given list, so later changes to the caller's list do not show through.
 * ADAPTER decodes by appending each tag-2 value in arrival order and keeping the last tag-1
 * Season. It routes other tags to unknownFields. Encoding writes season, then the list, then
 * unknown bytes, and the reverse writer emits them in the opposite order. Redaction clears unknown
 * fields and hands each nested value to its own adapter.
 */
package com.peldeto.proto.soccer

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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.peldeto.proto.common.Season

/**
 * AvailableSeasonStats contains information about the available stats for a particular season.
 */
class AvailableSeasonStats (
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.common.Season#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val season: Season? = null,
  statTypes: List<PlayerStatName> = emptyList(),
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<AvailableSeasonStats, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.PlayerStatName#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "statTypes",
    schemaIndex = 1,
  )
  val statTypes: List<PlayerStatName> = immutableCopyOf("stat_types", statTypes)

  /**
   * Always throws, so use copy to derive modified instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvailableSeasonStats) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element and order-sensitive, so [A, B] and [B, A] differ.
    return season == other.season && statTypes == other.statTypes
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A missing season contributes 0 to the hash.
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + statTypes.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are omitted, so an empty message prints as AvailableSeasonStats{}.
    if (season != null) result += """season=$season"""
    if (statTypes.isNotEmpty()) result += """statTypes=$statTypes"""
    return result.joinToString(prefix = "AvailableSeasonStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    season: Season? = this.season,
    statTypes: List<PlayerStatName> = this.statTypes,
    unknownFields: l_2 = this.unknownFields,
  ): AvailableSeasonStats = AvailableSeasonStats(season, statTypes, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AvailableSeasonStats> = object : ProtoAdapter<AvailableSeasonStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvailableSeasonStats::class, 
      "type.googleapis.com/soccer.AvailableSeasonStats", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      override fun encodedSize(value: AvailableSeasonStats): Int {
        var size = value.unknownFields.size
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(1, value.season)
        // asRepeated sizes one tagged value per element, so an empty list adds 0 bytes and a
        // two-element list adds two tag-2 records.
        size += PlayerStatName.ADAPTER.asRepeated().encodedSizeWithTag(2, value.statTypes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AvailableSeasonStats) {
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 1, value.season)
        PlayerStatName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statTypes)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse of the forward encode because the reverse writer builds its
      // output from the end.
      override fun encode(writer: ReverseProtoWriter, value: AvailableSeasonStats) {
        writer.writeBytes(value.unknownFields)
        PlayerStatName.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statTypes)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 1, value.season)
      }

      override fun decode(reader: ProtoReader): AvailableSeasonStats {
        var season: Season? = null
        val statTypes = mutableListOf<PlayerStatName>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> season = Season.ADAPTER.decode(reader)
            // Each tag-2 occurrence appends one element, so repeated values keep the order they
            // were read in.
            2 -> statTypes.add(PlayerStatName.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AvailableSeasonStats(
          season = season,
          statTypes = statTypes,
          unknownFields = unknownFields
        )
      }

      // The season is redacted only when present, and every list element passes through the
      // PlayerStatName adapter's redact.
      override fun redact(value: AvailableSeasonStats): AvailableSeasonStats = value.copy(
        season = value.season?.let(Season.ADAPTER::redact),
        statTypes = value.statTypes.redactElements(PlayerStatName.ADAPTER),
        unknownFields = l_2.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AvailableSeasonStats> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
