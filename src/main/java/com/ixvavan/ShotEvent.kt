/*
 * Defines an immutable proto3 message holding two integers and an EventType, plus any wire bytes
 * it did not recognise, with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. The
 * companion adapter drives every conversion. Its size and encode methods skip fields left at their
 * defaults and carry the kept unknown bytes. decode starts from those defaults, fills them tag by
 * tag and builds a new instance. The same adapter backs the Parcelable CREATOR. equals and
 * hashCode both take the unknown bytes into account.
 */
package com.ixvavan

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

public class ShotEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val x: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val y: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.EventType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val type: EventType = EventType.EVENTTYPE_UNKNOWN,
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<ShotEvent, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must build instances through the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShotEvent> = object : ProtoAdapter<ShotEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShotEvent::class, 
      "type.googleapis.com/ShotEvent", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: ShotEvent): Int {
        var size = value.unknownFields.size
        // Each field check here must match the one in both encode methods, or the computed length
        // would differ from the bytes actually written. A value of 0 or EVENTTYPE_UNKNOWN adds
        // nothing.
        if (value.x != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.x)
        if (value.y != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.y)
        if (value.type != EventType.EVENTTYPE_UNKNOWN) size += EventType.ADAPTER.encodedSizeWithTag(3, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShotEvent) {
        if (value.x != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.x)
        if (value.y != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.y)
        if (value.type != EventType.EVENTTYPE_UNKNOWN) EventType.ADAPTER.encodeWithTag(writer, 3,
            value.type)
        // Unknown bytes go after the known fields, so data from newer schemas survives a decode
        // and re-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ShotEvent) {
        // The reverse writer fills its output from the end, so steps run in the opposite order:
        // unknown bytes first, then tags 3, 2, 1. The final bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.type != EventType.EVENTTYPE_UNKNOWN) EventType.ADAPTER.encodeWithTag(writer, 3,
            value.type)
        if (value.y != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.y)
        if (value.x != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.x)
      }

      override fun decode(reader: ProtoReader): ShotEvent {
        var x: Int = 0
        var y: Int = 0
        var type: EventType = EventType.EVENTTYPE_UNKNOWN
        // A repeated tag overwrites the earlier value, so the last occurrence wins. Tags other
        // than 1 to 3 are collected into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> x = ProtoAdapter.INT32.decode(reader)
            2 -> y = ProtoAdapter.INT32.decode(reader)
            // An enum number with no EventType constant leaves type at EVENTTYPE_UNKNOWN but
            // stores the number as a tag 3 varint among the unknown fields, so encoding writes it
            // back out.
            3 -> try {
              type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are preserved as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ShotEvent(
          x = x,
          y = y,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Keeps x, y and type; only unknownFields is replaced with l_2.EMPTY.
      override fun redact(`value`: ShotEvent): ShotEvent = value.copy(
        unknownFields = l_2.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ShotEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public fun copy(
    x: Int = this.x,
    y: Int = this.y,
    type: EventType = this.type,
    unknownFields: l_2 = this.unknownFields,
  ): ShotEvent = ShotEvent(x, y, type, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShotEvent) return false
    // Two messages with equal x, y and type but different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (x != other.x) return false
    if (y != other.y) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty. For an unknown-bytes hash h, with x=2 and y=3, the result is
    // ((h*37+2)*37+3)*37 plus the type's hash. A true result of 0 is simply recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + x.hashCode()
      result = result * 37 + y.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are listed even when they hold their defaults.
    result += """x=$x"""
    result += """y=$y"""
    result += """type=$type"""
    return result.joinToString(prefix = "ShotEvent{", separator = ", ", postfix = "}")
  }
}
