/*
 * Links an event id to a list of TvGuideChannel messages and moves them through the proto3 wire
 * format. The companion ADAPTER sizes, encodes, decodes and redacts the message, delegating each
 * channel to TvGuideChannel.ADAPTER. AndroidMessage and CREATOR build on that same adapter for
 * parcelling. Decoding appends channels to a mutable list that the constructor copies into an
 * immutable one. Unrecognised tags are kept in unknownFields and written after the known fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TvGuideEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val eventId: Int = 0,
  channels: List<TvGuideChannel> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TvGuideEvent, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TvGuideChannel#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The list is copied on construction, so the list that decode fills, or any list a caller
   * passes, can change afterwards without affecting this event.
   */
  public val channels: List<TvGuideChannel> = immutableCopyOf("channels", channels)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TvGuideEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (eventId != other.eventId) return false
    // Channel lists compare in order, so the same channels in a different order make two events
    // unequal.
    if (channels != other.channels) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + eventId.hashCode()
      result = result * 37 + channels.hashCode()
      // The hash is cached, but a computed hash of exactly 0 is not remembered and is recomputed
      // on the next call.
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """eventId=$eventId"""
    // An empty channel list is left out of the text, while eventId always appears, even at 0.
    if (channels.isNotEmpty()) result += """channels=$channels"""
    return result.joinToString(prefix = "TvGuideEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    eventId: Int = this.eventId,
    channels: List<TvGuideChannel> = this.channels,
    unknownFields: ByteString = this.unknownFields,
  ): TvGuideEvent = TvGuideEvent(eventId, channels, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TvGuideEvent> = object : ProtoAdapter<TvGuideEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      TvGuideEvent::class,
      "type.googleapis.com/ixvaVan.TvGuideEvent",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: TvGuideEvent): Int {
        var size = value.unknownFields.size
        if (value.eventId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.eventId)
        // Each channel becomes its own tag-2 length-delimited record, and an empty list adds 0
        // bytes. eventId 0 is skipped as the proto3 identity.
        size += TvGuideChannel.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channels)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TvGuideEvent) {
        if (value.eventId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.eventId)
        TvGuideChannel.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channels)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TvGuideEvent) {
        writer.writeBytes(value.unknownFields)
        // Channels are written before eventId because this writer prepends. The order of elements
        // within the list still comes out unchanged.
        TvGuideChannel.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channels)
        if (value.eventId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.eventId)
      }

      public override fun decode(reader: ProtoReader): TvGuideEvent {
        var eventId: Int = 0
        val channels = mutableListOf<TvGuideChannel>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> eventId = ProtoAdapter.INT32.decode(reader)
            // Each tag-2 record adds one channel, in input order, while a repeated tag 1
            // overwrites eventId.
            2 -> channels.add(TvGuideChannel.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TvGuideEvent(
          eventId = eventId,
          channels = channels,
          unknownFields = unknownFields
        )
      }

      // Redaction runs each channel through TvGuideChannel.ADAPTER and drops unknown fields,
      // keeping eventId.
      public override fun redact(`value`: TvGuideEvent): TvGuideEvent = value.copy(
        channels = value.channels.redactElements(TvGuideChannel.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TvGuideEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
