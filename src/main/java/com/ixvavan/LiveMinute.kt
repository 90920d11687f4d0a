/*
 * Defines an immutable message for one timed interval: seconds elapsed, a seconds ceiling and an
 * optional anchor instant, kept in proto3 form with Wire. ADAPTER is the one codec: encodedSize,
 * both encode paths, decode and redact all go through it, and CREATOR reuses it so Android parcels
 * carry the same bytes. Fields left at 0 or null are treated as absent and never written. Tags
 * this version does not know are kept in unknownFields through decode and encode, but redact drops
 * them.
 */
package com.ixvavan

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

import okio.ByteString

/**
 * A value of 0 or null here means the field was absent on the wire, so a sender cannot tell apart
 * an explicit 0 from a missing field.
 */
public class LiveMinute(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "elapsedSeconds",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val elapsedSeconds: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "maxSeconds",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val maxSeconds: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "anchorDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val anchorDate: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LiveMinute, Nothing>(ADAPTER, unknownFields) {
  /**
   * This form has no builder and calling this always throws, so use copy to make changed
   * instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared as well, so two messages with the same known fields but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveMinute) return false
    if (unknownFields != other.unknownFields) return false
    if (elapsedSeconds != other.elapsedSeconds) return false
    if (maxSeconds != other.maxSeconds) return false
    if (anchorDate != other.anchorDate) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode slot, with 0 meaning "not yet computed". A
   * hash that really works out to 0 is therefore recomputed on every call, but it comes out the
   * same each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + elapsedSeconds.hashCode()
      result = result * 37 + maxSeconds.hashCode()
      result = result * 37 + (anchorDate?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Both ints are always printed, even when 0, while anchorDate appears only when set and
   * unknownFields never appears.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "elapsedSeconds=$elapsedSeconds"
    result += "maxSeconds=$maxSeconds"
    if (anchorDate != null) result += "anchorDate=$anchorDate"
    return result.joinToString(prefix = "LiveMinute{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value, including its preserved
   * unknownFields.
   */
  public fun copy(
    elapsedSeconds: Int = this.elapsedSeconds,
    maxSeconds: Int = this.maxSeconds,
    anchorDate: Instant? = this.anchorDate,
    unknownFields: ByteString = this.unknownFields,
  ): LiveMinute = LiveMinute(elapsedSeconds, maxSeconds, anchorDate, unknownFields)

  public companion object {
    // LENGTH_DELIMITED is how this message is framed when it is nested as a field inside another
    // message.
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveMinute> = object : ProtoAdapter<LiveMinute>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveMinute::class, 
      "type.googleapis.com/LiveMinute", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Each field is counted only when encode would write it. For example, elapsedSeconds=90
      // takes a 1-byte key plus a 1-byte varint, and maxSeconds=300 takes a 1-byte key plus a
      // 2-byte varint, giving 5 with no anchorDate and empty unknownFields.
      override fun encodedSize(`value`: LiveMinute): Int {
        var size = value.unknownFields.size
        if (value.elapsedSeconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.elapsedSeconds)
        if (value.maxSeconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.maxSeconds)
        if (value.anchorDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3,
            value.anchorDate)
        return size
      }

      // Fields are written in tag order, with the kept unknown bytes appended last.
      override fun encode(writer: ProtoWriter, `value`: LiveMinute) {
        if (value.elapsedSeconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.elapsedSeconds)
        if (value.maxSeconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.maxSeconds)
        if (value.anchorDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.anchorDate)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front, so fields go in here in the
      // opposite order to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LiveMinute) {
        writer.writeBytes(value.unknownFields)
        if (value.anchorDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3,
            value.anchorDate)
        if (value.maxSeconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.maxSeconds)
        if (value.elapsedSeconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
            value.elapsedSeconds)
      }

      // Locals start at the proto3 defaults, so missing tags leave them at 0 or null. If a tag is
      // repeated, the last value read wins, and any other tag is copied into the returned
      // unknownFields.
      override fun decode(reader: ProtoReader): LiveMinute {
        var elapsedSeconds: Int = 0
        var maxSeconds: Int = 0
        var anchorDate: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> elapsedSeconds = ProtoAdapter.INT32.decode(reader)
            2 -> maxSeconds = ProtoAdapter.INT32.decode(reader)
            3 -> anchorDate = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveMinute(
          elapsedSeconds = elapsedSeconds,
          maxSeconds = maxSeconds,
          anchorDate = anchorDate,
          unknownFields = unknownFields
        )
      }

      // Only anchorDate passes through the INSTANT adapter's redact. The two second counts are
      // kept unchanged, and unknownFields is emptied.
      override fun redact(`value`: LiveMinute): LiveMinute = value.copy(
        anchorDate = value.anchorDate?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read by encoding through ADAPTER rather than field by field.
    @JvmField
    public val CREATOR: Parcelable.Creator<LiveMinute> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
