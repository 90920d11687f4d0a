/*
 * Pairs a ticket id with the current user's list of Reaction messages, as an immutable proto3
 * message. The constructor stores the list through immutableCopyOf, so ADAPTER's decode can fill a
 * mutable list and hand it over. ADAPTER writes each reaction as its own tag-2 record and leaves
 * the bytes of each reaction to Reaction.ADAPTER. Unknown tags are kept in unknownFields across a
 * decode and encode round trip.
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
 * The current user's reactions to one ticket.
 */
class UserTicketReactions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ticketId: String = "",
  reactions: List<Reaction> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserTicketReactions, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.Reaction#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The string passed first is the field name that immutableCopyOf uses. equals and hashCode
   * compare this list element by element, so the order of reactions matters.
   */
  public val reactions: List<Reaction> = immutableCopyOf("reactions", reactions)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserTicketReactions) return false
    if (unknownFields != other.unknownFields) return false
    if (ticketId != other.ticketId) return false
    if (reactions != other.reactions) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited field; it is only recomputed while it is still 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ticketId.hashCode()
      result = result * 37 + reactions.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // ticketId is always printed, even when empty, and reactions only when there are any:
    // UserTicketReactions() gives UserTicketReactions{ticketId=}.
    result += """ticketId=$ticketId"""
    if (reactions.isNotEmpty()) result += """reactions=$reactions"""
    return result.joinToString(prefix = "UserTicketReactions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ticketId: String = this.ticketId,
    reactions: List<Reaction> = this.reactions,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserTicketReactions = UserTicketReactions(ticketId, reactions, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserTicketReactions> = object : ProtoAdapter<UserTicketReactions>(
      FieldEncoding.LENGTH_DELIMITED,
      UserTicketReactions::class,
      "type.googleapis.com/UserTicketReactions",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserTicketReactions): Int {
        var size = value.unknownFields.size
        // An empty ticketId is not written. For "t1" the field costs 4 bytes: the key, the length
        // 2 and two characters.
        if (value.ticketId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticketId)
        // The repeated adapter adds a key, a length and a body for each reaction, so an empty list
        // adds 0.
        size += Reaction.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reactions)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserTicketReactions) {
        if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticketId)
        Reaction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reactions)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order, unknown fields first and ticketId last, so the finished bytes read in tag
      // order.
      override fun encode(writer: ReverseProtoWriter, value: UserTicketReactions) {
        writer.writeBytes(value.unknownFields)
        Reaction.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reactions)
        if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticketId)
      }

      override fun decode(reader: ProtoReader): UserTicketReactions {
        var ticketId: String = ""
        val reactions = mutableListOf<Reaction>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ticketId = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record is one reaction, appended in the order read; a repeated tag 1
            // keeps the last ticketId.
            2 -> reactions.add(Reaction.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserTicketReactions(
          ticketId = ticketId,
          reactions = reactions,
          unknownFields = unknownFields
        )
      }

      // ticketId stays as it is; each reaction is redacted by Reaction.ADAPTER and unknown fields
      // are cleared.
      override fun redact(value: UserTicketReactions): UserTicketReactions = value.copy(
        reactions = value.reactions.redactElements(Reaction.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Rebuilds the message from a Parcel through ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserTicketReactions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
