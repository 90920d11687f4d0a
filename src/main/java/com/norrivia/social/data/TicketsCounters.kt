/*
 * Wraps a list of per-ticket counter messages as a single protobuf message under field tag 1 and
 * converts it with ADAPTER. Encoding writes one tag-1 record per element. Decoding appends each
 * record in order and keeps tags it does not know as raw bytes. CREATOR reuses the adapter for
 * Android parcels, and copy is the only way to derive a changed instance because newBuilder always
 * throws.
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
 * The reaction counts of several tickets.
 */
class TicketsCounters(
  tickets: List<TicketCounters> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TicketsCounters, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.TicketCounters#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * An empty list is the default, and it is also what a message with no tag-1 records decodes to.
   */
  public val tickets: List<TicketCounters> = immutableCopyOf("tickets", tickets)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TicketsCounters) return false
    // Unknown bytes are compared before the list, so they alone can make two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (tickets != other.tickets) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed once and cached in hashCode; with an unknown-field hash of 3 and a list
    // hash of 10, the result is 3*37+10 = 121.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tickets.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (tickets.isNotEmpty()) result += """tickets=$tickets"""
    // An empty list prints as TicketsCounters{}.
    return result.joinToString(prefix = "TicketsCounters{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tickets: List<TicketCounters> = this.tickets,
    unknownFields: UnknownFields = this.unknownFields,
  ): TicketsCounters = TicketsCounters(tickets, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<TicketsCounters> = object : ProtoAdapter<TicketsCounters>(
      FieldEncoding.LENGTH_DELIMITED,
      TicketsCounters::class,
      "type.googleapis.com/TicketsCounters",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: TicketsCounters): Int {
        var size = value.unknownFields.size
        size += TicketCounters.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tickets)
        // Unknown bytes are counted as they are, matching what encode appends after the list.
        return size
      }

      override fun encode(writer: ProtoWriter, value: TicketsCounters) {
        TicketCounters.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tickets)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TicketsCounters) {
        // Unknown bytes go first here because the reverse writer's output ends with whatever it is
        // handed first.
        writer.writeBytes(value.unknownFields)
        TicketCounters.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tickets)
      }

      override fun decode(reader: ProtoReader): TicketsCounters {
        val tickets = mutableListOf<TicketCounters>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tickets.add(TicketCounters.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TicketsCounters(
          tickets = tickets,
          unknownFields = unknownFields
        )
      }

      // Each counter is redacted by its own adapter, and the unknown bytes are cleared.
      override fun redact(value: TicketsCounters): TicketsCounters = value.copy(
        tickets = value.tickets.redactElements(TicketCounters.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<TicketsCounters> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
