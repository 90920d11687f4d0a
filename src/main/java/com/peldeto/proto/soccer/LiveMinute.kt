/*
 * Holds two int32 second counts, an optional Instant and an optional wrapped int32, and the
 * companion ADAPTER converts them to and from protobuf bytes. Decoding collects tags into locals
 * that start at 0 or null, keeps unrecognised tags as unknownFields, and builds an immutable
 * value. Encoding skips zero ints and null fields, then appends the saved unknown bytes. Because a
 * zero elapsedSeconds or maxSeconds is never written, 0 and "unset" look the same after a round
 * trip, whereas extraSeconds uses a wrapper so that null and 0 stay distinct. CREATOR parcels the
 * value through the same adapter.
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
import java.time.Instant

/**
 * elapsedSeconds and maxSeconds are plain proto3 int32 fields that default to 0. anchorDate uses
 * the INSTANT adapter, which is protobuf's Timestamp type, and extraSeconds uses the Int32Value
 * wrapper.
 */
class LiveMinute(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "elapsedSeconds",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val elapsedSeconds: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "maxSeconds",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val maxSeconds: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "anchorDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val anchorDate: Instant? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "extraSeconds",
    schemaIndex = 3,
  )
  val extraSeconds: Int? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<LiveMinute, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws, so new values must come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    elapsedSeconds: Int = this.elapsedSeconds,
    maxSeconds: Int = this.maxSeconds,
    anchorDate: Instant? = this.anchorDate,
    extraSeconds: Int? = this.extraSeconds,
    unknownFields: UnknownFields = this.unknownFields,
  ): LiveMinute = LiveMinute(elapsedSeconds, maxSeconds, anchorDate, extraSeconds, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveMinute) return false
    if (unknownFields != other.unknownFields) return false
    if (elapsedSeconds != other.elapsedSeconds) return false
    if (maxSeconds != other.maxSeconds) return false
    if (anchorDate != other.anchorDate) return false
    if (extraSeconds != other.extraSeconds) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means "not computed yet". The two ints add their
   * value directly and null fields add 0. For example, with elapsedSeconds=5, everything else zero
   * or null and an unknownFields hash h, the result is ((((h*37+5)*37)*37)*37).
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + elapsedSeconds.hashCode()
      result = result * 37 + maxSeconds.hashCode()
      result = result * 37 + (anchorDate?.hashCode() ?: 0)
      result = result * 37 + (extraSeconds?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Both ints are always printed, even when 0, but the optional fields appear only when set. For
   * example, LiveMinute(elapsedSeconds = 90) prints LiveMinute{elapsedSeconds=90, maxSeconds=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """elapsedSeconds=$elapsedSeconds"""
    result += """maxSeconds=$maxSeconds"""
    if (anchorDate != null) result += """anchorDate=$anchorDate"""
    if (extraSeconds != null) result += """extraSeconds=$extraSeconds"""
    return result.joinToString(prefix = "LiveMinute{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LiveMinute> = object : ProtoAdapter<LiveMinute>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveMinute::class, 
      "type.googleapis.com/soccer.LiveMinute",
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // A non-zero int costs one key byte plus its varint. For example, elapsedSeconds=90 adds 2
      // bytes, since 90 is below 128, while a negative int32 takes a 10-byte varint, or 11 bytes
      // in total.
      override fun encodedSize(`value`: LiveMinute): Int {
        var size = value.unknownFields.size
        if (value.elapsedSeconds != 0) size += INT32.encodedSizeWithTag(1, value.elapsedSeconds)
        if (value.maxSeconds != 0) size += INT32.encodedSizeWithTag(2, value.maxSeconds)
        if (value.anchorDate != null) size += INSTANT.encodedSizeWithTag(3, value.anchorDate)
        // extraSeconds is counted whenever it is non-null, including 0, because the wrapper is
        // what marks it as present.
        if (value.extraSeconds != null) size += INT32_VALUE.encodedSizeWithTag(4, value.extraSeconds)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LiveMinute) {
        if (value.elapsedSeconds != 0) INT32.encodeWithTag(writer, 1, value.elapsedSeconds)
        if (value.maxSeconds != 0) INT32.encodeWithTag(writer, 2, value.maxSeconds)
        if (value.anchorDate != null) INSTANT.encodeWithTag(writer, 3, value.anchorDate)
        if (value.extraSeconds != null) INT32_VALUE.encodeWithTag(writer, 4, value.extraSeconds)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order after unknownFields, because the reverse writer
      // prepends each write, which gives the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LiveMinute) {
        writer.writeBytes(value.unknownFields)
        if (value.extraSeconds != null) INT32_VALUE.encodeWithTag(writer, 4, value.extraSeconds)
        if (value.anchorDate != null) INSTANT.encodeWithTag(writer, 3, value.anchorDate)
        if (value.maxSeconds != 0) INT32.encodeWithTag(writer, 2, value.maxSeconds)
        if (value.elapsedSeconds != 0) INT32.encodeWithTag(writer, 1, value.elapsedSeconds)
      }

      override fun decode(reader: ProtoReader): LiveMinute {
        var elapsedSeconds: Int = 0
        var maxSeconds: Int = 0
        var anchorDate: Instant? = null
        var extraSeconds: Int? = null
        // A field missing from the input keeps its 0 or null start value. A repeated tag keeps the
        // last value read, and any other tag is saved into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> elapsedSeconds = INT32.decode(reader)
            2 -> maxSeconds = INT32.decode(reader)
            3 -> anchorDate = INSTANT.decode(reader)
            4 -> extraSeconds = INT32_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveMinute(
          elapsedSeconds = elapsedSeconds,
          maxSeconds = maxSeconds,
          anchorDate = anchorDate,
          extraSeconds = extraSeconds,
          unknownFields = unknownFields
        )
      }

      // The two plain ints are kept unchanged. Only the optional fields pass through their
      // adapters' redact, and the unknown bytes are dropped.
      override fun redact(`value`: LiveMinute): LiveMinute = value.copy(
        anchorDate = value.anchorDate?.let(INSTANT::redact),
        extraSeconds = value.extraSeconds?.let(INT32_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Lets Android write this message to a Parcel and read it back by encoding it with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LiveMinute> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
