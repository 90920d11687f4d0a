/*
 * Models one chat or comment message as a proto3 message of thirteen fields and converts it to and
 * from protobuf bytes. The plain strings, status and numberOfLikes use identity rules, so "",
 * CHATMESSAGESTATUS_ACTIVE and 0 are never written and come back as those values when absent.
 * attachedTicketId and page use the StringValue wrapper and the two times use Timestamp, so null
 * stays distinct from an empty value. reply holds another ChatMessage, which makes size, encoding,
 * decoding, equality, hashing, printing and redaction recurse down the reply chain. Links and
 * history are repeated records, kept in arrival order.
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
import java.time.Instant

/**
 * One message of a chat or comment thread: author, text, attached ticket, links, likes, edit history, the message it replies to, and the page it belongs to. correlationId ties a sent message to its echo from the server.
 */
class ChatMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val chatMessageId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val userId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val text: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  public val attachedTicketId: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.norrivia.social.data.ChatMessageStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val status: ChatMessageStatus = ChatMessageStatus.CHATMESSAGESTATUS_ACTIVE,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 5,
  )
  public val createdAt: Instant? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    schemaIndex = 6,
  )
  public val updatedAt: Instant? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val correlationId: String = "",
  link: List<String> = emptyList(),
  history: List<ChatMessageHistory> = emptyList(),
  @field:WireField(
    tag = 11,
    adapter = "com.norrivia.social.data.ChatMessage#ADAPTER",
    schemaIndex = 10,
  )
  public val reply: ChatMessage? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val numberOfLikes: Int = 0,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 12,
  )
  public val page: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ChatMessage, Nothing>(ADAPTER, unknownFields) {
  // Each link string is its own tag 9 record. Empty strings inside the list are still written,
  // because the identity rule applies only to single fields and not to list elements.
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  public val link: List<String> = immutableCopyOf("link", link)

  // Each history entry is one tag 10 record, decoded by ChatMessageHistory's adapter and kept in
  // the order it arrived.
  @field:WireField(
    tag = 10,
    adapter = "com.norrivia.social.data.ChatMessageHistory#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  public val history: List<ChatMessageHistory> = immutableCopyOf("history", history)

  // Always throws AssertionError, so a changed message is made with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatMessage) return false
    // All thirteen fields and the unknown bytes are compared. reply is compared through its own
    // equals, so equality walks the whole reply chain. Two messages with one chatMessageId that
    // differ only in numberOfLikes or history are unequal.
    if (unknownFields != other.unknownFields) return false
    if (chatMessageId != other.chatMessageId) return false
    if (userId != other.userId) return false
    if (text != other.text) return false
    if (attachedTicketId != other.attachedTicketId) return false
    if (status != other.status) return false
    if (createdAt != other.createdAt) return false
    if (updatedAt != other.updatedAt) return false
    if (correlationId != other.correlationId) return false
    if (link != other.link) return false
    if (history != other.history) return false
    if (reply != other.reply) return false
    if (numberOfLikes != other.numberOfLikes) return false
    if (page != other.page) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached after the first call, with 0 meaning not computed. reply's hashCode is cached inside
    // that reply instance too, so each message in a chain is hashed once.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chatMessageId.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + (attachedTicketId?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + (createdAt?.hashCode() ?: 0)
      result = result * 37 + (updatedAt?.hashCode() ?: 0)
      result = result * 37 + correlationId.hashCode()
      result = result * 37 + link.hashCode()
      result = result * 37 + history.hashCode()
      result = result * 37 + (reply?.hashCode() ?: 0)
      result = result * 37 + numberOfLikes.hashCode()
      result = result * 37 + (page?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Text, ids and correlationId are always printed, even when empty, and reply is printed
    // through its own toString, so nested replies appear inside one another.
    result += """chatMessageId=$chatMessageId"""
    result += """userId=$userId"""
    result += """text=$text"""
    if (attachedTicketId != null) result += """attachedTicketId=$attachedTicketId"""
    result += """status=$status"""
    if (createdAt != null) result += """createdAt=$createdAt"""
    if (updatedAt != null) result += """updatedAt=$updatedAt"""
    result += """correlationId=$correlationId"""
    if (link.isNotEmpty()) result += """link=$link"""
    if (history.isNotEmpty()) result += """history=$history"""
    if (reply != null) result += """reply=$reply"""
    result += """numberOfLikes=$numberOfLikes"""
    if (page != null) result += """page=$page"""
    return result.joinToString(prefix = "ChatMessage{", separator = ", ", postfix = "}")
  }

  // Builds a new message with the chosen fields replaced. The lists pass through the constructor
  // again, and the new instance starts with no cached hash.
  public fun copy(
    chatMessageId: String = this.chatMessageId,
    userId: String = this.userId,
    text: String = this.text,
    attachedTicketId: String? = this.attachedTicketId,
    status: ChatMessageStatus = this.status,
    createdAt: Instant? = this.createdAt,
    updatedAt: Instant? = this.updatedAt,
    correlationId: String = this.correlationId,
    link: List<String> = this.link,
    history: List<ChatMessageHistory> = this.history,
    reply: ChatMessage? = this.reply,
    numberOfLikes: Int = this.numberOfLikes,
    page: String? = this.page,
    unknownFields: UnknownFields = this.unknownFields,
  ): ChatMessage = ChatMessage(chatMessageId, userId, text, attachedTicketId, status, createdAt, updatedAt, correlationId, link, history, reply, numberOfLikes, page, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<ChatMessage> = object : ProtoAdapter<ChatMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatMessage::class,
      "type.googleapis.com/ChatMessage",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: ChatMessage): Int {
        var size = value.unknownFields.size
        // Example: text "hi" costs 4 bytes (key, length, 2 characters). An empty chatMessageId,
        // userId or text adds nothing and is not written.
        if (value.chatMessageId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.chatMessageId)
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
        if (value.attachedTicketId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.attachedTicketId)
        // status is left out only when it is ACTIVE, the enum's identity value here; every other
        // status writes a tag 5 varint.
        if (value.status != ChatMessageStatus.CHATMESSAGESTATUS_ACTIVE) size += ChatMessageStatus.ADAPTER.encodedSizeWithTag(5, value.status)
        if (value.createdAt != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.createdAt)
        if (value.updatedAt != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7, value.updatedAt)
        if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.correlationId)
        // Example: links ["a", ""] add 3 + 2 = 5 bytes, because the empty link still gets a key
        // and a zero length.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.link)
        size += ChatMessageHistory.ADAPTER.asRepeated().encodedSizeWithTag(10, value.history)
        // reply adds its own full encodedSize, computed recursively, plus a key byte and a length
        // prefix, so a deep chain costs the sum of all its levels.
        if (value.reply != null) size += ChatMessage.ADAPTER.encodedSizeWithTag(11, value.reply)
        if (value.numberOfLikes != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.numberOfLikes)
        // A page of "" is not null, so it is still written as an empty wrapper under tag 13, which
        // keeps it apart from a missing page.
        if (value.page != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, value.page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChatMessage) {
        // Writes the same fields encodedSize counted, in ascending tag order, with the unknown
        // bytes last, so a re-encoded message keeps data from a newer schema.
        if (value.chatMessageId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatMessageId)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
        if (value.attachedTicketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.attachedTicketId)
        if (value.status != ChatMessageStatus.CHATMESSAGESTATUS_ACTIVE) ChatMessageStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.createdAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.createdAt)
        if (value.updatedAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.updatedAt)
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.correlationId)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.link)
        ChatMessageHistory.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.history)
        if (value.reply != null) ChatMessage.ADAPTER.encodeWithTag(writer, 11, value.reply)
        if (value.numberOfLikes != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.numberOfLikes)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.page)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChatMessage) {
        // The unknown bytes go first and the tags descend from 13 to 1, because this writer
        // prepends; the finished bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.page)
        if (value.numberOfLikes != 0) ProtoAdapter.INT32.encodeWithTag(writer, 12, value.numberOfLikes)
        if (value.reply != null) ChatMessage.ADAPTER.encodeWithTag(writer, 11, value.reply)
        ChatMessageHistory.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.history)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.link)
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.correlationId)
        if (value.updatedAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.updatedAt)
        if (value.createdAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6, value.createdAt)
        if (value.status != ChatMessageStatus.CHATMESSAGESTATUS_ACTIVE) ChatMessageStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.attachedTicketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.attachedTicketId)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId)
        if (value.chatMessageId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatMessageId)
      }

      override fun decode(reader: ProtoReader): ChatMessage {
        var chatMessageId: String = ""
        var userId: String = ""
        var text: String = ""
        var attachedTicketId: String? = null
        var status: ChatMessageStatus = ChatMessageStatus.CHATMESSAGESTATUS_ACTIVE
        var createdAt: Instant? = null
        var updatedAt: Instant? = null
        var correlationId: String = ""
        val link = mutableListOf<String>()
        val history = mutableListOf<ChatMessageHistory>()
        var reply: ChatMessage? = null
        var numberOfLikes: Int = 0
        var page: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Single-valued tags simply overwrite, so if one repeats, the last value read wins.
            1 -> chatMessageId = ProtoAdapter.STRING.decode(reader)
            2 -> userId = ProtoAdapter.STRING.decode(reader)
            3 -> text = ProtoAdapter.STRING.decode(reader)
            4 -> attachedTicketId = ProtoAdapter.STRING_VALUE.decode(reader)
            // A status number with no ChatMessageStatus constant is stored as a varint unknown
            // field under tag 5. status keeps its prior value, which is ACTIVE if nothing came
            // before. A later encode writes the number back among the unknown bytes, after the
            // known fields.
            5 -> try {
              status = ChatMessageStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> createdAt = ProtoAdapter.INSTANT.decode(reader)
            7 -> updatedAt = ProtoAdapter.INSTANT.decode(reader)
            8 -> correlationId = ProtoAdapter.STRING.decode(reader)
            // Each tag 9 record appends one link, so both order and duplicates are preserved.
            9 -> link.add(ProtoAdapter.STRING.decode(reader))
            10 -> history.add(ChatMessageHistory.ADAPTER.decode(reader))
            // A nested reply is decoded by this same adapter. A second tag 11 replaces the first
            // instead of merging into it.
            11 -> reply = ChatMessage.ADAPTER.decode(reader)
            12 -> numberOfLikes = ProtoAdapter.INT32.decode(reader)
            13 -> page = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, which stores them through
        // immutableCopyOf.
        return ChatMessage(
          chatMessageId = chatMessageId,
          userId = userId,
          text = text,
          attachedTicketId = attachedTicketId,
          status = status,
          createdAt = createdAt,
          updatedAt = updatedAt,
          correlationId = correlationId,
          link = link,
          history = history,
          reply = reply,
          numberOfLikes = numberOfLikes,
          page = page,
          unknownFields = unknownFields
        )
      }

      // chatMessageId, userId, text, status, correlationId, link and numberOfLikes are kept as
      // they are. The wrapped strings, both times, each history entry and the reply (recursively)
      // go through their adapters' redact, and the unknown bytes are dropped.
      override fun redact(value: ChatMessage): ChatMessage = value.copy(
        attachedTicketId = value.attachedTicketId?.let(ProtoAdapter.STRING_VALUE::redact),
        createdAt = value.createdAt?.let(ProtoAdapter.INSTANT::redact),
        updatedAt = value.updatedAt?.let(ProtoAdapter.INSTANT::redact),
        history = value.history.redactElements(ChatMessageHistory.ADAPTER),
        reply = value.reply?.let(ChatMessage.ADAPTER::redact),
        page = value.page?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Lets a ChatMessage, including its nested reply, cross an Android Parcel by encoding and
    // decoding through ADAPTER.
    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ChatMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
