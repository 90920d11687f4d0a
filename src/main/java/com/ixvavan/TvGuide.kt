/*
 * Holds a proto3 message made of an optional modification instant, a repeated list of TvGuideEvent
 * messages, and any field bytes the decoder did not recognise. The companion ADAPTER is the only
 * route between this class and wire bytes. Decode collects tags into locals and builds one
 * instance. encodedSize and the two encoders test the same conditions, and the reverse encoder
 * writes fields in mirrored order. Instances are never mutated, so hashCode can cache its result
 * and copy and redact return new objects.
 */
package com.ixvavan

import android.os.Parcelable
import okio.ByteString as UnknownFields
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
import java.time.Instant

class TvGuide(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "dateModified",
    schemaIndex = 0,
  )
  val dateModified: Instant? = null,
  events: List<TvGuideEvent> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TvGuide, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TvGuideEvent#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Declared in the body rather than the constructor, so the stored list is whatever
   * immutableCopyOf returns for the constructor argument, not the argument itself.
   */
  val events: List<TvGuideEvent> = immutableCopyOf("events", events)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so copy is the way to derive a changed instance from Kotlin.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    dateModified: Instant? = this.dateModified,
    events: List<TvGuideEvent> = this.events,
    unknownFields: UnknownFields = this.unknownFields,
  ): TvGuide = TvGuide(dateModified, events, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TvGuide) return false
    // Unknown fields take part in equality, so two guides with the same date and events but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (dateModified != other.dateModified) return false
    if (events != other.events) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the cache as not yet filled. If the combined hash happens to be 0 itself, it is
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (dateModified?.hashCode() ?: 0)
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null and empty fields are left out, so a default instance prints as TvGuide{}.
    if (dateModified != null) result += """dateModified=$dateModified"""
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "TvGuide{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TvGuide> = object : ProtoAdapter<TvGuide>(
      FieldEncoding.LENGTH_DELIMITED, 
      TvGuide::class, 
      "type.googleapis.com/TvGuide", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: TvGuide): Int {
        var size = value.unknownFields.size
        // The date adds bytes only when set, matching both encoders. An empty events list adds
        // nothing because each element is written as its own tagged entry.
        if (value.dateModified != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.dateModified)
        size += TvGuideEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TvGuide) {
        if (value.dateModified != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.dateModified)
        TvGuideEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.events)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TvGuide) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes, then tag 2,
        // then tag 1 yields the same layout as the forward encoder.
        writer.writeBytes(value.unknownFields)
        TvGuideEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.events)
        if (value.dateModified != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.dateModified)
      }

      override fun decode(reader: ProtoReader): TvGuide {
        var dateModified: Instant? = null
        val events = mutableListOf<TvGuideEvent>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later value replaces the earlier one. Each tag 2 appends
            // one event. Other tags are kept and come back from forEachTag as unknownFields.
            1 -> dateModified = ProtoAdapter.INSTANT.decode(reader)
            2 -> events.add(TvGuideEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TvGuide(
          dateModified = dateModified,
          events = events,
          unknownFields = unknownFields
        )
      }

      // Redacts the date through the instant adapter and each event through its own adapter, and
      // always drops the unknown bytes.
      override fun redact(`value`: TvGuide): TvGuide = value.copy(
        dateModified = value.dateModified?.let(ProtoAdapter.INSTANT::redact),
        events = value.events.redactElements(TvGuideEvent.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TvGuide> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
