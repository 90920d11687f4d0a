/*
 * Represents one page of MatchShort entries with optional previous and next page numbers, and
 * converts it to and from the protobuf binary form through the companion ADAPTER. decode builds
 * the list and page values and hands them to the constructor, which passes the list through
 * immutableCopyOf. encodedSize, encode and the reverse encoder write the same fields back,
 * followed by any unknown fields decode kept. CREATOR reuses ADAPTER for Android parceling, and
 * redact hands element redaction to MatchShort.ADAPTER.
 */
package com.peldeto.proto.soccer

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

/**
 * Both page numbers use the Int32 wrapper adapter, so null means the field is absent and stays
 * distinct from a page number of 0, which is still written.
 */
public class Events(
  events: List<MatchShort> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "previousPage",
    schemaIndex = 1,
  )
  public val previousPage: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "nextPage",
    schemaIndex = 2,
  )
  public val nextPage: Int? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Events, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor argument goes through immutableCopyOf before it is stored, so the field
   * annotation sits on this body property rather than on the parameter.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val events: List<MatchShort> = immutableCopyOf("events", events)

  public fun copy(
    events: List<MatchShort> = this.events,
    previousPage: Int? = this.previousPage,
    nextPage: Int? = this.nextPage,
    unknownFields: UnknownFields = this.unknownFields,
  ): Events = Events(events, previousPage, nextPage, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Events) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    if (previousPage != other.previousPage) return false
    if (nextPage != other.nextPage) return false
    return true
  }

  /**
   * The result is cached in the base class field with 0 as the not-yet-computed marker, so a true
   * hash of 0 is recomputed each call; the list's hash depends on each element's hash in order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + events.hashCode()
      result = result * 37 + (previousPage?.hashCode() ?: 0)
      result = result * 37 + (nextPage?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list and null pages are left out, so Events(nextPage = 2) prints as
   * Events{nextPage=2}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (events.isNotEmpty()) result += """events=$events"""
    if (previousPage != null) result += """previousPage=$previousPage"""
    if (nextPage != null) result += """nextPage=$nextPage"""
    return result.joinToString(prefix = "Events{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Events> = object : ProtoAdapter<Events>(
      FieldEncoding.LENGTH_DELIMITED, 
      Events::class, 
      "type.googleapis.com/soccer.Events", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Each list element is sized with its own tag 1 and length prefix, so an empty list adds 0.
      // A page counts only when non-null: nextPage = 5 costs 4 bytes, which are a tag byte and a
      // length byte for the wrapper plus an inner tag byte and the varint 5.
      public override fun encodedSize(`value`: Events): Int {
        var size = value.unknownFields.size
        size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        if (value.previousPage != null) {
          size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.previousPage)
        }
        if (value.nextPage != null) {
          size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.nextPage)
        }
        return size
      }

      // Fields go out in tag order, with the saved unknown bytes last; the null checks here must
      // agree with those in encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: Events) {
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        if (value.previousPage != null) {
          ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.previousPage)
        }
        if (value.nextPage != null) {
          ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.nextPage)
        }
        writer.writeBytes(value.unknownFields)
      }

      // This writer builds output from the end, so the unknown bytes come first and the list last,
      // giving the same layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Events) {
        writer.writeBytes(value.unknownFields)
        if (value.nextPage != null) {
          ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.nextPage)
        }
        if (value.previousPage != null) {
          ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.previousPage)
        }
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      // Each tag 1 appends one element, so list order follows the order on the wire, while a
      // repeated tag 2 or 3 keeps only its last value. Tags other than 1 to 3 go into
      // unknownFields rather than failing.
      public override fun decode(reader: ProtoReader): Events {
        val events = mutableListOf<MatchShort>()
        var previousPage: Int? = null
        var nextPage: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> events.add(MatchShort.ADAPTER.decode(reader))
            2 -> previousPage = ProtoAdapter.INT32_VALUE.decode(reader)
            3 -> nextPage = ProtoAdapter.INT32_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Events(
          events = events,
          previousPage = previousPage,
          nextPage = nextPage,
          unknownFields = unknownFields
        )
      }

      // Each event is redacted through MatchShort.ADAPTER, a non-null page number goes through the
      // wrapper adapter's redact while null stays null, and unknown fields are dropped.
      public override fun redact(`value`: Events): Events = value.copy(
        events = value.events.redactElements(MatchShort.ADAPTER),
        previousPage = value.previousPage?.let(ProtoAdapter.INT32_VALUE::redact),
        nextPage = value.nextPage?.let(ProtoAdapter.INT32_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<Events> = AndroidMessage.newCreator(ADAPTER)
  }
}
