/*
 * Wraps a single repeated field of Room messages as a proto3 message, with its adapter and Parcel
 * creator. Each room is written as its own tag 1 entry, sized and encoded by Room.ADAPTER, and
 * decode appends rooms in the order they arrive, so list order survives a round trip. An empty
 * list encodes to no bytes, the same as a message with no rooms field.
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
 * The public betting rooms, in the order the back end lists them.
 */
class Rooms(
  rooms: List<Room> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Rooms, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.Room#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Held through immutableCopyOf; use copy to get a Rooms with another list.
   */
  public val rooms: List<Room> = immutableCopyOf("rooms", rooms)

  /**
   * Always throws AssertionError; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Rooms) return false
    if (unknownFields != other.unknownFields) return false
    // List equality follows order, so the same rooms in another order give unequal messages.
    if (rooms != other.rooms) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; 0 means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rooms.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as Rooms{}; otherwise each Room's own toString appears inside the
    // brackets.
    if (rooms.isNotEmpty()) result += """rooms=$rooms"""
    return result.joinToString(prefix = "Rooms{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rooms: List<Room> = this.rooms,
    unknownFields: UnknownFields = this.unknownFields,
  ): Rooms = Rooms(rooms, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Rooms> = object : ProtoAdapter<Rooms>(
      FieldEncoding.LENGTH_DELIMITED,
      Rooms::class,
      "type.googleapis.com/Rooms",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: Rooms): Int {
        var size = value.unknownFields.size
        // Example: two rooms whose encodings are 10 and 20 bytes add 1 key byte and 1 length byte
        // each, 34 in all.
        size += Room.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rooms)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Rooms) {
        Room.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rooms)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Rooms) {
        // The reverse writer builds back to front, so unknown fields go first to end up after the
        // rooms.
        writer.writeBytes(value.unknownFields)
        Room.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rooms)
      }

      override fun decode(reader: ProtoReader): Rooms {
        val rooms = mutableListOf<Room>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Any tag other than 1 is kept as unknown bytes, not dropped.
            1 -> rooms.add(Room.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Rooms(
          rooms = rooms,
          unknownFields = unknownFields
        )
      }

      // Each Room is redacted by Room.ADAPTER, in addition to clearing this message's unknown
      // fields.
      override fun redact(value: Rooms): Rooms = value.copy(
        rooms = value.rooms.redactElements(Room.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Rooms> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
