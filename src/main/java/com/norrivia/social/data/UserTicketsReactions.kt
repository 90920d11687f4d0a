/*
 * Bundles the current user's reactions for several tickets, with one UserTicketReactions element
 * per ticket, in a proto3 message that has a single repeated field. The message keeps a read-only
 * list. ADAPTER writes each element as a separate length-delimited tag-1 record through
 * UserTicketReactions.ADAPTER, and decode rebuilds the elements in arrival order. Nothing here
 * checks that ticket ids are distinct, so duplicate entries pass through as read.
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
 * The current user's reactions to several tickets.
 */
class UserTicketsReactions(
  userReactions: List<UserTicketReactions> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserTicketsReactions, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.UserTicketReactions#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf, so the decode's mutable list is not exposed as the field.
   */
  public val userReactions: List<UserTicketReactions> = immutableCopyOf("userReactions", userReactions)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserTicketsReactions) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is ordered: the same entries in another order make the messages unequal.
    if (userReactions != other.userReactions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is unknownFields' hash times 37 plus the list hash, cached until it happens to be
      // 0.
      result = result * 37 + userReactions.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no entries the text is just UserTicketsReactions{}.
    if (userReactions.isNotEmpty()) result += """userReactions=$userReactions"""
    return result.joinToString(prefix = "UserTicketsReactions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    userReactions: List<UserTicketReactions> = this.userReactions,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserTicketsReactions = UserTicketsReactions(userReactions, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserTicketsReactions> = object : ProtoAdapter<UserTicketsReactions>(
      FieldEncoding.LENGTH_DELIMITED,
      UserTicketsReactions::class,
      "type.googleapis.com/UserTicketsReactions",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserTicketsReactions): Int {
        var size = value.unknownFields.size
        // Each element costs a key, a length prefix and its own size: two elements with bodies of
        // 4 and 6 bytes give 2+4 + 2+6 = 14 bytes.
        size += UserTicketReactions.ADAPTER.asRepeated().encodedSizeWithTag(1, value.userReactions)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserTicketsReactions) {
        UserTicketReactions.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userReactions)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer puts them last in the output.
      override fun encode(writer: ReverseProtoWriter, value: UserTicketsReactions) {
        writer.writeBytes(value.unknownFields)
        UserTicketReactions.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.userReactions)
      }

      override fun decode(reader: ProtoReader): UserTicketsReactions {
        val userReactions = mutableListOf<UserTicketReactions>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to one element and is appended; any other tag is kept as
            // unknown bytes.
            1 -> userReactions.add(UserTicketReactions.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserTicketsReactions(
          userReactions = userReactions,
          unknownFields = unknownFields
        )
      }

      // Every element is redacted with its own adapter, and the outer unknown fields are dropped.
      override fun redact(value: UserTicketsReactions): UserTicketsReactions = value.copy(
        userReactions = value.userReactions.redactElements(UserTicketReactions.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserTicketsReactions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
