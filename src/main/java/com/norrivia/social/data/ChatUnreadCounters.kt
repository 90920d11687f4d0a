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
 * How many chats hold messages the user has not read yet.
 */
class ChatUnreadCounters(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val numberOfUnreadChats: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<ChatUnreadCounters, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatUnreadCounters) return false
    if (unknownFields != other.unknownFields) return false
    if (numberOfUnreadChats != other.numberOfUnreadChats) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + numberOfUnreadChats.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """numberOfUnreadChats=$numberOfUnreadChats"""
    return result.joinToString(prefix = "ChatUnreadCounters{", separator = ", ", postfix = "}")
  }

  public fun copy(
    numberOfUnreadChats: Int = this.numberOfUnreadChats,
    unknownFields: UnknownFields = this.unknownFields,
  ): ChatUnreadCounters = ChatUnreadCounters(numberOfUnreadChats, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<ChatUnreadCounters> = object : ProtoAdapter<ChatUnreadCounters>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatUnreadCounters::class,
      "type.googleapis.com/ChatUnreadCounters",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: ChatUnreadCounters): Int {
        var size = value.unknownFields.size
        if (value.numberOfUnreadChats != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.numberOfUnreadChats)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChatUnreadCounters) {
        if (value.numberOfUnreadChats != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.numberOfUnreadChats)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChatUnreadCounters) {
        writer.writeBytes(value.unknownFields)
        if (value.numberOfUnreadChats != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.numberOfUnreadChats)
      }

      override fun decode(reader: ProtoReader): ChatUnreadCounters {
        var numberOfUnreadChats: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> numberOfUnreadChats = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatUnreadCounters(
          numberOfUnreadChats = numberOfUnreadChats,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ChatUnreadCounters): ChatUnreadCounters = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<ChatUnreadCounters> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
