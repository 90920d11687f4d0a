/*
 * Pairs one optional GenericText category with a list of PlayerStatRank entries and moves it to
 * and from protobuf bytes through ADAPTER, which the Parcelable CREATOR also uses. Every instance,
 * whether built directly, by copy or by decode, passes through the constructor, so the ranks list
 * is always a fresh copy. Equality and hashing include retained unknown bytes, and the hash is
 * cached after its first use.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.peldeto.proto.common.GenericText

/**
 * A null category is left out of the encoding. unknownFields keeps the fields with tags other than
 * 1 and 2 seen while decoding, so they are written back out.
 */
class PlayerCategoryStatsRanks(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val category: GenericText? = null,
  statsRanks: kotlin.collections.List<PlayerStatRank> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<PlayerCategoryStatsRanks, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.PlayerStatRank#ADAPTER",
    jsonName = "statsRanks",
    schemaIndex = 1,
    label = WireField.Label.REPEATED,
  )
  /**
   * Copied so that later changes to the caller's list do not show through this message.
   */
  val statsRanks: kotlin.collections.List<PlayerStatRank> = immutableCopyOf("stats_ranks", statsRanks)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws; derive changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerCategoryStatsRanks) return false
    // Messages with equal fields but different retained unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (statsRanks != other.statsRanks) return false
    return true
  }

  override fun hashCode(): Int {
    // The base field starts at 0 and holds the cached value, so a hash that comes out as 0 is
    // recomputed on every call. Example: with category null and an empty list (list hash 1), the
    // result is (u*37+0)*37+1, where u is the hash of the unknown bytes.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + statsRanks.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are skipped, so a default instance prints PlayerCategoryStatsRanks{}.
    if (category != null) result += """category=$category"""
    if (statsRanks.isNotEmpty()) result += """statsRanks=$statsRanks"""
    return result.joinToString(prefix = "PlayerCategoryStatsRanks{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    category: GenericText? = this.category,
    statsRanks: kotlin.collections.List<PlayerStatRank> = this.statsRanks,
    unknownFields: UnknownFields = this.unknownFields,
  ): PlayerCategoryStatsRanks = PlayerCategoryStatsRanks(category, statsRanks, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PlayerCategoryStatsRanks> = object :
        ProtoAdapter<PlayerCategoryStatsRanks>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerCategoryStatsRanks::class, 
      "type.googleapis.com/soccer.PlayerCategoryStatsRanks", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // An empty ranks list adds nothing to the size.
      override fun encodedSize(value: PlayerCategoryStatsRanks): Int {
        var size = value.unknownFields.size
        if (value.category != null) size += GenericText.ADAPTER.encodedSizeWithTag(1,
            value.category)
        size += PlayerStatRank.ADAPTER.asRepeated().encodedSizeWithTag(2, value.statsRanks)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PlayerCategoryStatsRanks) {
        if (value.category != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.category)
        PlayerStatRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statsRanks)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so the steps run opposite to the forward encode and yield
      // the same byte order: tag 1, tag 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: PlayerCategoryStatsRanks) {
        writer.writeBytes(value.unknownFields)
        PlayerStatRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.statsRanks)
        if (value.category != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.category)
      }

      override fun decode(reader: ProtoReader): PlayerCategoryStatsRanks {
        var category: GenericText? = null
        val statsRanks = mutableListOf<PlayerStatRank>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value, so the last one wins.
            1 -> category = GenericText.ADAPTER.decode(reader)
            // Each tag 2 occurrence appends one entry in wire order.
            2 -> statsRanks.add(PlayerStatRank.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerCategoryStatsRanks(
          category = category,
          statsRanks = statsRanks,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, and unknown bytes are dropped.
      override fun redact(value: PlayerCategoryStatsRanks): PlayerCategoryStatsRanks = value.copy(
        category = value.category?.let(GenericText.ADAPTER::redact),
        statsRanks = value.statsRanks.redactElements(PlayerStatRank.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PlayerCategoryStatsRanks> = AndroidMessage.newCreator(ADAPTER)
  }
}
