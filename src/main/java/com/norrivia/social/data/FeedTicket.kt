/*
 * Pairs an optional Ticket with two int32 counts as a proto3 Wire message. Both counts are dropped
 * from the encoding when they are 0, so a decoded 0 can mean either zero or absent. The companion
 * ADAPTER sizes, writes, reads and redacts the message and hands the nested Ticket to Ticket's own
 * adapter. FeedContent nests this message through the same ADAPTER as its tag 2 field.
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

/**
 * A ticket of the explore feed with its comment and copy counts.
 */
class FeedTicket(
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.Ticket#ADAPTER",
    schemaIndex = 0,
  )
  public val ticket: Ticket? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val ticketCommentsCount: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val ticketCopies: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<FeedTicket, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeedTicket) return false
    // Unknown fields count toward equality, so a ticket decoded with extra tags differs from one
    // built with the same known values.
    if (unknownFields != other.unknownFields) return false
    if (ticket != other.ticket) return false
    if (ticketCommentsCount != other.ticketCommentsCount) return false
    if (ticketCopies != other.ticketCopies) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the hash cached by the message base class, where 0 means it has not been computed; a
    // hash that really is 0 is computed again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ticket?.hashCode() ?: 0)
      result = result * 37 + ticketCommentsCount.hashCode()
      result = result * 37 + ticketCopies.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ticket != null) result += """ticket=$ticket"""
    // Both counts are printed even when they are 0, while ticket is left out when it is null.
    result += """ticketCommentsCount=$ticketCommentsCount"""
    result += """ticketCopies=$ticketCopies"""
    return result.joinToString(prefix = "FeedTicket{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ticket: Ticket? = this.ticket,
    ticketCommentsCount: Int = this.ticketCommentsCount,
    ticketCopies: Int = this.ticketCopies,
    unknownFields: UnknownFields = this.unknownFields,
  ): FeedTicket = FeedTicket(ticket, ticketCommentsCount, ticketCopies, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<FeedTicket> = object : ProtoAdapter<FeedTicket>(
      FieldEncoding.LENGTH_DELIMITED,
      FeedTicket::class,
      "type.googleapis.com/FeedTicket",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: FeedTicket): Int {
        var size = value.unknownFields.size
        if (value.ticket != null) size += Ticket.ADAPTER.encodedSizeWithTag(1, value.ticket)
        // Counts are varints: a ticketCommentsCount of 300 adds 3 bytes (one key byte and two
        // varint bytes), while a negative count is sign-extended and adds 11.
        if (value.ticketCommentsCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ticketCommentsCount)
        if (value.ticketCopies != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ticketCopies)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FeedTicket) {
        if (value.ticket != null) Ticket.ADAPTER.encodeWithTag(writer, 1, value.ticket)
        if (value.ticketCommentsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ticketCommentsCount)
        if (value.ticketCopies != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ticketCopies)
        writer.writeBytes(value.unknownFields)
      }

      // Writes tags 3, 2 and 1 after the unknown fields so that the reversed output ends up in the
      // same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: FeedTicket) {
        writer.writeBytes(value.unknownFields)
        if (value.ticketCopies != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ticketCopies)
        if (value.ticketCommentsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ticketCommentsCount)
        if (value.ticket != null) Ticket.ADAPTER.encodeWithTag(writer, 1, value.ticket)
      }

      override fun decode(reader: ProtoReader): FeedTicket {
        var ticket: Ticket? = null
        var ticketCommentsCount: Int = 0
        var ticketCopies: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When tag 1 appears twice, only the later Ticket is kept; no merge is done.
            1 -> ticket = Ticket.ADAPTER.decode(reader)
            2 -> ticketCommentsCount = ProtoAdapter.INT32.decode(reader)
            // A count missing from the bytes stays 0, the same value as a count that was sent as
            // 0.
            3 -> ticketCopies = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FeedTicket(
          ticket = ticket,
          ticketCommentsCount = ticketCommentsCount,
          ticketCopies = ticketCopies,
          unknownFields = unknownFields
        )
      }

      // Only the nested Ticket is redacted and unknown fields are cleared; the two counts stay as
      // they are.
      override fun redact(value: FeedTicket): FeedTicket = value.copy(
        ticket = value.ticket?.let(Ticket.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // The Parcelable creator reads and writes through ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<FeedTicket> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
