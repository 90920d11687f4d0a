/*
 * Pairs a user id string with a ChatUserStatus value and moves the pair between Kotlin objects,
 * proto3 bytes and Android Parcels through the companion ADAPTER. Both fields use identity
 * omission: when sizing and writing, a field at its default is skipped, and on decode an absent
 * field comes back at that default. A message with both fields at their defaults therefore encodes
 * as nothing but its unknown bytes. Status numbers the enum adapter cannot map are kept as unknown
 * fields, and the decode still completes.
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
 * The standing of one user in a group chat (invited, active, declined...).
 */
class UserChatStatus(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val userId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.ChatUserStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val status: ChatUserStatus = ChatUserStatus.CHATUSERSTATUS_UNDEFINED,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserChatStatus, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserChatStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (userId != other.userId) return false
    if (status != other.status) return false
    return true
  }

  /**
   * The hash is (unknown bytes' hash × 37 + userId hash) × 37 + status hash. It is cached in the
   * inherited field, and a stored 0 counts as not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + status.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even at their defaults, unlike the list fields of the
    // neighbouring messages, which are skipped when empty.
    result += """userId=$userId"""
    result += """status=$status"""
    return result.joinToString(prefix = "UserChatStatus{", separator = ", ", postfix = "}")
  }

  public fun copy(
    userId: String = this.userId,
    status: ChatUserStatus = this.status,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserChatStatus = UserChatStatus(userId, status, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserChatStatus> = object : ProtoAdapter<UserChatStatus>(
      FieldEncoding.LENGTH_DELIMITED,
      UserChatStatus::class,
      "type.googleapis.com/UserChatStatus",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserChatStatus): Int {
        var size = value.unknownFields.size
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
        if (value.status != ChatUserStatus.CHATUSERSTATUS_UNDEFINED) size += ChatUserStatus.ADAPTER.encodedSizeWithTag(2, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserChatStatus) {
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        if (value.status != ChatUserStatus.CHATUSERSTATUS_UNDEFINED) ChatUserStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse of the forward encode: unknown bytes, then tag 2, then tag 1. The
      // reverse writer prepends, so the finished buffer reads tag 1, tag 2, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: UserChatStatus) {
        writer.writeBytes(value.unknownFields)
        if (value.status != ChatUserStatus.CHATUSERSTATUS_UNDEFINED) ChatUserStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
      }

      override fun decode(reader: ProtoReader): UserChatStatus {
        var userId: String = ""
        var status: ChatUserStatus = ChatUserStatus.CHATUSERSTATUS_UNDEFINED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each record overwrites the previous one, so the
            // last userId on the wire wins.
            1 -> userId = ProtoAdapter.STRING.decode(reader)
            // An enum number the adapter cannot map throws EnumConstantNotFoundException. The
            // catch stores that number as a VARINT unknown field under tag 2, so status keeps its
            // current value and the number is written back out on the next encode.
            2 -> try {
              status = ChatUserStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UserChatStatus(
          userId = userId,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; userId and status are kept unchanged.
      override fun redact(value: UserChatStatus): UserChatStatus = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserChatStatus> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
