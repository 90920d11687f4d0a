/*
 * Carries one optional string field, axilis, in a proto3 message, together with its adapter and
 * Parcel creator. Unlike fields that omit their default, axilis has presence: null means absent
 * and is never written, while an empty string is written and decodes back as an empty string, not
 * null. Instances are immutable and are changed only through copy.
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
 * One offer entity that a room follows, by its offer id (null when the room names none).
 */
class RoomSportMapping(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val axilis: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<RoomSportMapping, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError; use copy to change axilis.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomSportMapping) return false
    if (unknownFields != other.unknownFields) return false
    if (axilis != other.axilis) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null adds 0, and so does an empty string, so both give the same hash; equals still tells
      // them apart.
      result = result * 37 + (axilis?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null value is left out, e.g. RoomSportMapping() prints RoomSportMapping{}.
    if (axilis != null) result += """axilis=$axilis"""
    return result.joinToString(prefix = "RoomSportMapping{", separator = ", ", postfix = "}")
  }

  public fun copy(
    axilis: String? = this.axilis,
    unknownFields: UnknownFields = this.unknownFields,
  ): RoomSportMapping = RoomSportMapping(axilis, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<RoomSportMapping> = object : ProtoAdapter<RoomSportMapping>(
      FieldEncoding.LENGTH_DELIMITED,
      RoomSportMapping::class,
      "type.googleapis.com/RoomSportMapping",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: RoomSportMapping): Int {
        var size = value.unknownFields.size
        // Example: axilis "" still costs 2 bytes, one key byte for tag 1 and a zero length byte,
        // while null costs 0.
        if (value.axilis != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.axilis)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RoomSportMapping) {
        if (value.axilis != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.axilis)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RoomSportMapping) {
        // Unknown fields are written first here because the reverse writer builds the bytes back
        // to front, which leaves them last as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.axilis != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.axilis)
      }

      override fun decode(reader: ProtoReader): RoomSportMapping {
        var axilis: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value; axilis stays null only when no tag 1
            // appears at all.
            1 -> axilis = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomSportMapping(
          axilis = axilis,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; axilis is kept as it is.
      override fun redact(value: RoomSportMapping): RoomSportMapping = value.copy(

        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<RoomSportMapping> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
