/*
 * Represents one inbox chat as a proto3 message and converts it to and from protobuf bytes. chatId
 * and unreadCounter follow identity rules, so "" and 0 are never written. directChat and
 * lastMessageAt are nullable and are written only when set, the time as a protobuf Timestamp
 * through ProtoAdapter.INSTANT. decode starts from those defaults and overwrites each field whose
 * tag arrives. encodedSize and both encoders must agree on which fields are present, since the
 * length prefix of a nested Chat comes from encodedSize.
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
import java.time.Instant

/**
 * One chat of the inbox: its id, the other user for a direct chat, the unread count and the time of its last message.
 */
class Chat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val chatId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.DirectChat#ADAPTER",
    schemaIndex = 1,
  )
  public val directChat: DirectChat? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val unreadCounter: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 3,
  )
  public val lastMessageAt: Instant? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Chat, Nothing>(ADAPTER, unknownFields) {
  /** [chatId], as the inbox's lists match a newer copy of a chat to its row. */
  public val id: String
    get() = chatId

  /**
   * Always throws AssertionError, so a changed chat is made with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Chat) return false
    // Every field and the unknown bytes take part. A chat whose unreadCounter or lastMessageAt
    // changed is unequal to its older copy even though id is the same, which is how a list can
    // tell a changed row from a moved one.
    if (unknownFields != other.unknownFields) return false
    if (chatId != other.chatId) return false
    if (directChat != other.directChat) return false
    if (unreadCounter != other.unreadCounter) return false
    if (lastMessageAt != other.lastMessageAt) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached after the first call, with 0 meaning not yet computed; directChat adds its own cached
    // hash, or 0 when null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chatId.hashCode()
      result = result * 37 + (directChat?.hashCode() ?: 0)
      result = result * 37 + unreadCounter.hashCode()
      result = result * 37 + (lastMessageAt?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // chatId and unreadCounter are always printed, even at their defaults, while a null directChat
    // or lastMessageAt is left out.
    result += """chatId=$chatId"""
    if (directChat != null) result += """directChat=$directChat"""
    result += """unreadCounter=$unreadCounter"""
    if (lastMessageAt != null) result += """lastMessageAt=$lastMessageAt"""
    return result.joinToString(prefix = "Chat{", separator = ", ", postfix = "}")
  }

  public fun copy(
    chatId: String = this.chatId,
    directChat: DirectChat? = this.directChat,
    unreadCounter: Int = this.unreadCounter,
    lastMessageAt: Instant? = this.lastMessageAt,
    unknownFields: UnknownFields = this.unknownFields,
  ): Chat = Chat(chatId, directChat, unreadCounter, lastMessageAt, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Chat> = object : ProtoAdapter<Chat>(
      FieldEncoding.LENGTH_DELIMITED,
      Chat::class,
      "type.googleapis.com/Chat",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: Chat): Int {
        var size = value.unknownFields.size
        // Example: chatId "c1" with unreadCounter 3 gives 4 bytes for tag 1 plus 2 for tag 3, 6 in
        // all. A Chat with every field at its default and no unknown bytes has size 0 and encodes
        // to nothing.
        if (value.chatId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.chatId)
        // directChat is written as a nested message, costing its own encoded size plus a key byte
        // and a length prefix.
        if (value.directChat != null) size += DirectChat.ADAPTER.encodedSizeWithTag(2, value.directChat)
        if (value.unreadCounter != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.unreadCounter)
        // lastMessageAt is nested as a Timestamp under tag 4, so it also carries a key and a
        // length prefix.
        if (value.lastMessageAt != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.lastMessageAt)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Chat) {
        if (value.chatId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatId)
        if (value.directChat != null) DirectChat.ADAPTER.encodeWithTag(writer, 2, value.directChat)
        if (value.unreadCounter != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.unreadCounter)
        if (value.lastMessageAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.lastMessageAt)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Chat) {
        // The unknown bytes go first and the tags descend, because this writer prepends; the
        // result matches the forward encode byte for byte.
        writer.writeBytes(value.unknownFields)
        if (value.lastMessageAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.lastMessageAt)
        if (value.unreadCounter != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.unreadCounter)
        if (value.directChat != null) DirectChat.ADAPTER.encodeWithTag(writer, 2, value.directChat)
        if (value.chatId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatId)
      }

      override fun decode(reader: ProtoReader): Chat {
        var chatId: String = ""
        var directChat: DirectChat? = null
        var unreadCounter: Int = 0
        var lastMessageAt: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> chatId = ProtoAdapter.STRING.decode(reader)
            // A second tag 2 replaces the earlier directChat as a whole instead of merging into
            // it.
            2 -> directChat = DirectChat.ADAPTER.decode(reader)
            3 -> unreadCounter = ProtoAdapter.INT32.decode(reader)
            // As with every tag here, a repeated tag 4 keeps only the last time read.
            4 -> lastMessageAt = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Chat(
          chatId = chatId,
          directChat = directChat,
          unreadCounter = unreadCounter,
          lastMessageAt = lastMessageAt,
          unknownFields = unknownFields
        )
      }

      // chatId and unreadCounter are kept. directChat and lastMessageAt pass through their
      // adapters' redact, and unknown bytes are dropped.
      override fun redact(value: Chat): Chat = value.copy(
        directChat = value.directChat?.let(DirectChat.ADAPTER::redact),
        lastMessageAt = value.lastMessageAt?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets a Chat cross an Android Parcel, encoding and decoding through ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Chat> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
