/*
 * Carries a repeated list of friend id strings (tag 1) and an optional integer limit (tag 2), and
 * moves them between Kotlin objects, protobuf bytes and Android Parcels through the companion
 * ADAPTER. The limit uses the Int32Value wrapper, so null, meaning absent, is kept apart from 0.
 * Each ADAPTER method checks the limit for null before touching it. Unrecognized tags are kept in
 * unknownFields and appended after the known fields on encode, and redact clears only those.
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

/**
 * The social settings of the current user that the back end keeps: the ids of the users that they follow as friends.
 */
class UserConfig(
  friendIds: List<String> = emptyList(),
  /** How many users the user may subscribe to (profile mapping, DispatchFunction's mode 7); null: subscribing is not offered. */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 1,
  )
  public val subscribeLimit: Int? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * A repeated string field: an empty list writes no bytes and decodes back to an empty list, and
   * ids keep their wire order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val friendIds: List<String> = immutableCopyOf("friendIds", friendIds)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (friendIds != other.friendIds) return false
    // Boxed comparison: null equals only null, and a null limit is not equal to 0.
    if (subscribeLimit != other.subscribeLimit) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + friendIds.hashCode()
      // A null limit adds 0 to the sum, the same as a limit of 0. The two hashes can therefore
      // match even though equals tells the values apart.
      result = result * 37 + (subscribeLimit?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (friendIds.isNotEmpty()) result += """friendIds=$friendIds"""
    // Only a null limit is left out; a limit of 0 is still printed.
    if (subscribeLimit != null) result += """subscribeLimit=$subscribeLimit"""
    return result.joinToString(prefix = "UserConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    friendIds: List<String> = this.friendIds,
    subscribeLimit: Int? = this.subscribeLimit,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserConfig = UserConfig(friendIds, subscribeLimit, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserConfig> = object : ProtoAdapter<UserConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      UserConfig::class,
      "type.googleapis.com/UserConfig",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.friendIds)
        // The wrapper is a nested message: a limit of 5 costs a tag byte, a length byte and a
        // two-byte inner value, 4 bytes in total.
        if (value.subscribeLimit != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.subscribeLimit)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserConfig) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.friendIds)
        if (value.subscribeLimit != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.subscribeLimit)
        writer.writeBytes(value.unknownFields)
      }

      // The writing order is the reverse of the forward encode because the reverse writer
      // prepends; the final buffer reads tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: UserConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.subscribeLimit != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.subscribeLimit)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.friendIds)
      }

      override fun decode(reader: ProtoReader): UserConfig {
        val friendIds = mutableListOf<String>()
        var subscribeLimit: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> friendIds.add(ProtoAdapter.STRING.decode(reader))
            // If tag 2 appears more than once, the last record wins; with no tag-2 record the
            // limit stays null.
            2 -> subscribeLimit = ProtoAdapter.INT32_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserConfig(
          friendIds = friendIds,
          subscribeLimit = subscribeLimit,
          unknownFields = unknownFields
        )
      }

      // Keeps friendIds and subscribeLimit and clears only the unknown bytes.
      override fun redact(value: UserConfig): UserConfig = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
