/*
 * Holds a list of video id strings as a proto3 Wire message that can also be passed as an Android
 * Parcelable. The companion ADAPTER does all the binary work. The encode paths write each id as
 * its own tag-1 record and then append the retained unknown-field bytes. decode collects every
 * tag-1 record in order and keeps any other tag as unknown fields. Instances are read-only, so
 * changes go through copy.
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
import com.squareup.wire.internal.sanitize

class UserVideoLikes(
  videoIds: List<String> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<UserVideoLikes, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "videoIds",
    schemaIndex = 0,
  )
  /**
   * An empty list writes no bytes, so a message with no ids encodes to its unknown fields alone.
   */
  public val videoIds: List<String> = immutableCopyOf("video_ids", videoIds)

  /**
   * Throws on every call, so new instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserVideoLikes) return false
    // Retained unknown bytes count toward equality, so two messages with equal ids can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (videoIds != other.videoIds) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet.
    // Example: an unknown-fields hash h and a list hash L give h * 37 + L.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + videoIds.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (videoIds.isNotEmpty()) result += """videoIds=${sanitize(videoIds)}"""
    return result.joinToString(prefix = "UserVideoLikes{", separator = ", ", postfix = "}")
  }

  public fun copy(
    videoIds: List<String> = this.videoIds,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserVideoLikes = UserVideoLikes(videoIds, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<UserVideoLikes> = object : ProtoAdapter<UserVideoLikes>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserVideoLikes::class, 
      "type.googleapis.com/UserVideoLikes", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      override fun encodedSize(value: UserVideoLikes): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.videoIds)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserVideoLikes) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.videoIds)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UserVideoLikes) {
        // The reverse writer gets its steps in the opposite order to the forward encode, and both
        // produce the same byte order.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.videoIds)
      }

      override fun decode(reader: ProtoReader): UserVideoLikes {
        val videoIds = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each record appends one id, so wire order and duplicate ids are preserved.
            1 -> videoIds.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UserVideoLikes(
          videoIds = videoIds,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every id and only discards unknown fields.
      override fun redact(value: UserVideoLikes): UserVideoLikes = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<UserVideoLikes> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
