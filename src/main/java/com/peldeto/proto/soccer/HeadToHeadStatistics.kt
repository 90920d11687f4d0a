/*
 * Holds three head-to-head counts (draws, first-team wins, second-team wins) as an immutable
 * proto3 message, with a companion ADAPTER that converts it to and from protobuf bytes and a
 * Parcelable CREATOR built on that adapter. Decoding reads tags 1 to 3 into locals and collects
 * any other field bytes as unknownFields. Encoding writes those bytes back after the known fields,
 * so unrecognised data survives a round trip. equals and hashCode use unknownFields and all three
 * counts, while toString shows only the counts.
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
import okio.ByteString

/**
 * Match's statistics before the game between the two teams
 */
public class HeadToHeadStatistics(
  /**
   * matches count ended with a draw
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val draw: Int = 0,
  /**
   * matches count won by first team
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val team1: Int = 0,
  /**
   * matches count won by second team
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val team2: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeadToHeadStatistics, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so copy is the way to derive a changed instance.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Any argument left out keeps this instance's value; for example, copy(draw = 2) keeps team1,
   * team2 and unknownFields.
   */
  public fun copy(
    draw: Int = this.draw,
    team1: Int = this.team1,
    team2: Int = this.team2,
    unknownFields: ByteString = this.unknownFields,
  ): HeadToHeadStatistics = HeadToHeadStatistics(draw, team1, team2, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeadToHeadStatistics) return false
    // Equal counts are not enough: messages holding different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    return draw == other.draw
        && team1 == other.team1
        && team2 == other.team2
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next count. With u as the unknownFields hash,
      // draw=1, team1=2 and team2=0 give ((u*37+1)*37+2)*37, wrapping on Int overflow.
      result = result * 37 + draw
      result = result * 37 + team1
      result = result * 37 + team2
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Every count is printed even when zero, for example HeadToHeadStatistics{draw=0, team1=3,
    // team2=1}, and unknownFields never appear.
    result += """draw=$draw"""
    result += """team1=$team1"""
    result += """team2=$team2"""
    return result.joinToString(prefix = "HeadToHeadStatistics{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Length-delimited proto3 encoding, identified by its type URL and the source file
     * soccer.proto.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HeadToHeadStatistics> = object :
        ProtoAdapter<HeadToHeadStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeadToHeadStatistics::class, 
      "type.googleapis.com/soccer.HeadToHeadStatistics", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: HeadToHeadStatistics): Int {
        // Zero counts are skipped here exactly as in both encode methods, so the size matches what
        // encode writes. For example, team1=3 with the other counts 0 and no unknown bytes gives 2
        // (one tag byte and one varint byte).
        var size = value.unknownFields.size
        if (value.draw != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.draw)
        if (value.team1 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.team1)
        if (value.team2 != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.team2)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HeadToHeadStatistics): Unit {
        // Proto3 omits zero values, so all counts at 0 with no unknown bytes encode to nothing.
        if (value.draw != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.draw)
        if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team1)
        if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.team2)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: HeadToHeadStatistics): Unit {
        // The reverse writer fills from the end, so fields go in opposite order (unknown bytes
        // first, tag 1 last) to yield the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.team2 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.team2)
        if (value.team1 != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.team1)
        if (value.draw != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.draw)
      }

      public override fun decode(reader: ProtoReader): HeadToHeadStatistics {
        // Zero defaults stand in for absent tags, matching the zeros omitted on encode; if a tag
        // repeats, the last value wins.
        var draw: Int = 0
        var team1: Int = 0
        var team2: Int = 0
        // forEachTag returns the bytes of every field passed to readUnknownField as the
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> draw = ProtoAdapter.INT32.decode(reader)
            2 -> team1 = ProtoAdapter.INT32.decode(reader)
            3 -> team2 = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HeadToHeadStatistics(
          draw = draw,
          team1 = team1,
          team2 = team2,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; the three counts are kept unchanged.
      public override fun redact(`value`: HeadToHeadStatistics): HeadToHeadStatistics = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel carries the same protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<HeadToHeadStatistics> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
