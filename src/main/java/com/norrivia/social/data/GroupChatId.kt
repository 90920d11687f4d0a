/*
 * Holds a single group chat identifier as a proto3 message and converts it to and from protobuf
 * bytes and Android parcels. The companion ADAPTER does all the byte work. Its encode and
 * encodedSize write field 1 only when chatId is non-empty, and its decode rebuilds an instance
 * while keeping unrecognised tags as unknownFields. equals, hashCode and copy all include
 * unknownFields, so two values with the same chatId but different carried-over bytes are not
 * equal.
 */
package com.norrivia.social.data

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

class GroupChatId(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "chatId",
    schemaIndex = 0,
  )
  val chatId: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<GroupChatId, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupChatId) return false
    if (unknownFields != other.unknownFields) return false
    if (chatId != other.chatId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where zero means "not yet computed", so a value
    // whose hash really is zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + chatId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """chatId=${sanitize(chatId)}"""
    return result.joinToString(prefix = "GroupChatId{", separator = ", ", postfix = "}")
  }

  fun copy(
    chatId: String = this.chatId,
    unknownFields: UnknownFields = this.unknownFields,
  ): GroupChatId = GroupChatId(chatId, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GroupChatId> = object : ProtoAdapter<GroupChatId>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupChatId::class, 
      "type.googleapis.com/GroupChatId", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      // Must agree byte for byte with encode. For chatId "abc" this is 1 key byte plus 1 length
      // byte plus 3 bytes, so 5, plus any unknown field bytes; an empty id with no unknown fields
      // gives 0.
      override fun encodedSize(value: GroupChatId): Int {
        var size = value.unknownFields.size
        if (value.chatId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.chatId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GroupChatId) {
        if (value.chatId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written last-first and the
      // final bytes still read chatId before the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: GroupChatId) {
        writer.writeBytes(value.unknownFields)
        if (value.chatId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chatId)
      }

      override fun decode(reader: ProtoReader): GroupChatId {
        var chatId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> chatId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupChatId(
          chatId = chatId,
          unknownFields = unknownFields
        )
      }

      // chatId is kept as it is; only the unknown field bytes are dropped.
      override fun redact(value: GroupChatId): GroupChatId = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GroupChatId> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
