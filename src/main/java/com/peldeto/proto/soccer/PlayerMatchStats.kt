/*
 * Holds one player's statistics for a match as an immutable proto3 message: an optional match
 * summary, a result type, a list of featured stats, a list of stat categories, and any
 * unrecognised wire bytes. The companion ADAPTER converts between this class and the protobuf wire
 * format. encodedSize, both encode paths and decode must agree on tags 1 to 4, and CREATOR sends
 * Android parcelling through the same adapter. Instances never change after construction, and copy
 * and redact return new objects.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Fields marked OMIT_IDENTITY are left off the wire when they are null or at their default, so an
 * absent match and a NO_DATA resultType take no bytes.
 */
public class PlayerMatchStats(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val match: MatchShort? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.PlayerMatchStatsResultType#ADAPTER",
    jsonName = "resultType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val resultType: PlayerMatchStatsResultType =
    PlayerMatchStatsResultType.PLAYERMATCHSTATSRESULTTYPE_NO_DATA,
  featuredStats: List<PlayerMatchStat> = emptyList(),
  categories: List<PlayerMatchStatsCategory> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerMatchStats, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.PlayerMatchStat#ADAPTER",
    jsonName = "featuredStats",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Stored through immutableCopyOf, so the message keeps a read-only list instead of sharing the
   * caller's, including the mutable lists that decode passes in.
   */
  public val featuredStats: List<PlayerMatchStat> = immutableCopyOf("featured_stats", featuredStats)

  @field:WireField(
    tag = 4,
    adapter = "com.peldeto.proto.soccer.PlayerMatchStatsCategory#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val categories: List<PlayerMatchStatsCategory> = immutableCopyOf("categories", categories)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps its current value. The result goes back through the constructor,
   * so its lists are wrapped again.
   */
  public fun copy(
    match: MatchShort? = this.match,
    resultType: PlayerMatchStatsResultType = this.resultType,
    featuredStats: List<PlayerMatchStat> = this.featuredStats,
    categories: List<PlayerMatchStatsCategory> = this.categories,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerMatchStats = PlayerMatchStats(match, resultType, featuredStats, categories,
      unknownFields)

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerMatchStats) return false
    if (unknownFields != other.unknownFields) return false
    if (match != other.match) return false
    if (resultType != other.resultType) return false
    if (featuredStats != other.featuredStats) return false
    if (categories != other.categories) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode slot, where 0 means not yet
   * computed, so a hash that works out to 0 is recomputed on each call. Each field is folded in
   * with the multiplier 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (match?.hashCode() ?: 0)
      result = result * 37 + resultType.hashCode()
      result = result * 37 + featuredStats.hashCode()
      result = result * 37 + categories.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A null match and empty lists are left out, but resultType is always shown, so a default
   * instance prints PlayerMatchStats{resultType=PLAYERMATCHSTATSRESULTTYPE_NO_DATA}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (match != null) result += """match=$match"""
    result += """resultType=$resultType"""
    if (featuredStats.isNotEmpty()) result += """featuredStats=$featuredStats"""
    if (categories.isNotEmpty()) result += """categories=$categories"""
    return result.joinToString(prefix = "PlayerMatchStats{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlayerMatchStats> = object :
        ProtoAdapter<PlayerMatchStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerMatchStats::class, 
      "type.googleapis.com/soccer.PlayerMatchStats", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // The total must equal the bytes that encode writes. For example, a match whose body encodes
      // to 10 bytes adds 12: one tag byte, one length byte and the body. resultType NO_DATA adds
      // nothing, and STATS_AVAILABLE adds 2.
      public override fun encodedSize(`value`: PlayerMatchStats): Int {
        var size = value.unknownFields.size
        if (value.match != null) size += MatchShort.ADAPTER.encodedSizeWithTag(1, value.match)
        size += if (value.resultType != PlayerMatchStatsResultType.PLAYERMATCHSTATSRESULTTYPE_NO_DATA) PlayerMatchStatsResultType.ADAPTER.encodedSizeWithTag(2, value.resultType) else 0
        size += PlayerMatchStat.ADAPTER.asRepeated().encodedSizeWithTag(3, value.featuredStats)
        size += PlayerMatchStatsCategory.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.categories)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PlayerMatchStats) {
        if (value.match != null) MatchShort.ADAPTER.encodeWithTag(writer, 1, value.match)
        if (value.resultType != PlayerMatchStatsResultType.PLAYERMATCHSTATSRESULTTYPE_NO_DATA) PlayerMatchStatsResultType.ADAPTER.encodeWithTag(writer, 2, value.resultType)
        PlayerMatchStat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.featuredStats)
        PlayerMatchStatsCategory.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.categories)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so fields are written in reverse:
      // unknownFields first and tag 1 last. The finished bytes come out in the same order as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PlayerMatchStats) {
        writer.writeBytes(value.unknownFields)
        PlayerMatchStatsCategory.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.categories)
        PlayerMatchStat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.featuredStats)
        if (value.resultType != PlayerMatchStatsResultType.PLAYERMATCHSTATSRESULTTYPE_NO_DATA) PlayerMatchStatsResultType.ADAPTER.encodeWithTag(writer, 2, value.resultType)
        if (value.match != null) MatchShort.ADAPTER.encodeWithTag(writer, 1, value.match)
      }

      public override fun decode(reader: ProtoReader): PlayerMatchStats {
        var match: MatchShort? = null
        var resultType: PlayerMatchStatsResultType =
            PlayerMatchStatsResultType.PLAYERMATCHSTATSRESULTTYPE_NO_DATA
        val featuredStats = mutableListOf<PlayerMatchStat>()
        val categories = mutableListOf<PlayerMatchStatsCategory>()
        // A repeated tag 1 or 2 overwrites match or resultType, so the last one wins. Repeated
        // tags 3 and 4 append in wire order. Tags not handled here are collected and returned as
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> match = MatchShort.ADAPTER.decode(reader)
            // An enum number this enum does not list, such as 7, is kept as a varint in
            // unknownFields so it survives re-encoding, and resultType keeps its earlier value.
            2 -> try {
              resultType = PlayerMatchStatsResultType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> featuredStats.add(PlayerMatchStat.ADAPTER.decode(reader))
            4 -> categories.add(PlayerMatchStatsCategory.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerMatchStats(
          match = match,
          resultType = resultType,
          featuredStats = featuredStats,
          categories = categories,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested messages and drops unknownFields, but resultType is
      // kept unchanged.
      public override fun redact(`value`: PlayerMatchStats): PlayerMatchStats = value.copy(
        match = value.match?.let(MatchShort.ADAPTER::redact),
        featuredStats = value.featuredStats.redactElements(PlayerMatchStat.ADAPTER),
        categories = value.categories.redactElements(PlayerMatchStatsCategory.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android parcels go through ADAPTER, so a parcelled message carries its proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PlayerMatchStats> = AndroidMessage.newCreator(ADAPTER)
  }
}
