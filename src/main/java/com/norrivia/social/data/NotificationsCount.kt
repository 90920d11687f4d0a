/*
 * Carries the count of new notifications as a proto3 int32 field, with the companion ADAPTER
 * sizing, encoding and decoding it. Zero is the field's default, so it is never written and a
 * missing tag 1 decodes back to 0; a count of 0 with no unknown fields encodes to no bytes at all.
 * Tags other than 1 are kept in unknownFields and written after the count.
 */
package com.norrivia.social.data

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

/**
 * The number of new notifications.
 */
class NotificationsCount(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val count: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<NotificationsCount, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to change the count.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationsCount) return false
    if (unknownFields != other.unknownFields) return false
    if (count != other.count) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field; 0 is treated as not yet computed, so a real hash of 0
   * is recomputed each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + count.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The count is printed even when 0, giving NotificationsCount{count=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """count=$count"""
    return result.joinToString(prefix = "NotificationsCount{", separator = ", ", postfix = "}")
  }

  public fun copy(
    count: Int = this.count,
    unknownFields: UnknownFields = this.unknownFields,
  ): NotificationsCount = NotificationsCount(count, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<NotificationsCount> = object : ProtoAdapter<NotificationsCount>(
      FieldEncoding.LENGTH_DELIMITED,
      NotificationsCount::class,
      "type.googleapis.com/NotificationsCount",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Must match encode byte for byte: count 5 takes a key byte (8) and one value byte, 2 in
      // all, while a negative count is sign-extended to a 10-byte varint, 11 in all.
      override fun encodedSize(value: NotificationsCount): Int {
        var size = value.unknownFields.size
        if (value.count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotificationsCount) {
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go in first because the reverse writer builds from the end, which leaves
      // them after the count in the output.
      override fun encode(writer: ReverseProtoWriter, value: NotificationsCount) {
        writer.writeBytes(value.unknownFields)
        if (value.count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
      }

      // If tag 1 repeats, the last value wins; if it is absent, count stays 0.
      override fun decode(reader: ProtoReader): NotificationsCount {
        var count: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationsCount(
          count = count,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; the count is kept.
      override fun redact(value: NotificationsCount): NotificationsCount = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<NotificationsCount> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
