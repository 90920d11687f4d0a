/*
 * Wraps a list of comment id strings as a proto3 message with one repeated string field, tag 1,
 * and moves it between Kotlin objects, protobuf bytes and Android Parcels. The companion ADAPTER
 * sizes, writes, reads and redacts it. CREATOR reuses ADAPTER for Parcels, and decode rebuilds
 * through the public constructor, so decoded and hand-built instances pass through the same
 * immutableCopyOf step. Tags the decoder does not recognize travel along in unknownFields.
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
 * The ids of the comments of a target that the current user has liked.
 */
class UserCommentLikes(
  commentIds: List<String> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserCommentLikes, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val commentIds: List<String> = immutableCopyOf("commentIds", commentIds)

  /**
   * Always throws; build new values with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserCommentLikes) return false
    if (unknownFields != other.unknownFields) return false
    if (commentIds != other.commentIds) return false
    return true
  }

  /**
   * The hash is the unknown bytes' hash times 37, plus the list's hash. It is stored so that later
   * calls skip the work, unless the stored value is 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + commentIds.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints nothing, giving just UserCommentLikes{}.
    if (commentIds.isNotEmpty()) result += """commentIds=$commentIds"""
    return result.joinToString(prefix = "UserCommentLikes{", separator = ", ", postfix = "}")
  }

  public fun copy(
    commentIds: List<String> = this.commentIds,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserCommentLikes = UserCommentLikes(commentIds, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserCommentLikes> = object : ProtoAdapter<UserCommentLikes>(
      FieldEncoding.LENGTH_DELIMITED,
      UserCommentLikes::class,
      "type.googleapis.com/UserCommentLikes",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserCommentLikes): Int {
        var size = value.unknownFields.size
        // An empty list adds 0. A single id "x" adds 1 tag byte, 1 length byte and 1 content byte,
        // 3 bytes in total.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.commentIds)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserCommentLikes) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.commentIds)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes go first here and end up after the ids,
      // as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: UserCommentLikes) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.commentIds)
      }

      override fun decode(reader: ProtoReader): UserCommentLikes {
        // Each tag-1 record appends one id, so ids keep their wire order and duplicates are kept.
        val commentIds = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> commentIds.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserCommentLikes(
          commentIds = commentIds,
          unknownFields = unknownFields
        )
      }

      // Keeps every comment id and clears only the unknown bytes.
      override fun redact(value: UserCommentLikes): UserCommentLikes = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserCommentLikes> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
