/*
 * Pairs a userId with a link string as a proto3 Wire message that can also travel as an Android
 * Parcelable. Both fields follow proto3 default omission. An empty string is never written, and
 * decode starts each field at the empty string, so an absent field and an empty field read back
 * the same. encodedSize and both encode paths check the same conditions. Tags other than 1 and 2
 * are kept as unknown fields for re-encoding, and redact discards them.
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
import com.squareup.wire.internal.sanitize

/**
 * Example: VideoLink("", "x") encodes only tag 2. Decoding those bytes gives back userId "" and
 * link "x", which is equal to the original.
 */
class VideoLink(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "userId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val userId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val link: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<VideoLink, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VideoLink) return false
    // Unknown fields are compared first, so instances with the same values but different retained
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (userId != other.userId) return false
    if (link != other.link) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means the hash is recomputed. The result is ((u * 37) + userId hash) * 37 + link
    // hash, where u is the unknown-fields hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + link.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even when empty, so VideoLink() prints with empty userId and link
    // values.
    result += """userId=${sanitize(userId)}"""
    result += """link=${sanitize(link)}"""
    return result.joinToString(prefix = "VideoLink{", separator = ", ", postfix = "}")
  }

  public fun copy(
    userId: String = this.userId,
    link: String = this.link,
    unknownFields: UnknownFields = this.unknownFields,
  ): VideoLink = VideoLink(userId, link, unknownFields)

  public companion object {
    @kotlin.jvm.JvmField
    public val ADAPTER: ProtoAdapter<VideoLink> = object : ProtoAdapter<VideoLink>(
      FieldEncoding.LENGTH_DELIMITED, 
      VideoLink::class, 
      "type.googleapis.com/VideoLink", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      override fun encodedSize(value: VideoLink): Int {
        var size = value.unknownFields.size
        // Each empty-string check here must match the check in both encode methods, or the
        // reported size will not match the output.
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
        if (value.link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.link)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VideoLink) {
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: VideoLink) {
        // The steps mirror the forward encode: unknown fields first, then tag 2, then tag 1.
        writer.writeBytes(value.unknownFields)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
      }

      override fun decode(reader: ProtoReader): VideoLink {
        var userId: String = ""
        var link: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> userId = ProtoAdapter.STRING.decode(reader)
            2 -> link = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VideoLink(
          userId = userId,
          link = link,
          unknownFields = unknownFields
        )
      }

      // Both strings are kept as they are, and only the unknown fields are cleared.
      override fun redact(value: VideoLink): VideoLink = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    @kotlin.jvm.JvmField
    public val CREATOR: Parcelable.Creator<VideoLink> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
