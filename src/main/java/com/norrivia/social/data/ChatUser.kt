/*
 * Carries one chat id and the current user's ChatUserStatus as an immutable proto3 message, and
 * its companion ADAPTER turns it into protobuf bytes and back. decode builds instances from a
 * ProtoReader, and encodedSize and the two encode methods write them back. Tags or enum numbers
 * this class does not know go into unknownFields, so decoding and then encoding returns them.
 * CREATOR moves instances through Android parcels by way of the same adapter.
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
 * The chat between the current user and another user, with the current user's standing in it.
 */
class ChatUser(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val chatId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.ChatUserStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val chatUserStatus: ChatUserStatus = ChatUserStatus.CHATUSERSTATUS_UNDEFINED,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ChatUser, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use the constructor or copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatUser) return false
    // Unknown bytes count too, so two chats with the same chatId and status but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (chatId != other.chatId) return false
    if (chatUserStatus != other.chatUserStatus) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base message's hashCode field, where 0 means not computed yet, so a result
    // that really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chatId.hashCode()
      result = result * 37 + chatUserStatus.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """chatId=$chatId"""
    result += """chatUserStatus=$chatUserStatus"""
    return result.joinToString(prefix = "ChatUser{", separator = ", ", postfix = "}")
  }

  public fun copy(
    chatId: String = this.chatId,
    chatUserStatus: ChatUserStatus = this.chatUserStatus,
    unknownFields: UnknownFields = this.unknownFields,
  ): ChatUser = ChatUser(chatId, chatUserStatus, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<ChatUser> = object : ProtoAdapter<ChatUser>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatUser::class,
      "type.googleapis.com/ChatUser",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Must match what encode writes. Example: chatId "abc" takes 1 key byte, 1 length byte and 3
      // bytes, 5 in all. ACTIVE takes a key byte plus the varint 2, so the total is 7 plus the
      // unknown bytes.
      override fun encodedSize(value: ChatUser): Int {
        var size = value.unknownFields.size
        if (value.chatId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.chatId)
        if (value.chatUserStatus != ChatUserStatus.CHATUSERSTATUS_UNDEFINED) size += ChatUserStatus.ADAPTER.encodedSizeWithTag(2, value.chatUserStatus)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChatUser) {
        // Proto3 leaves out default values, so an empty chatId or an UNDEFINED status writes
        // nothing and decodes back to the same default.
        if (value.chatId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatId)
        if (value.chatUserStatus != ChatUserStatus.CHATUSERSTATUS_UNDEFINED) ChatUserStatus.ADAPTER.encodeWithTag(writer, 2, value.chatUserStatus)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChatUser) {
        // ReverseProtoWriter fills its output from the end, so fields are visited in reverse here
        // to come out in tag order with the unknown bytes last.
        writer.writeBytes(value.unknownFields)
        if (value.chatUserStatus != ChatUserStatus.CHATUSERSTATUS_UNDEFINED) ChatUserStatus.ADAPTER.encodeWithTag(writer, 2, value.chatUserStatus)
        if (value.chatId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatId)
      }

      override fun decode(reader: ProtoReader): ChatUser {
        var chatId: String = ""
        var chatUserStatus: ChatUserStatus = ChatUserStatus.CHATUSERSTATUS_UNDEFINED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> chatId = ProtoAdapter.STRING.decode(reader)
            // A number that fromValue does not know, say 7, leaves the status at UNDEFINED and is
            // kept as a varint unknown field under tag 2, so encoding writes 7 back.
            2 -> try {
              chatUserStatus = ChatUserStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatUser(
          chatId = chatId,
          chatUserStatus = chatUserStatus,
          unknownFields = unknownFields
        )
      }

      // Keeps chatId and status and drops only the unknown bytes.
      override fun redact(value: ChatUser): ChatUser = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ChatUser> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
