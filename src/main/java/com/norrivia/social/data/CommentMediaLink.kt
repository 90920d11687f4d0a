/*
 * Holds three optional strings, original, normal and thumbnail, as an immutable proto3 message.
 * CommentMedia carries it in its link field and encodes it through this ADAPTER. Each string is
 * wrapped as a StringValue, so null means absent and is skipped, while any non-null string, even
 * an empty one, is written. Decoding keeps unrecognised fields in unknownFields, the encoders
 * write them back, and CREATOR reuses ADAPTER for Android parceling.
 */
package com.norrivia.social.data

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every field defaults to null, so CommentMediaLink() encodes to zero bytes apart from any
 * unknownFields and prints as CommentMediaLink{}.
 */
class CommentMediaLink(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  val original: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  val normal: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  val thumbnail: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CommentMediaLink, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy and the constructor are the only ways to build a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    original: String? = this.original,
    normal: String? = this.normal,
    thumbnail: String? = this.thumbnail,
    unknownFields: ByteString = this.unknownFields
  ): CommentMediaLink = CommentMediaLink(original, normal, thumbnail, unknownFields)

  /**
   * unknownFields are compared first, then each string in tag order. Null equals only null, and
   * empty is not equal to null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommentMediaLink) return false
    if (unknownFields != other.unknownFields) return false
    if (original != other.original) return false
    if (normal != other.normal) return false
    if (thumbnail != other.thumbnail) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A null
   * field contributes 0 at its step.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (original?.hashCode() ?: 0)
      result = result * 37 + (normal?.hashCode() ?: 0)
      result = result * 37 + (thumbnail?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Values are printed unsanitised, and only the fields that are set appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (original != null) result += """original=$original"""
    if (normal != null) result += """normal=$normal"""
    if (thumbnail != null) result += """thumbnail=$thumbnail"""
    return result.joinToString(prefix = "CommentMediaLink{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CommentMediaLink> = object : ProtoAdapter<CommentMediaLink>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommentMediaLink::class, 
      "type.googleapis.com/CommentMediaLink", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      // Each set field adds an outer tag, a length and a wrapped inner string. For example,
      // original "xy" has an inner size of 1 + 1 + 2 = 4, so the outer size is 1 + 1 + 4 = 6.
      override fun encodedSize(`value`: CommentMediaLink): Int {
        var size = value.unknownFields.size
        if (value.original != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.original)
        if (value.normal != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.normal)
        if (value.thumbnail != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.thumbnail)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CommentMediaLink) {
        if (value.original != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.original)
        if (value.normal != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.normal)
        if (value.thumbnail != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.thumbnail)
        writer.writeBytes(value.unknownFields)
      }

      // Writes fields in reverse tag order, after unknownFields, because ReverseProtoWriter
      // prepends. The resulting bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CommentMediaLink) {
        writer.writeBytes(value.unknownFields)
        if (value.thumbnail != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.thumbnail)
        if (value.normal != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.normal)
        if (value.original != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.original)
      }

      override fun decode(reader: ProtoReader): CommentMediaLink {
        var original: String? = null
        var normal: String? = null
        var thumbnail: String? = null
        // A field absent from the input stays null, and an unrecognised tag is skipped into the
        // returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> original = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> normal = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> thumbnail = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommentMediaLink(
          original = original,
          normal = normal,
          thumbnail = thumbnail,
          unknownFields = unknownFields
        )
      }

      // Passes each non-null string through STRING_VALUE's redact and drops unknownFields. Null
      // fields stay null.
      override fun redact(`value`: CommentMediaLink): CommentMediaLink = value.copy(
        original = value.original?.let(ProtoAdapter.STRING_VALUE::redact),
        normal = value.normal?.let(ProtoAdapter.STRING_VALUE::redact),
        thumbnail = value.thumbnail?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parceling reuses ADAPTER for both writing and reading.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CommentMediaLink> = AndroidMessage.newCreator(ADAPTER)
  }
}
