/*
 * Defines a proto3 message carrying three integer counts and a stat type, with the companion
 * ADAPTER computing sizes, encoding, decoding and redacting it. Each field is left off the wire
 * when it holds its default, 0 for the counts and WDL for the type, so a default and an absent
 * field decode the same. Unrecognised tags, and type numbers the enum does not list, are kept in
 * unknownFields and written back on encode.
 */
package com.ixvavan

import android.os.Parcelable
import com.ixvavan.HeadToHeadStatType.HEADTOHEADSTATTYPE_WDL
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class HeadToHeadStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val team1: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val team2: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val draw: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.HeadToHeadStatType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val type: HeadToHeadStatType = HEADTOHEADSTATTYPE_WDL,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeadToHeadStatistics, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    team1: Int = this.team1,
    team2: Int = this.team2,
    draw: Int = this.draw,
    type: HeadToHeadStatType = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): HeadToHeadStatistics = HeadToHeadStatistics(team1, team2, draw, type, unknownFields)

  /**
   * Unknown field bytes count toward equality, so messages with equal counts and type but
   * different preserved unknown data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeadToHeadStatistics) return false
    if (unknownFields != other.unknownFields) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    if (draw != other.draw) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a hash
   * that works out to 0 is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + team1.hashCode()
      result = result * 37 + team2.hashCode()
      result = result * 37 + draw.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All four fields print even at their defaults, e.g. HeadToHeadStatistics{team1=0, team2=0,
   * draw=0, type=HEADTOHEADSTATTYPE_WDL} for an empty message.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """team1=$team1"""
    result += """team2=$team2"""
    result += """draw=$draw"""
    result += """type=$type"""
    return result.joinToString(prefix = "HeadToHeadStatistics{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeadToHeadStatistics> = object :
        ProtoAdapter<HeadToHeadStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeadToHeadStatistics::class, 
      "type.googleapis.com/HeadToHeadStatistics", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Example: team1 = 3 with everything else default and no unknown fields gives 2 bytes, one
      // for the tag-1 key and one for the varint 3; the skipped fields add nothing.
      public override fun encodedSize(`value`: HeadToHeadStatistics): Int {
        var size = value.unknownFields.size
        if (value.team1 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.team1)
        if (value.team2 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.team2)
        if (value.draw != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.draw)
        // These default checks mirror the encode methods so the computed size matches the bytes
        // actually written.
        if (value.type != HEADTOHEADSTATTYPE_WDL)
            size += HeadToHeadStatType.ADAPTER.encodedSizeWithTag(4, value.type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HeadToHeadStatistics) {
        if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.team1)
        if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team2)
        if (value.draw != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.draw)
        if (value.type != HEADTOHEADSTATTYPE_WDL)
            HeadToHeadStatType.ADAPTER.encodeWithTag(writer, 4, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills back to front, so writing unknown fields first and tag 1 last
      // yields the same byte order as the forward encode: tags 1 to 4, then unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: HeadToHeadStatistics) {
        writer.writeBytes(value.unknownFields)
        if (value.type != HEADTOHEADSTATTYPE_WDL)
            HeadToHeadStatType.ADAPTER.encodeWithTag(writer, 4, value.type)
        if (value.draw != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.draw)
        if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team2)
        if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.team1)
      }

      public override fun decode(reader: ProtoReader): HeadToHeadStatistics {
        var team1: Int = 0
        var team2: Int = 0
        var draw: Int = 0
        var type: HeadToHeadStatType = HEADTOHEADSTATTYPE_WDL
        // forEachTag collects every tag passed to readUnknownField or addUnknownField into the
        // returned bytes; a tag that repeats overwrites its variable, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team1 = ProtoAdapter.INT32.decode(reader)
            2 -> team2 = ProtoAdapter.INT32.decode(reader)
            3 -> draw = ProtoAdapter.INT32.decode(reader)
            // A type number the enum does not list, say 5, becomes no constant: it is stored as a
            // varint unknown field under tag 4 and type keeps its prior value. On re-encode type
            // equals WDL and is skipped, while unknownFields writes the 5 back, so the number
            // survives.
            4 -> try {
              type = HeadToHeadStatType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return HeadToHeadStatistics(
          team1 = team1,
          team2 = team2,
          draw = draw,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped, which also discards any unlisted type number kept there.
      public override fun redact(`value`: HeadToHeadStatistics): HeadToHeadStatistics =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Parcelable creator is built from ADAPTER, so parcelling relies on the same decode logic.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<HeadToHeadStatistics> = AndroidMessage.newCreator(ADAPTER)
  }
}
