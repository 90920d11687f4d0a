/*
 * Carries one player's season statistics as a Wire protobuf message: a rating string, an optional
 * rank and match counts, and two lists of per-stat entries. The constructor copies the lists into
 * unmodifiable ones, and ADAPTER sizes, writes and reads fields 1 to 9 while keeping unrecognised
 * fields in unknownFields. The counts are wrapper values, so null (not sent) stays distinct from
 * 0, while rating is a plain proto3 string whose empty value is simply left off the wire. equals,
 * the cached hashCode and toString all cover the same fields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * rating defaults to "", which encodes to nothing; each Int? here is null unless the sender set
 * it, and a 0 that was sent reads back as 0, not null.
 */
public class PlayerSeasonStatsData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rating: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 1,
  )
  public val rank: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 2,
  )
  public val rankedPlayers: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 3,
  )
  public val matchesPlayed: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 4,
  )
  public val matchesWins: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 5,
  )
  public val matchesDraws: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 6,
  )
  public val matchesLosses: Int? = null,
  allStats: List<PlayerStat> = emptyList(),
  featureStats: List<PlayerStat> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerSeasonStatsData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 8,
    adapter = "com.peldeto.proto.soccer.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  /**
   * Stores an unmodifiable copy of the given list, so later edits by the caller do not leak into
   * the message.
   */
  public val allStats: List<PlayerStat> = immutableCopyOf("allStats", allStats)

  @field:WireField(
    tag = 9,
    adapter = "com.peldeto.proto.soccer.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  /**
   * Follows the same rule as allStats; tag 9 entries decode in wire order.
   */
  public val featureStats: List<PlayerStat> = immutableCopyOf("featureStats", featureStats)

  /**
   * Always throws; use copy to change a value.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields, then each field; null and 0 in a count field are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerSeasonStatsData) return false
    if (unknownFields != other.unknownFields) return false
    if (rating != other.rating) return false
    if (rank != other.rank) return false
    if (rankedPlayers != other.rankedPlayers) return false
    if (matchesPlayed != other.matchesPlayed) return false
    if (matchesWins != other.matchesWins) return false
    if (matchesDraws != other.matchesDraws) return false
    if (matchesLosses != other.matchesLosses) return false
    if (allStats != other.allStats) return false
    if (featureStats != other.featureStats) return false
    return true
  }

  /**
   * The hash is cached, with 0 meaning not yet computed; null counts add 0, so rank null and rank
   * 0 hash alike (Int 0 hashes to 0), but equals still tells them apart.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rating.hashCode()
      result = result * 37 + (rank?.hashCode() ?: 0)
      result = result * 37 + (rankedPlayers?.hashCode() ?: 0)
      result = result * 37 + (matchesPlayed?.hashCode() ?: 0)
      result = result * 37 + (matchesWins?.hashCode() ?: 0)
      result = result * 37 + (matchesDraws?.hashCode() ?: 0)
      result = result * 37 + (matchesLosses?.hashCode() ?: 0)
      result = result * 37 + allStats.hashCode()
      result = result * 37 + featureStats.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike the null-checked fields, rating is always printed, so an empty message shows as
   * PlayerSeasonStatsData{rating=}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rating=${sanitize(rating)}"""
    if (rank != null) result += """rank=$rank"""
    if (rankedPlayers != null) result += """rankedPlayers=$rankedPlayers"""
    if (matchesPlayed != null) result += """matchesPlayed=$matchesPlayed"""
    if (matchesWins != null) result += """matchesWins=$matchesWins"""
    if (matchesDraws != null) result += """matchesDraws=$matchesDraws"""
    if (matchesLosses != null) result += """matchesLosses=$matchesLosses"""
    if (allStats.isNotEmpty()) result += """allStats=$allStats"""
    if (featureStats.isNotEmpty()) result += """featureStats=$featureStats"""
    return result.joinToString(prefix = "PlayerSeasonStatsData{", separator = ", ", postfix = "}")
  }

  /**
   * Passing new lists runs them through the constructor's copy again; unknownFields carry over
   * unless replaced.
   */
  public fun copy(
    rating: String = this.rating,
    rank: Int? = this.rank,
    rankedPlayers: Int? = this.rankedPlayers,
    matchesPlayed: Int? = this.matchesPlayed,
    matchesWins: Int? = this.matchesWins,
    matchesDraws: Int? = this.matchesDraws,
    matchesLosses: Int? = this.matchesLosses,
    allStats: List<PlayerStat> = this.allStats,
    featureStats: List<PlayerStat> = this.featureStats,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerSeasonStatsData = PlayerSeasonStatsData(rating, rank, rankedPlayers, matchesPlayed, matchesWins, matchesDraws, matchesLosses, allStats, featureStats, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlayerSeasonStatsData> = object : ProtoAdapter<PlayerSeasonStatsData>(
      FieldEncoding.LENGTH_DELIMITED,
      PlayerSeasonStatsData::class,
      "type.googleapis.com/soccer.PlayerSeasonStatsData",
      Syntax.PROTO_3,
      null,
      "soccer.proto"
    ) {
      // Sums the tagged size of each set field plus the unknown bytes; the total must equal what
      // encode writes.
      public override fun encodedSize(`value`: PlayerSeasonStatsData): Int {
        var size = value.unknownFields.size
        // The empty string is the proto3 default, so it is skipped here to match encode.
        if (value.rating != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rating)
        // No null check is needed: Wire's encodedSizeWithTag returns 0 for a null value, and
        // encodeWithTag likewise writes nothing.
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.rank)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.rankedPlayers)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4, value.matchesPlayed)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(5, value.matchesWins)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(6, value.matchesDraws)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(7, value.matchesLosses)
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(8, value.allStats)
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(9, value.featureStats)
        return size
      }

      // Writes fields in ascending tag order, with an empty rating and null counts writing
      // nothing, and appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: PlayerSeasonStatsData) {
        if (value.rating != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rating)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.rank)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.rankedPlayers)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.matchesPlayed)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.matchesWins)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 6, value.matchesDraws)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.matchesLosses)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.allStats)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.featureStats)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PlayerSeasonStatsData) {
        // ReverseProtoWriter builds the output back to front, so the unknown bytes go first and
        // the tags run from 9 down to 1 to give the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.featureStats)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.allStats)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.matchesLosses)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 6, value.matchesDraws)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.matchesWins)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.matchesPlayed)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.rankedPlayers)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.rank)
        if (value.rating != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rating)
      }

      // Absent fields keep these starting values: "" for rating, null for the counts, and empty
      // lists.
      public override fun decode(reader: ProtoReader): PlayerSeasonStatsData {
        var rating: String = ""
        var rank: Int? = null
        var rankedPlayers: Int? = null
        var matchesPlayed: Int? = null
        var matchesWins: Int? = null
        var matchesDraws: Int? = null
        var matchesLosses: Int? = null
        val allStats = mutableListOf<PlayerStat>()
        val featureStats = mutableListOf<PlayerStat>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag that repeats keeps the last value read.
            1 -> rating = ProtoAdapter.STRING.decode(reader)
            2 -> rank = ProtoAdapter.INT32_VALUE.decode(reader)
            3 -> rankedPlayers = ProtoAdapter.INT32_VALUE.decode(reader)
            4 -> matchesPlayed = ProtoAdapter.INT32_VALUE.decode(reader)
            5 -> matchesWins = ProtoAdapter.INT32_VALUE.decode(reader)
            6 -> matchesDraws = ProtoAdapter.INT32_VALUE.decode(reader)
            7 -> matchesLosses = ProtoAdapter.INT32_VALUE.decode(reader)
            // Each tag-8 record adds one entry, in wire order.
            8 -> allStats.add(PlayerStat.ADAPTER.decode(reader))
            9 -> featureStats.add(PlayerStat.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the lists, so the mutable lists built here do not escape.
        return PlayerSeasonStatsData(
          rating = rating,
          rank = rank,
          rankedPlayers = rankedPlayers,
          matchesPlayed = matchesPlayed,
          matchesWins = matchesWins,
          matchesDraws = matchesDraws,
          matchesLosses = matchesLosses,
          allStats = allStats,
          featureStats = featureStats,
          unknownFields = unknownFields
        )
      }

      // Only the two lists are redacted, element by element; rating and all counts are kept as
      // they are, and unknown fields are dropped.
      public override fun redact(`value`: PlayerSeasonStatsData): PlayerSeasonStatsData = value.copy(
        allStats = value.allStats.redactElements(PlayerStat.ADAPTER),
        featureStats = value.featureStats.redactElements(PlayerStat.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the message through ADAPTER's encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<PlayerSeasonStatsData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
