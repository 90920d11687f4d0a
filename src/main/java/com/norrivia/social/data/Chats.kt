/*
 * Bundles a page of Chat and User records with an optional next-page token into an immutable
 * proto3 message that the companion ADAPTER reads and writes. decode appends every tag 1 and tag 2
 * record to its lists in arrival order and hands the lists to the constructor, and the encoders
 * walk those same lists. Unrecognised tags travel in unknownFields. nextPage uses the StringValue
 * wrapper, so null (absent) and an empty string stay distinct on the wire.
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
 * A page of inbox chats with their users and the token of the next page (null on the last page).
 */
class Chats(
  chats: List<Chat> = emptyList(),
  users: List<User> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  public val nextPage: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Chats, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.Chat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Filled by immutableCopyOf from the constructor argument; decode passes its growing list in
   * here, and every other member reads only this property.
   */
  public val chats: List<Chat> = immutableCopyOf("chats", chats)

  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.User#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Handled like chats; the two lists are separate fields, and nothing here links a user to a
   * chat.
   */
  public val users: List<User> = immutableCopyOf("users", users)

  /**
   * Always throws AssertionError; copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Chats) return false
    if (unknownFields != other.unknownFields) return false
    if (chats != other.chats) return false
    if (users != other.users) return false
    if (nextPage != other.nextPage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chats.hashCode()
      result = result * 37 + users.hashCode()
      // A null nextPage adds 0. An empty string adds its own hash, which is also 0, so the two
      // hash alike even though equals tells them apart.
      result = result * 37 + (nextPage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and a null token are skipped, so Chats() prints as Chats{}.
    if (chats.isNotEmpty()) result += """chats=$chats"""
    if (users.isNotEmpty()) result += """users=$users"""
    if (nextPage != null) result += """nextPage=$nextPage"""
    return result.joinToString(prefix = "Chats{", separator = ", ", postfix = "}")
  }

  public fun copy(
    chats: List<Chat> = this.chats,
    users: List<User> = this.users,
    nextPage: String? = this.nextPage,
    unknownFields: UnknownFields = this.unknownFields,
  ): Chats = Chats(chats, users, nextPage, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Chats> = object : ProtoAdapter<Chats>(
      FieldEncoding.LENGTH_DELIMITED,
      Chats::class,
      "type.googleapis.com/Chats",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: Chats): Int {
        var size = value.unknownFields.size
        // The repeated adapter costs one key and one length prefix per element, and nothing for an
        // empty list.
        size += Chat.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chats)
        size += User.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
        // Only null is skipped, so an empty token is still sent as an empty wrapper.
        if (value.nextPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.nextPage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Chats) {
        Chat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chats)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.nextPage)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Chats) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so tags are visited as 3, 2, 1 here to land in 1,
        // 2, 3 order after the unknown bytes are placed last.
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.nextPage)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
        Chat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chats)
      }

      override fun decode(reader: ProtoReader): Chats {
        val chats = mutableListOf<Chat>()
        val users = mutableListOf<User>()
        var nextPage: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 or tag 2 record appends one element, so the lists keep wire order and
            // may hold duplicates; a second tag 3 overwrites the first.
            1 -> chats.add(Chat.ADAPTER.decode(reader))
            2 -> users.add(User.ADAPTER.decode(reader))
            3 -> nextPage = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Chats(
          chats = chats,
          users = users,
          nextPage = nextPage,
          unknownFields = unknownFields
        )
      }

      // Redacts every chat and user through their own adapters, passes a present nextPage through
      // STRING_VALUE's redact and drops the unknown bytes.
      override fun redact(value: Chats): Chats = value.copy(
        chats = value.chats.redactElements(Chat.ADAPTER),
        users = value.users.redactElements(User.ADAPTER),
        nextPage = value.nextPage?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Chats> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
