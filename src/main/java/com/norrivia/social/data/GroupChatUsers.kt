/*
 * Carries one page of group chat data: a list of User entries, a list of UserChatStatus entries
 * and an optional nextPage string. It converts that page to and from protobuf bytes and Android
 * parcels. The companion ADAPTER writes fields 1 and 2 once per list element, and writes field 3
 * only when nextPage is non-null. Its decode appends elements in the order they arrive and keeps
 * unknown tags. Its redact sends each element through the redact of that element's own adapter.
 * CREATOR parcels through the same adapter, so parcels and protobuf bytes follow the same field
 * rules.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

/**
 * users and usersStatus are plain constructor parameters. The stored properties below are built
 * from them through immutableCopyOf, and they are what every other member reads.
 */
class GroupChatUsers(
  users: List<User> = emptyList(),
  usersStatus: List<UserChatStatus> = emptyList(),
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "nextPage",
    schemaIndex = 2,
  )
  val nextPage: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<GroupChatUsers, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.User#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The "users" string is the label immutableCopyOf puts in any error it raises for this list.
   */
  val users: List<User> = immutableCopyOf("users", users)

  @WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.UserChatStatus#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usersStatus",
    schemaIndex = 1,
  )
  /**
   * The label is the proto field name users_status, not the Kotlin property name.
   */
  val usersStatus: List<UserChatStatus> = immutableCopyOf("users_status", usersStatus)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GroupChatUsers) return false
    if (unknownFields != other.unknownFields) return false
    if (users != other.users) return false
    if (usersStatus != other.usersStatus) return false
    if (nextPage != other.nextPage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + users.hashCode()
      result = result * 37 + usersStatus.hashCode()
      // Kotlin's hashCode on a nullable value returns 0 for null, so a missing page token still
      // hashes without error.
      result = result * 37 + nextPage.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and a null nextPage are left out, so a message with nothing set prints as
    // GroupChatUsers{}.
    if (users.isNotEmpty()) result += """users=$users"""
    if (usersStatus.isNotEmpty()) result += """usersStatus=$usersStatus"""
    if (nextPage != null) result += """nextPage=$nextPage"""
    return result.joinToString(prefix = "GroupChatUsers{", separator = ", ", postfix = "}")
  }

  fun copy(
    users: List<User> = this.users,
    usersStatus: List<UserChatStatus> = this.usersStatus,
    nextPage: String? = this.nextPage,
    unknownFields: UnknownFields = this.unknownFields,
  ): GroupChatUsers = GroupChatUsers(users, usersStatus, nextPage, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GroupChatUsers> = object : ProtoAdapter<GroupChatUsers>(
      FieldEncoding.LENGTH_DELIMITED, 
      GroupChatUsers::class, 
      "type.googleapis.com/GroupChatUsers", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      override fun encodedSize(value: GroupChatUsers): Int {
        var size = value.unknownFields.size
        // Repeated message fields are never packed. Each element costs its own key, length prefix
        // and body, and an empty list adds 0.
        size += User.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
        size += UserChatStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.usersStatus)
        // STRING_VALUE is the wrapper type, so only null counts as absent and an empty string is
        // still written. This differs from GroupChatId's plain string field, which skips "".
        if (value.nextPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.nextPage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GroupChatUsers) {
        User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
        UserChatStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usersStatus)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.nextPage)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed from the forward encode because this writer prepends. The resulting
      // bytes read fields 1, 2 and 3, then the unknown fields, the same as the forward path.
      override fun encode(writer: ReverseProtoWriter, value: GroupChatUsers) {
        writer.writeBytes(value.unknownFields)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.nextPage)
        UserChatStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usersStatus)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
      }

      override fun decode(reader: ProtoReader): GroupChatUsers {
        val users = mutableListOf<User>()
        val usersStatus = mutableListOf<UserChatStatus>()
        var nextPage: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 or 2 appends one element, so the order in the bytes becomes
            // the order in the list. Tag 3 keeps the last value seen.
            1 -> users.add(User.ADAPTER.decode(reader))
            2 -> usersStatus.add(UserChatStatus.ADAPTER.decode(reader))
            3 -> nextPage = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GroupChatUsers(
          users = users,
          usersStatus = usersStatus,
          nextPage = nextPage,
          unknownFields = unknownFields
        )
      }

      // Each user and each status goes through the redact of its own adapter. nextPage is passed
      // to redact only when present, and the unknown bytes are dropped.
      override fun redact(value: GroupChatUsers): GroupChatUsers = value.copy(
        users = value.users.redactElements(User.ADAPTER),
        usersStatus = value.usersStatus.redactElements(UserChatStatus.ADAPTER),
        nextPage = value.nextPage?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Rebuilds parcelled instances through ADAPTER, so parcel contents obey the same encode and
    // decode rules as network bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<GroupChatUsers> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
