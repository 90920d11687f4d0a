/*
 * Wraps one repeated string field, the list of ticket ids, as a proto3 message, with a companion
 * ADAPTER for bytes and CREATOR for parcels. Strings are not checked for emptiness or duplicates:
 * each one, an empty string included, is written as its own tag-1 entry. Each tag-1 entry read is
 * appended in order.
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

/**
 * The ids of the tickets the user has shared.
 */
class TicketIds(
  ticketIds: List<String> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TicketIds, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Holds the constructor's list as returned by immutableCopyOf, with order and duplicates as
   * given.
   */
  public val ticketIds: List<String> = immutableCopyOf("ticketIds", ticketIds)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TicketIds) return false
    if (unknownFields != other.unknownFields) return false
    if (ticketIds != other.ticketIds) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode field; a hash of exactly 0 is recomputed on
   * each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ticketIds.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list prints as TicketIds{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ticketIds.isNotEmpty()) result += """ticketIds=$ticketIds"""
    return result.joinToString(prefix = "TicketIds{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ticketIds: List<String> = this.ticketIds,
    unknownFields: UnknownFields = this.unknownFields,
  ): TicketIds = TicketIds(ticketIds, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<TicketIds> = object : ProtoAdapter<TicketIds>(
      FieldEncoding.LENGTH_DELIMITED,
      TicketIds::class,
      "type.googleapis.com/TicketIds",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // No guard is needed: an empty list adds 0 bytes, so an empty TicketIds encodes to its
      // unknownFields alone.
      override fun encodedSize(value: TicketIds): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ticketIds)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TicketIds) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ticketIds)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknownFields first because the reverse writer fills from the back.
      override fun encode(writer: ReverseProtoWriter, value: TicketIds) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ticketIds)
      }

      // Two tag-1 entries "a" then "b" decode to ticketIds [a, b]; any other tag goes into
      // unknownFields.
      override fun decode(reader: ProtoReader): TicketIds {
        val ticketIds = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ticketIds.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TicketIds(
          ticketIds = ticketIds,
          unknownFields = unknownFields
        )
      }

      // Drops only unknownFields; the ids themselves pass through unchanged.
      override fun redact(value: TicketIds): TicketIds = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<TicketIds> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
