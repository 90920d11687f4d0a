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
 * A page of chat messages with their authors and the page tokens around it (null when there is no such page).
 */
class ChatMessages(
  chatMessages: List<ChatMessage> = emptyList(),
  users: List<User> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  public val previousPage: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  public val currentPage: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 4,
  )
  public val nextPage: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ChatMessages, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.ChatMessage#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val chatMessages: List<ChatMessage> = immutableCopyOf("chatMessages", chatMessages)

  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.User#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val users: List<User> = immutableCopyOf("users", users)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatMessages) return false
    if (unknownFields != other.unknownFields) return false
    if (chatMessages != other.chatMessages) return false
    if (users != other.users) return false
    if (previousPage != other.previousPage) return false
    if (currentPage != other.currentPage) return false
    if (nextPage != other.nextPage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chatMessages.hashCode()
      result = result * 37 + users.hashCode()
      result = result * 37 + (previousPage?.hashCode() ?: 0)
      result = result * 37 + (currentPage?.hashCode() ?: 0)
      result = result * 37 + (nextPage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (chatMessages.isNotEmpty()) result += """chatMessages=$chatMessages"""
    if (users.isNotEmpty()) result += """users=$users"""
    if (previousPage != null) result += """previousPage=$previousPage"""
    if (currentPage != null) result += """currentPage=$currentPage"""
    if (nextPage != null) result += """nextPage=$nextPage"""
    return result.joinToString(prefix = "ChatMessages{", separator = ", ", postfix = "}")
  }

  public fun copy(
    chatMessages: List<ChatMessage> = this.chatMessages,
    users: List<User> = this.users,
    previousPage: String? = this.previousPage,
    currentPage: String? = this.currentPage,
    nextPage: String? = this.nextPage,
    unknownFields: UnknownFields = this.unknownFields,
  ): ChatMessages = ChatMessages(chatMessages, users, previousPage, currentPage, nextPage, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<ChatMessages> = object : ProtoAdapter<ChatMessages>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatMessages::class,
      "type.googleapis.com/ChatMessages",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: ChatMessages): Int {
        var size = value.unknownFields.size
        size += ChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chatMessages)
        size += User.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users)
        if (value.previousPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.previousPage)
        if (value.currentPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.currentPage)
        if (value.nextPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.nextPage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChatMessages) {
        ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chatMessages)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
        if (value.previousPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.previousPage)
        if (value.currentPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.currentPage)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.nextPage)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChatMessages) {
        writer.writeBytes(value.unknownFields)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.nextPage)
        if (value.currentPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.currentPage)
        if (value.previousPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.previousPage)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
        ChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chatMessages)
      }

      override fun decode(reader: ProtoReader): ChatMessages {
        val chatMessages = mutableListOf<ChatMessage>()
        val users = mutableListOf<User>()
        var previousPage: String? = null
        var currentPage: String? = null
        var nextPage: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> chatMessages.add(ChatMessage.ADAPTER.decode(reader))
            2 -> users.add(User.ADAPTER.decode(reader))
            3 -> previousPage = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> currentPage = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> nextPage = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatMessages(
          chatMessages = chatMessages,
          users = users,
          previousPage = previousPage,
          currentPage = currentPage,
          nextPage = nextPage,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ChatMessages): ChatMessages = value.copy(
        chatMessages = value.chatMessages.redactElements(ChatMessage.ADAPTER),
        users = value.users.redactElements(User.ADAPTER),
        previousPage = value.previousPage?.let(ProtoAdapter.STRING_VALUE::redact),
        currentPage = value.currentPage?.let(ProtoAdapter.STRING_VALUE::redact),
        nextPage = value.nextPage?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ChatMessages> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
