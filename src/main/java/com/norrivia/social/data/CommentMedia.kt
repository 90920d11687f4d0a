/*
 * Holds one media attachment of a comment as an immutable proto3 message and converts it to and
 * from the protobuf wire format through ADAPTER, which CREATOR also uses for Android parceling.
 * Encoding leaves out correlationId when it is empty and type when it is COMMENTMEDIATYPE_IMAGE,
 * so default values cost no bytes and decode back to the same defaults. mimeType and link are
 * written only when they are non-null. The nested link goes through CommentMediaLink.ADAPTER and
 * type goes through CommentMediaType.ADAPTER. Fields that decoding does not recognise are kept in
 * unknownFields and written back out, so a decode and re-encode keeps them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * equals and hashCode cover every field plus unknownFields, so two messages that differ only in
 * retained unknown bytes are not equal.
 */
class CommentMedia(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "correlationId",
    schemaIndex = 0,
  )
  val correlationId: String = "",
  type: CommentMediaType = CommentMediaType.COMMENTMEDIATYPE_IMAGE,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "mimeType",
    schemaIndex = 2,
  )
  val mimeType: String? = null,
  link: CommentMediaLink? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CommentMedia, Nothing>(ADAPTER, unknownFields) {
  /**
   * With OMIT_IDENTITY the field is left out of the encoding when it holds COMMENTMEDIATYPE_IMAGE,
   * which matches the checks in both encode methods.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.social.data.CommentMediaType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val type: CommentMediaType = type

  /**
   * For a message field the identity value is null, which matches the null checks in the encoders.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.norrivia.social.data.CommentMediaLink#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val link: CommentMediaLink? = link

  /**
   * Always throws, so instances are made only through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance with the chosen fields replaced and the rest carried over. redact
   * relies on this to keep correlationId and type unchanged.
   */
  fun copy(
    correlationId: String = this.correlationId,
    type: CommentMediaType = this.type,
    mimeType: String? = this.mimeType,
    link: CommentMediaLink? = this.link,
    unknownFields: ByteString = this.unknownFields
  ): CommentMedia = CommentMedia(correlationId, type, mimeType, link, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommentMedia) return false
    if (unknownFields != other.unknownFields) return false
    if (correlationId != other.correlationId) return false
    if (type != other.type) return false
    if (mimeType != other.mimeType) return false
    if (link != other.link) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash really is 0 is recomputed on each call and gets the same value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + correlationId.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (mimeType?.hashCode() ?: 0)
      result = result * 37 + (link?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // correlationId goes through the library's sanitize before printing, while mimeType is printed
    // as it is. correlationId and type always appear, and the nullable fields appear only when
    // set.
    result += """correlationId=${sanitize(correlationId)}"""
    result += """type=$type"""
    if (mimeType != null) result += """mimeType=$mimeType"""
    if (link != null) result += """link=$link"""
    return result.joinToString(prefix = "CommentMedia{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CommentMedia> = object : ProtoAdapter<CommentMedia>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommentMedia::class, 
      "type.googleapis.com/CommentMedia", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      // Adds up the same conditional fields that encode writes, so the size matches the bytes
      // written. For example, correlationId "ab" alone gives 1 tag byte + 1 length byte + 2 bytes
      // = 4, plus the size of unknownFields.
      override fun encodedSize(`value`: CommentMedia): Int {
        var size = value.unknownFields.size
        if (value.correlationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.correlationId)
        if (value.type != CommentMediaType.COMMENTMEDIATYPE_IMAGE) size += CommentMediaType.ADAPTER.encodedSizeWithTag(2, value.type)
        // mimeType is wrapped as a StringValue message, so any non-null value is counted and
        // written, even an empty one. This keeps null and empty distinct on the wire.
        if (value.mimeType != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.mimeType)
        if (value.link != null) size += CommentMediaLink.ADAPTER.encodedSizeWithTag(4, value.link)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CommentMedia) {
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.correlationId)
        if (value.type != CommentMediaType.COMMENTMEDIATYPE_IMAGE) CommentMediaType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.mimeType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.mimeType)
        if (value.link != null) CommentMediaLink.ADAPTER.encodeWithTag(writer, 4, value.link)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the fields in reverse tag order, with unknownFields first, because
      // ReverseProtoWriter fills its buffer from the end. The finished bytes come out in the same
      // order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CommentMedia) {
        writer.writeBytes(value.unknownFields)
        if (value.link != null) CommentMediaLink.ADAPTER.encodeWithTag(writer, 4, value.link)
        if (value.mimeType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.mimeType)
        if (value.type != CommentMediaType.COMMENTMEDIATYPE_IMAGE) CommentMediaType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.correlationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.correlationId)
      }

      override fun decode(reader: ProtoReader): CommentMedia {
        var correlationId: String = ""
        var type: CommentMediaType = CommentMediaType.COMMENTMEDIATYPE_IMAGE
        var mimeType: String? = null
        var link: CommentMediaLink? = null
        // forEachTag reads fields until the message ends and returns the bytes collected by
        // addUnknownField and readUnknownField. If a tag appears twice in the input, the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> correlationId = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              type = CommentMediaType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number with no matching constant, such as 5, is kept as an unknown varint under
              // tag 2 while type stays at its default. Re-encoding therefore preserves the number.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> mimeType = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> link = CommentMediaLink.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CommentMedia(
          correlationId = correlationId,
          type = type,
          mimeType = mimeType,
          link = link,
          unknownFields = unknownFields
        )
      }

      // Passes a non-null mimeType and link through their adapters' redact and drops
      // unknownFields. correlationId and type are kept as they are.
      override fun redact(`value`: CommentMedia): CommentMedia = value.copy(
        mimeType = value.mimeType?.let(ProtoAdapter.STRING_VALUE::redact),
        link = value.link?.let(CommentMediaLink.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so parcelled messages follow the same wire rules as encode
     * and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CommentMedia> = AndroidMessage.newCreator(ADAPTER)
  }
}
