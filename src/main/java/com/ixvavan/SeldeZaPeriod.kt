/*
 * Holds one period as a proto3 message made of a sequence number, a name and a list of
 * SeldeZaEvent messages at tag 3. The companion ADAPTER sizes and writes the list through
 * SeldeZaEvent.ADAPTER.asRepeated(), one tag-3 entry per event. decode rebuilds the list by
 * appending each tag-3 entry as it is read. equals, hashCode and copy treat the list as one value,
 * so both the order and the count of events matter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * sequence and name follow proto3 defaults, so a period numbered 0 or with an empty name has that
 * field left out, and it decodes back to the same defaults.
 */
public class SeldeZaPeriod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val sequence: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  /** The period's play-by-play events, in the order they happened (SeldeZaStateMapper reads them). */
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.SeldeZaEvent#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val events: List<SeldeZaEvent> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeldeZaPeriod, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SeldeZaPeriod) return false
    if (unknownFields != other.unknownFields) return false
    if (sequence != other.sequence) return false
    if (name != other.name) return false
    if (events != other.events) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sequence.hashCode()
      result = result * 37 + name.hashCode()
      // events.hashCode depends on every event in order, so the first hash walks the whole list;
      // later calls use the cached value unless the result was 0.
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * events is listed only when non-empty, e.g. SeldeZaPeriod{sequence=2, name=Second} for a period
   * without events.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sequence=$sequence"""
    result += """name=${sanitize(name)}"""
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "SeldeZaPeriod{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sequence: Int = this.sequence,
    name: String = this.name,
    events: List<SeldeZaEvent> = this.events,
    unknownFields: ByteString = this.unknownFields,
  ): SeldeZaPeriod = SeldeZaPeriod(sequence, name, events, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SeldeZaPeriod> = object : ProtoAdapter<SeldeZaPeriod>(
      FieldEncoding.LENGTH_DELIMITED,
      SeldeZaPeriod::class,
      "type.googleapis.com/ixvaVan.SeldeZaPeriod",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: SeldeZaPeriod): Int {
        var size = value.unknownFields.size
        if (value.sequence != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.sequence)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        // The repeated adapter sums a tag, a length prefix and a body for each event; an empty
        // list adds 0.
        size += SeldeZaEvent.ADAPTER.asRepeated().encodedSizeWithTag(3, value.events)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SeldeZaPeriod) {
        if (value.sequence != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sequence)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        SeldeZaEvent.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.events)
        writer.writeBytes(value.unknownFields)
      }

      // The list is written before the scalar tags because the reverse writer works from the end
      // of the message toward its start.
      public override fun encode(writer: ReverseProtoWriter, `value`: SeldeZaPeriod) {
        writer.writeBytes(value.unknownFields)
        SeldeZaEvent.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.events)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.sequence != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sequence)
      }

      // events starts as a fresh mutable list that the returned message keeps as its events. Tag-3
      // entries are appended in input order, even when other tags come between them, so the
      // decoded order matches the wire order.
      public override fun decode(reader: ProtoReader): SeldeZaPeriod {
        var sequence: Int = 0
        var name: String = ""
        val events = mutableListOf<SeldeZaEvent>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sequence = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> events.add(SeldeZaEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SeldeZaPeriod(
          sequence = sequence,
          name = name,
          events = events,
          unknownFields = unknownFields
        )
      }

      // Each event is redacted by its own adapter and the unknown fields are cleared, while
      // sequence and name are kept.
      public override fun redact(`value`: SeldeZaPeriod): SeldeZaPeriod = value.copy(
        events = value.events.map { SeldeZaEvent.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SeldeZaPeriod> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
