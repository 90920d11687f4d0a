/*
 * A proto3 message holding one soccer event type and two float coordinates, plus the companion
 * adapter that sizes, encodes, decodes and redacts it and a Parcelable creator built on that
 * adapter. Fields that hold their default (SOCCEREVENTTYPE_UNKNOWN or 0f) are left off the wire,
 * and decode starts from those same defaults, so an absent field and a default field read back
 * alike. Tags the adapter does not recognise are kept as raw bytes in unknownFields and written
 * back after the known fields, so they survive a round trip.
 */
package com.ixvavan

import android.os.Parcelable

import okio.ByteString

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

class EventShort(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.SoccerEventType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: SoccerEventType = SoccerEventType.SOCCEREVENTTYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val x: Float = 0f,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val y: Float = 0f,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EventShort, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, so new instances with changed fields must come from copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    type: SoccerEventType = this.type,
    x: Float = this.x,
    y: Float = this.y,
    unknownFields: ByteString = this.unknownFields,
  ): EventShort = EventShort(type, x, y, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventShort) return false
    // Unknown bytes take part in equality, so two events with the same type, x and y but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (x != other.x) return false
    if (y != other.y) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class stores the hash, and 0 means not yet computed; a combination that happens to
    // come out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + x.hashCode()
      result = result * 37 + y.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are never printed, and all three known fields are printed even when they hold
    // defaults.
    result += """type=$type"""
    result += """x=$x"""
    result += """y=$y"""
    return result.joinToString(prefix = "EventShort{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventShort> = object : ProtoAdapter<EventShort>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventShort::class, 
      "type.googleapis.com/EventShort", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Floats are compared with boxed equals, so -0f is still written.
      override fun encodedSize(`value`: EventShort): Int {
        // The size starts from the raw unknown bytes, and each present field adds its key plus
        // payload; a non-zero x adds 1 key byte and 4 float bytes, so 5.
        var size = value.unknownFields.size
        if (value.type != SoccerEventType.SOCCEREVENTTYPE_UNKNOWN) size +=
            SoccerEventType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (!value.x.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.x)
        if (!value.y.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.y)
        return size
      }

      // Known fields go out in tag order 1, 2, 3, followed by the unknown bytes, and encodedSize
      // must count exactly these pieces.
      override fun encode(writer: ProtoWriter, `value`: EventShort) {
        if (value.type != SoccerEventType.SOCCEREVENTTYPE_UNKNOWN)
            SoccerEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (!value.x.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.x)
        if (!value.y.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.y)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so steps run in the opposite order to give
      // the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EventShort) {
        writer.writeBytes(value.unknownFields)
        if (!value.y.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.y)
        if (!value.x.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.x)
        if (value.type != SoccerEventType.SOCCEREVENTTYPE_UNKNOWN)
            SoccerEventType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): EventShort {
        // The locals start at the defaults so that tags missing from the input leave those values
        // in place; when a tag repeats, the later value overwrites the earlier one.
        var type: SoccerEventType = SoccerEventType.SOCCEREVENTTYPE_UNKNOWN
        var x: Float = 0f
        var y: Float = 0f
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = SoccerEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised enum value is kept as an unknown field.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> x = ProtoAdapter.FLOAT.decode(reader)
            3 -> y = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventShort(
          type = type,
          x = x,
          y = y,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; type, x and y are kept as they are.
      override fun redact(`value`: EventShort): EventShort = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android parcels are read back through ADAPTER, so parcel contents follow the same encoding
     * rules as the adapter.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<EventShort> = AndroidMessage.newCreator(ADAPTER)
  }
}
