/*
 * Holds the two proto3 string fields of a room filter and the adapter that turns them into and out
 * of protobuf bytes. Instances are immutable: changed values go through copy, because newBuilder
 * always throws. The companion ADAPTER does sizing, encoding, decoding and redaction, and CREATOR
 * reuses it to move a RoomFilter through an Android Parcel. Empty strings are the proto3 defaults,
 * so they are never written, and an absent field decodes back to an empty string.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

/**
 * A ticket filter of a room: its type (sent back as the filter of the room's tickets call) and the localization key of its label.
 */
class RoomFilter(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val loc: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<RoomFilter, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError; build a changed filter with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomFilter) return false
    // Unknown fields take part in equality, so two filters with the same type and loc but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (loc != other.loc) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result and 0 means not yet computed, so a filter
    // whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + loc.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even when empty, e.g. RoomFilter("", "") prints RoomFilter{type=,
    // loc=}.
    result += """type=$type"""
    result += """loc=$loc"""
    return result.joinToString(prefix = "RoomFilter{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: String = this.type,
    loc: String = this.loc,
    unknownFields: UnknownFields = this.unknownFields,
  ): RoomFilter = RoomFilter(type, loc, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<RoomFilter> = object : ProtoAdapter<RoomFilter>(
      FieldEncoding.LENGTH_DELIMITED,
      RoomFilter::class,
      "type.googleapis.com/RoomFilter",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: RoomFilter): Int {
        var size = value.unknownFields.size
        // Skipping the empty default keeps the size in step with encode. Example: type "hot" costs
        // 1 key byte, 1 length byte and 3 bytes of text, 5 in all, while loc "" adds 0.
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        if (value.loc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.loc)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RoomFilter) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        if (value.loc != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.loc)
        // Unknown fields go after the known ones, so bytes from fields this class does not declare
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RoomFilter) {
        // The reverse writer fills its buffer from the end, so fields are written in the opposite
        // order to come out as tag 1, tag 2, then unknown fields, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.loc != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.loc)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): RoomFilter {
        var type: String = ""
        var loc: String = ""
        // Tags may come in any order and may repeat; a later tag 1 or 2 replaces the earlier
        // value, and every other tag is kept as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> loc = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomFilter(
          type = type,
          loc = loc,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so only the unknown fields are dropped and type and loc
      // come back unchanged.
      override fun redact(value: RoomFilter): RoomFilter = value.copy(

        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<RoomFilter> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
