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
import java.time.Instant

/**
 * One earlier version of a chat message: its text, attached ticket and links, and when it was edited.
 */
class ChatMessageHistory(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val attachedTicketId: String? = null,
  link: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 3,
  )
  public val updatedAt: Instant? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ChatMessageHistory, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val link: List<String> = immutableCopyOf("link", link)

  /**
   * An earlier version of a message as the chat's edit records it; a history entry keeps no
   * status, so [status] is not stored.
   */
  constructor(
    text: String,
    status: ChatMessageStatus,
    updatedAt: Instant?,
    link: List<String>,
    attachedTicketId: String?,
  ) : this(text, attachedTicketId, link, updatedAt)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatMessageHistory) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (attachedTicketId != other.attachedTicketId) return false
    if (link != other.link) return false
    if (updatedAt != other.updatedAt) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + (attachedTicketId?.hashCode() ?: 0)
      result = result * 37 + link.hashCode()
      result = result * 37 + (updatedAt?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """text=$text"""
    if (attachedTicketId != null) result += """attachedTicketId=$attachedTicketId"""
    if (link.isNotEmpty()) result += """link=$link"""
    if (updatedAt != null) result += """updatedAt=$updatedAt"""
    return result.joinToString(prefix = "ChatMessageHistory{", separator = ", ", postfix = "}")
  }

  public fun copy(
    text: String = this.text,
    attachedTicketId: String? = this.attachedTicketId,
    link: List<String> = this.link,
    updatedAt: Instant? = this.updatedAt,
    unknownFields: UnknownFields = this.unknownFields,
  ): ChatMessageHistory = ChatMessageHistory(text, attachedTicketId, link, updatedAt, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<ChatMessageHistory> = object : ProtoAdapter<ChatMessageHistory>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatMessageHistory::class,
      "type.googleapis.com/ChatMessageHistory",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: ChatMessageHistory): Int {
        var size = value.unknownFields.size
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        if (value.attachedTicketId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.attachedTicketId)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.link)
        if (value.updatedAt != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.updatedAt)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChatMessageHistory) {
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        if (value.attachedTicketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.attachedTicketId)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.link)
        if (value.updatedAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.updatedAt)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChatMessageHistory) {
        writer.writeBytes(value.unknownFields)
        if (value.updatedAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.updatedAt)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.link)
        if (value.attachedTicketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.attachedTicketId)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      override fun decode(reader: ProtoReader): ChatMessageHistory {
        var text: String = ""
        var attachedTicketId: String? = null
        val link = mutableListOf<String>()
        var updatedAt: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            2 -> attachedTicketId = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> link.add(ProtoAdapter.STRING.decode(reader))
            4 -> updatedAt = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatMessageHistory(
          text = text,
          attachedTicketId = attachedTicketId,
          link = link,
          updatedAt = updatedAt,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ChatMessageHistory): ChatMessageHistory = value.copy(
        attachedTicketId = value.attachedTicketId?.let(ProtoAdapter.STRING_VALUE::redact),
        updatedAt = value.updatedAt?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ChatMessageHistory> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
