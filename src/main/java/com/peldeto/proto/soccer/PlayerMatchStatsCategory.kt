/*
 * Holds one named group of player statistics as an immutable proto3 message: an optional
 * GenericText name under tag 1, an ordered list of PlayerMatchStat entries under tag 2, and any
 * unrecognised wire bytes. The companion ADAPTER sizes, writes, reads and redacts it.
 * PlayerMatchStats nests a list of these under its own tag 4, and CREATOR lets Android parcels
 * carry it through the same adapter.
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
import com.peldeto.proto.common.GenericText
import okio.ByteString

/**
 * A null name is not written at all, and a missing tag 1 decodes back to null.
 */
public class PlayerMatchStatsCategory(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: GenericText? = null,
  stats: List<PlayerMatchStat> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerMatchStatsCategory, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.PlayerMatchStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Kept through immutableCopyOf, so the category holds a read-only list whose order is the wire
   * order of tag 2.
   */
  public val stats: List<PlayerMatchStat> = immutableCopyOf("stats", stats)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    name: GenericText? = this.name,
    stats: List<PlayerMatchStat> = this.stats,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerMatchStatsCategory = PlayerMatchStatsCategory(name, stats, unknownFields)

  /**
   * As in PlayerMatchStats, unrecognised bytes count toward equality.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerMatchStatsCategory) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (stats != other.stats) return false
    return true
  }

  /**
   * A 0 in the inherited slot means not yet computed, so a hash that comes out as 0 is recomputed
   * on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + stats.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * With no name and no stats, this prints PlayerMatchStatsCategory{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=$name"""
    if (stats.isNotEmpty()) result += """stats=$stats"""
    return result.joinToString(prefix = "PlayerMatchStatsCategory{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlayerMatchStatsCategory> = object :
        ProtoAdapter<PlayerMatchStatsCategory>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerMatchStatsCategory::class, 
      "type.googleapis.com/soccer.PlayerMatchStatsCategory", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Each stat is counted with its own tag and length prefix, and an empty list adds 0 bytes.
      public override fun encodedSize(`value`: PlayerMatchStatsCategory): Int {
        var size = value.unknownFields.size
        if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(1, value.name)
        size += PlayerMatchStat.ADAPTER.asRepeated().encodedSizeWithTag(2, value.stats)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PlayerMatchStatsCategory) {
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.name)
        PlayerMatchStat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order for the reverse writer, so the output matches the forward
      // encode byte for byte.
      public override fun encode(writer: ReverseProtoWriter, `value`: PlayerMatchStatsCategory) {
        writer.writeBytes(value.unknownFields)
        PlayerMatchStat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.stats)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): PlayerMatchStatsCategory {
        var name: GenericText? = null
        val stats = mutableListOf<PlayerMatchStat>()
        // Each tag 2 appends one stat, and a repeated tag 1 replaces the name. Unhandled tags are
        // kept and returned as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = GenericText.ADAPTER.decode(reader)
            2 -> stats.add(PlayerMatchStat.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerMatchStatsCategory(
          name = name,
          stats = stats,
          unknownFields = unknownFields
        )
      }

      // The name and each stat are redacted through their own adapters, and unknownFields are
      // cleared.
      public override fun redact(`value`: PlayerMatchStatsCategory): PlayerMatchStatsCategory =
          value.copy(
        name = value.name?.let(GenericText.ADAPTER::redact),
        stats = value.stats.redactElements(PlayerMatchStat.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support is built on ADAPTER, so the parcel holds the proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PlayerMatchStatsCategory> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
