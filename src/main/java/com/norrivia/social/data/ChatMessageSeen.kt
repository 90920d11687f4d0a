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
 * The last message a user has seen in a chat, with the page that holds it; both are null when nothing was seen yet.
 */
class ChatMessageSeen(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  public val chatMessageId: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val page: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ChatMessageSeen, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatMessageSeen) return false
    if (unknownFields != other.unknownFields) return false
    if (chatMessageId != other.chatMessageId) return false
    if (page != other.page) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (chatMessageId?.hashCode() ?: 0)
      result = result * 37 + (page?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (chatMessageId != null) result += """chatMessageId=$chatMessageId"""
    if (page != null) result += """page=$page"""
    return result.joinToString(prefix = "ChatMessageSeen{", separator = ", ", postfix = "}")
  }

  public fun copy(
    chatMessageId: String? = this.chatMessageId,
    page: String? = this.page,
    unknownFields: UnknownFields = this.unknownFields,
  ): ChatMessageSeen = ChatMessageSeen(chatMessageId, page, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<ChatMessageSeen> = object : ProtoAdapter<ChatMessageSeen>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatMessageSeen::class,
      "type.googleapis.com/ChatMessageSeen",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: ChatMessageSeen): Int {
        var size = value.unknownFields.size
        if (value.chatMessageId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.chatMessageId)
        if (value.page != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChatMessageSeen) {
        if (value.chatMessageId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.chatMessageId)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.page)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChatMessageSeen) {
        writer.writeBytes(value.unknownFields)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.page)
        if (value.chatMessageId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.chatMessageId)
      }

      override fun decode(reader: ProtoReader): ChatMessageSeen {
        var chatMessageId: String? = null
        var page: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> chatMessageId = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> page = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatMessageSeen(
          chatMessageId = chatMessageId,
          page = page,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ChatMessageSeen): ChatMessageSeen = value.copy(
        chatMessageId = value.chatMessageId?.let(ProtoAdapter.STRING_VALUE::redact),
        page = value.page?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ChatMessageSeen> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
