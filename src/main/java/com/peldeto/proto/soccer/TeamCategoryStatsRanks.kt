/*
 * An immutable proto3 message that pairs an optional category text with an ordered list of team
 * stat ranks. ADAPTER in the companion does all the binary work: sizing, encoding in forward or
 * reverse order, decoding and redaction. Bytes for tags it does not know are kept in unknownFields
 * and written back out on encode. CREATOR sends instances through an Android Parcel by way of that
 * same adapter.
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
import com.peldeto.proto.common.GenericText
import okio.ByteString

public class TeamCategoryStatsRanks(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val category: GenericText? = null,
  statsRanks: List<TeamStatRank> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamCategoryStatsRanks, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated field under tag 2. An empty list writes no bytes, so decoding it back also yields an
   * empty list.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.TeamStatRank#ADAPTER",
    jsonName = "statsRanks",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val statsRanks: List<TeamStatRank> = immutableCopyOf("stats_ranks", statsRanks)

  /**
   * Every call throws, so new values are made with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields count toward equality, so two messages with the same category and ranks differ
   * if they kept different unrecognised bytes.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamCategoryStatsRanks) return false
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (statsRanks != other.statsRanks) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A message
   * whose hash really is 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + statsRanks.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null category and an empty list are left out, so an empty message prints as
    // TeamCategoryStatsRanks{}.
    if (category != null) result += """category=$category"""
    if (statsRanks.isNotEmpty()) result += """statsRanks=$statsRanks"""
    return result.joinToString(prefix = "TeamCategoryStatsRanks{", separator = ", ", postfix = "}")
  }

  public fun copy(
    category: GenericText? = this.category,
    statsRanks: List<TeamStatRank> = this.statsRanks,
    unknownFields: ByteString = this.unknownFields,
  ): TeamCategoryStatsRanks = TeamCategoryStatsRanks(category, statsRanks, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamCategoryStatsRanks> = object :
        ProtoAdapter<TeamCategoryStatsRanks>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamCategoryStatsRanks::class, 
      "type.googleapis.com/soccer.TeamCategoryStatsRanks", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // This must equal the number of bytes either encode writes. A null category and an empty
      // list each add 0.
      public override fun encodedSize(`value`: TeamCategoryStatsRanks): Int {
        var size = value.unknownFields.size
        if (value.category != null) size += GenericText.ADAPTER.encodedSizeWithTag(1, value.category)
        size += TeamStatRank.ADAPTER.asRepeated().encodedSizeWithTag(2, value.statsRanks)
        return size
      }

      // Writes tag 1, then every tag-2 element, then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TeamCategoryStatsRanks) {
        if (value.category != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.category)
        TeamStatRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statsRanks)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end backwards, so the steps run in the
      // opposite order to yield the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamCategoryStatsRanks) {
        writer.writeBytes(value.unknownFields)
        TeamStatRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statsRanks)
        if (value.category != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.category)
      }

      public override fun decode(reader: ProtoReader): TeamCategoryStatsRanks {
        var category: GenericText? = null
        val statsRanks = mutableListOf<TeamStatRank>()
        // forEachTag returns the bytes that readUnknownField collected for unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later value replaces the earlier one rather
            // than merging with it.
            1 -> category = GenericText.ADAPTER.decode(reader)
            // Each occurrence of tag 2 appends one element, so wire order becomes list order.
            2 -> statsRanks.add(TeamStatRank.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamCategoryStatsRanks(
          category = category,
          statsRanks = statsRanks,
          unknownFields = unknownFields
        )
      }

      // Nested values are redacted through their own adapters, and unknown bytes are dropped
      // entirely.
      public override fun redact(`value`: TeamCategoryStatsRanks): TeamCategoryStatsRanks =
          value.copy(
        category = value.category?.let(GenericText.ADAPTER::redact),
        statsRanks = value.statsRanks.redactElements(TeamStatRank.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<TeamCategoryStatsRanks> = AndroidMessage.newCreator(ADAPTER)
  }
}
