/*
 * Holds one page of User messages plus an optional totalCount and nextPage, as a proto3 Wire
 * message that can also travel as an Android Parcelable. The companion ADAPTER writes users as
 * repeated tag 1 through User.ADAPTER. It writes totalCount and nextPage as tags 2 and 3 through
 * the STRING_VALUE wrapper adapter, so null means the tag is left out entirely. decode rebuilds
 * all three fields and keeps unrecognised tags as unknown fields. redact passes each user and each
 * non-null wrapper value to its own adapter's redact.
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

class Users(
  users: List<User> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "totalCount",
    schemaIndex = 1,
  )
  public val totalCount: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "nextPage",
    schemaIndex = 2,
  )
  public val nextPage: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Users, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.User#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Each element is encoded as a nested tag-1 record, and an empty list adds nothing to the
   * output.
   */
  public val users: List<User> = immutableCopyOf("users", users)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Users) return false
    // Equality covers the unknown fields and all three declared fields, with lists compared
    // element by element.
    if (unknownFields != other.unknownFields) return false
    if (users != other.users) return false
    if (totalCount != other.totalCount) return false
    if (nextPage != other.nextPage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + users.hashCode()
      // A null wrapper field contributes 0 before the next multiply by 37.
      result = result * 37 + (totalCount?.hashCode() ?: 0)
      result = result * 37 + (nextPage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each part is added only when it is non-empty or non-null, so a default instance prints as
    // Users{}.
    if (users.isNotEmpty()) result += """users=$users"""
    if (totalCount != null) result += """totalCount=$totalCount"""
    if (nextPage != null) result += """nextPage=$nextPage"""
    return result.joinToString(prefix = "Users{", separator = ", ", postfix = "}")
  }

  public fun copy(
    users: List<User> = this.users,
    totalCount: String? = this.totalCount,
    nextPage: String? = this.nextPage,
    unknownFields: UnknownFields = this.unknownFields,
  ): Users = Users(users, totalCount, nextPage, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<Users> = object : ProtoAdapter<Users>(
      FieldEncoding.LENGTH_DELIMITED, 
      Users::class, 
      "type.googleapis.com/Users", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      override fun encodedSize(value: Users): Int {
        var size = value.unknownFields.size
        size += User.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
        // These null checks must stay the same as the ones in both encode methods, or the computed
        // size will not match the bytes written.
        if (value.totalCount != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.totalCount)
        if (value.nextPage != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.nextPage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Users) {
        User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
        if (value.totalCount != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.totalCount)
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.nextPage)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Users) {
        writer.writeBytes(value.unknownFields)
        // The tags are written here in the order 3, 2, 1, which is the mirror of the forward
        // encode, and both produce the same final layout.
        if (value.nextPage != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.nextPage)
        if (value.totalCount != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.totalCount)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users)
      }

      override fun decode(reader: ProtoReader): Users {
        val users = mutableListOf<User>()
        var totalCount: String? = null
        var nextPage: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 record decodes one nested User and appends it, so users keep their wire
            // order.
            1 -> users.add(User.ADAPTER.decode(reader))
            // If tag 2 or tag 3 appears more than once, each assignment replaces the earlier
            // value, so the last one read is kept.
            2 -> totalCount = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> nextPage = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Users(
          users = users,
          totalCount = totalCount,
          nextPage = nextPage,
          unknownFields = unknownFields
        )
      }

      // The users and both wrappers go through their adapters' redact, while unknown fields are
      // cleared outright.
      override fun redact(value: Users): Users = value.copy(
        users = value.users.redactElements(User.ADAPTER),
        totalCount = value.totalCount?.let(ProtoAdapter.STRING_VALUE::redact),
        nextPage = value.nextPage?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<Users> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
