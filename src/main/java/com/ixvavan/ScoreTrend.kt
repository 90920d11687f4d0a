/*
 * Holds three int32 values, diff, period and minute, as an immutable proto3 message, encoded to
 * protobuf bytes and Android Parcels through ADAPTER. Each field is left off the wire when it is
 * 0, so a decoded 0 can't be told apart from a missing field. encodedSize, both encode methods and
 * decode share that rule. Any unrecognized tag is kept in unknownFields and appended after the
 * known fields on re-encode.
 */
package com.ixvavan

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

class ScoreTrend(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val diff: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val period: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val minute: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ScoreTrend, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScoreTrend) return false
    // Unknown bytes count toward equality, just like the three int fields.
    if (unknownFields != other.unknownFields) return false
    if (diff != other.diff) return false
    if (period != other.period) return false
    if (minute != other.minute) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // An Int is its own hash, so values are folded in directly; with unknownFields hash h, diff 2,
    // period 1 and minute 30 the result is ((h*37+2)*37+1)*37+30, wrapping on overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + diff
      result = result * 37 + period
      result = result * 37 + minute
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints all three fields even when 0, for example ScoreTrend{diff=0, period=2, minute=15}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """diff=$diff"""
    result += """period=$period"""
    result += """minute=$minute"""
    return result.joinToString(prefix = "ScoreTrend{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps unknownFields unless a new value is passed.
   */
  public fun copy(
    diff: Int = this.diff,
    period: Int = this.period,
    minute: Int = this.minute,
    unknownFields: UnknownFields = this.unknownFields,
  ): ScoreTrend = ScoreTrend(diff, period, minute, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScoreTrend> = object : ProtoAdapter<ScoreTrend>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScoreTrend::class, 
      "type.googleapis.com/ScoreTrend", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Conditions must match encode; a negative int32 is written as a ten-byte varint, so diff =
      // -1 costs 11 bytes with its tag.
      public override fun encodedSize(`value`: ScoreTrend): Int {
        var size = value.unknownFields.size
        if (value.diff != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.diff)
        if (value.period != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.period)
        if (value.minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.minute)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ScoreTrend): Unit {
        if (value.diff != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.diff)
        if (value.period != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.period)
        if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.minute)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse so the finished bytes read diff, period, minute, then unknown fields,
      // the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ScoreTrend): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.minute)
        if (value.period != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.period)
        if (value.diff != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.diff)
      }

      public override fun decode(reader: ProtoReader): ScoreTrend {
        var diff: Int = 0
        var period: Int = 0
        var minute: Int = 0
        // A repeated tag overwrites the earlier value; other tags are collected into the returned
        // unknownFields.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> diff = ProtoAdapter.INT32.decode(reader)
          2 -> period = ProtoAdapter.INT32.decode(reader)
          3 -> minute = ProtoAdapter.INT32.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return ScoreTrend(
          diff = diff,
          period = period,
          minute = minute,
          unknownFields = unknownFields
        )
      }

      // No field is treated as sensitive, so only unknownFields are dropped.
      public override fun redact(`value`: ScoreTrend): ScoreTrend = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parceling reuses ADAPTER's protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<ScoreTrend> = AndroidMessage.newCreator(ADAPTER)
  }
}
