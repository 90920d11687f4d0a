/*
 * Defines an immutable proto3 message that carries one int32 field, sportId, under tag 1, and
 * keeps any unrecognised fields from decoding in unknownFields. The companion ADAPTER sizes,
 * writes and reads the message. A zero sportId is never written, so decoding bytes with no tag 1
 * yields 0 again. Unknown tags go into unknownFields and are written back after the known field,
 * so they survive a decode–encode round trip. equals and hashCode both include unknownFields, and
 * CREATOR builds Parcelable support on top of ADAPTER.
 */
package com.peldeto.proto.common

import okio.ByteString as l_2
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class SportInfo (
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val sportId: Int = 0,
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<SportInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy is the only way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SportInfo) return false
    // Two messages with the same sportId but different retained unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    return sportId == other.sportId
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed. For a result that
    // itself comes out as 0, the hash is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sportId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sportId=$sportId"""
    return result.joinToString(prefix = "SportInfo{", separator = ", ", postfix = "}")
  }

  fun copy(sportId: Int = this.sportId, unknownFields: l_2 = this.unknownFields): SportInfo =
      SportInfo(sportId, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SportInfo> = object : ProtoAdapter<SportInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SportInfo::class, 
      "type.googleapis.com/common.SportInfo", 
      Syntax.PROTO_3, 
      null, 
      "common.proto"
    ) {
      // Must match the bytes encode writes. For sportId 5 the result is 1 key byte plus 1 varint
      // byte, so 2 bytes. For sportId -1 the varint takes 10 bytes, so 11 bytes.
      override fun encodedSize(value: SportInfo): Int {
        var size = value.unknownFields.size
        // The identity value 0 is not written.
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.sportId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SportInfo) {
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order. This leaves the same final byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SportInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
      }

      override fun decode(reader: ProtoReader): SportInfo {
        var sportId: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            1 -> sportId = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SportInfo(
          sportId = sportId,
          unknownFields = unknownFields
        )
      }

      // sportId is kept as is. Only the unknown fields are dropped.
      override fun redact(value: SportInfo): SportInfo = value.copy(
        unknownFields = l_2.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SportInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
