/*
 * Holds a list of string ids as a proto3 message with one repeated string field, tag 1, and moves
 * it between Kotlin objects, protobuf bytes and Android Parcels. The companion ADAPTER sizes,
 * writes, reads and redacts the message. CREATOR reuses ADAPTER, and decode builds its result with
 * the public constructor, so every instance's list passes through the same immutableCopyOf step.
 * Bytes under tags the decoder does not know are kept in unknownFields and written back out after
 * the ids.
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
 * The ids, among those asked for, of the user analyses that the current user has liked.
 */
class UserAnalysisLikes(
  userAnalysisIds: List<String> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserAnalysisLikes, Nothing>(ADAPTER, unknownFields) {
  /**
   * Each id becomes its own tag-1 record on the wire, so decoding appends ids in wire order, keeps
   * duplicates, and an empty list writes nothing.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val userAnalysisIds: List<String> = immutableCopyOf("userAnalysisIds", userAnalysisIds)

  /**
   * Always throws, so changed values are made with copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two messages with the same ids but different
   * unrecognized fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserAnalysisLikes) return false
    if (unknownFields != other.unknownFields) return false
    if (userAnalysisIds != other.userAnalysisIds) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a result
   * that happens to be 0 is computed again on each call. The result is the unknown bytes' hash
   * times 37, plus the list's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + userAnalysisIds.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (userAnalysisIds.isNotEmpty()) result += """userAnalysisIds=$userAnalysisIds"""
    return result.joinToString(prefix = "UserAnalysisLikes{", separator = ", ", postfix = "}")
  }

  public fun copy(
    userAnalysisIds: List<String> = this.userAnalysisIds,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserAnalysisLikes = UserAnalysisLikes(userAnalysisIds, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserAnalysisLikes> = object : ProtoAdapter<UserAnalysisLikes>(
      FieldEncoding.LENGTH_DELIMITED,
      UserAnalysisLikes::class,
      "type.googleapis.com/UserAnalysisLikes",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      override fun encodedSize(value: UserAnalysisLikes): Int {
        var size = value.unknownFields.size
        // Each id costs a tag byte, a varint length and its UTF-8 bytes: ["ab", "c"] gives (1+1+2)
        // + (1+1+1) = 7 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.userAnalysisIds)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserAnalysisLikes) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.userAnalysisIds)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // in order to land last, which matches the forward encode's output.
      override fun encode(writer: ReverseProtoWriter, value: UserAnalysisLikes) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.userAnalysisIds)
      }

      override fun decode(reader: ProtoReader): UserAnalysisLikes {
        val userAnalysisIds = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> userAnalysisIds.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserAnalysisLikes(
          userAnalysisIds = userAnalysisIds,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes and keeps the ids, since their field carries no redaction
      // mark.
      override fun redact(value: UserAnalysisLikes): UserAnalysisLikes = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserAnalysisLikes> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
