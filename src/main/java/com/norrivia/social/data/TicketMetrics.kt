/*
 * Carries two counters for one ticket id, copies and comments, as a proto3 message with a
 * companion ADAPTER and an Android CREATOR. Each field is left out of the bytes when it holds its
 * default (empty string or 0) and reads back as that default. As a result, a count of 0 and a
 * count the sender never set decode the same. Unknown tags are kept and written again after the
 * known fields.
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
 * How often a ticket was copied and commented on.
 */
class TicketMetrics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ticketId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val ticketCopies: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val ticketCommentsCount: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TicketMetrics, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; build values with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields as well as the id and both counts, so equal counts decoded from bytes
   * with different extra tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TicketMetrics) return false
    if (unknownFields != other.unknownFields) return false
    if (ticketId != other.ticketId) return false
    if (ticketCopies != other.ticketCopies) return false
    if (ticketCommentsCount != other.ticketCommentsCount) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field after the first call, with 0 standing for "not
   * computed", so a hash of exactly 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ticketId.hashCode()
      result = result * 37 + ticketCopies.hashCode()
      result = result * 37 + ticketCommentsCount.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints all three fields even at their defaults, for example TicketMetrics{ticketId=t,
   * ticketCopies=0, ticketCommentsCount=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ticketId=$ticketId"""
    result += """ticketCopies=$ticketCopies"""
    result += """ticketCommentsCount=$ticketCommentsCount"""
    return result.joinToString(prefix = "TicketMetrics{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ticketId: String = this.ticketId,
    ticketCopies: Int = this.ticketCopies,
    ticketCommentsCount: Int = this.ticketCommentsCount,
    unknownFields: UnknownFields = this.unknownFields,
  ): TicketMetrics = TicketMetrics(ticketId, ticketCopies, ticketCommentsCount, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<TicketMetrics> = object : ProtoAdapter<TicketMetrics>(
      FieldEncoding.LENGTH_DELIMITED,
      TicketMetrics::class,
      "type.googleapis.com/TicketMetrics",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // INT32 values are written as varints after a 1-byte key. For example, ticketCopies 5 costs
      // 2 bytes and 300 costs 3, while a negative count takes 10 value bytes. These conditions
      // must stay the same as in both encode methods.
      override fun encodedSize(value: TicketMetrics): Int {
        var size = value.unknownFields.size
        if (value.ticketId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticketId)
        if (value.ticketCopies != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ticketCopies)
        if (value.ticketCommentsCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ticketCommentsCount)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TicketMetrics) {
        if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticketId)
        if (value.ticketCopies != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ticketCopies)
        if (value.ticketCommentsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ticketCommentsCount)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode from the back: unknownFields first, then tags 3, 2, 1.
      override fun encode(writer: ReverseProtoWriter, value: TicketMetrics) {
        writer.writeBytes(value.unknownFields)
        if (value.ticketCommentsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ticketCommentsCount)
        if (value.ticketCopies != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ticketCopies)
        if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticketId)
      }

      // A tag seen twice keeps its last value, and tags other than 1 to 3 are kept in
      // unknownFields.
      override fun decode(reader: ProtoReader): TicketMetrics {
        var ticketId: String = ""
        var ticketCopies: Int = 0
        var ticketCommentsCount: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ticketId = ProtoAdapter.STRING.decode(reader)
            2 -> ticketCopies = ProtoAdapter.INT32.decode(reader)
            3 -> ticketCommentsCount = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TicketMetrics(
          ticketId = ticketId,
          ticketCopies = ticketCopies,
          ticketCommentsCount = ticketCommentsCount,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields; the id and counts pass through unchanged.
      override fun redact(value: TicketMetrics): TicketMetrics = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets Android rebuild TicketMetrics from a Parcel by way of ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<TicketMetrics> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
