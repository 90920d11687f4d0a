/*
 * Holds the preview details for a link in a comment as an immutable protobuf message. The URL is a
 * plain string, and the title, description, image URL and site name are optional wrapped strings.
 * ADAPTER turns instances into protobuf bytes and back, and encodedSize, both encode overloads and
 * decode must agree on the same tags and skip rules. Tags that decode doesn't know are kept in
 * unknownFields and written out again, so a round trip keeps them. CREATOR reuses ADAPTER, so
 * Parcel transport goes through the same encoding.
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
 * Fields keep protobuf tags 1 to 5. An empty link and a null optional field are both left out of
 * the encoding, so after decoding neither can be told apart from a field that was never sent.
 */
class CommentLinkMeta(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val link: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  val title: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  val description: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "s3ImageUrl",
    schemaIndex = 3,
  )
  val s3ImageUrl: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "siteName",
    schemaIndex = 4,
  )
  val siteName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CommentLinkMeta, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so make changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    link: String = this.link,
    title: String? = this.title,
    description: String? = this.description,
    s3ImageUrl: String? = this.s3ImageUrl,
    siteName: String? = this.siteName,
    unknownFields: ByteString = this.unknownFields,
  ): CommentLinkMeta = CommentLinkMeta(link, title, description, s3ImageUrl, siteName, unknownFields)

  /**
   * unknownFields take part in the comparison, so two messages with equal named fields but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CommentLinkMeta) return false
    if (unknownFields != other.unknownFields) return false
    if (link != other.link) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (s3ImageUrl != other.s3ImageUrl) return false
    if (siteName != other.siteName) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed. A null field adds 0, so
   * a null title turns h into h * 37 + 0. A result that happens to be 0 is recomputed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + link.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (s3ImageUrl?.hashCode() ?: 0)
      result = result * 37 + (siteName?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * link is always listed, even when empty, and passes through sanitize. The optional fields
   * appear only when they are non-null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """link=${sanitize(link)}"""
    if (title != null) result += """title=$title"""
    if (description != null) result += """description=$description"""
    if (s3ImageUrl != null) result += """s3ImageUrl=$s3ImageUrl"""
    if (siteName != null) result += """siteName=$siteName"""
    return result.joinToString(prefix = "CommentLinkMeta{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * One shared adapter for a length-delimited proto3 type from social.proto. The constructor and
     * CREATOR both use it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CommentLinkMeta> = object : ProtoAdapter<CommentLinkMeta>(
      FieldEncoding.LENGTH_DELIMITED, 
      CommentLinkMeta::class, 
      "type.googleapis.com/CommentLinkMeta",
      Syntax.PROTO_3,
      null, 
      "social.proto"
    ) {
      // Must add up exactly what encode writes, using the same skip condition for each field plus
      // the raw unknown bytes.
      override fun encodedSize(value: CommentLinkMeta): Int {
        var size = value.unknownFields.size
        if (value.link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.link)
        if (value.title != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.title)
        if (value.description != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.description)
        if (value.s3ImageUrl != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.s3ImageUrl)
        if (value.siteName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.siteName)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CommentLinkMeta) {
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link)
        if (value.title != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.title)
        if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.description)
        if (value.s3ImageUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.s3ImageUrl)
        if (value.siteName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.siteName)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown fields first and
      // then tags 5 down to 1 gives the same byte order as the forward encode: tags ascending,
      // unknown fields last.
      override fun encode(writer: ReverseProtoWriter, value: CommentLinkMeta) {
        writer.writeBytes(value.unknownFields)
        if (value.siteName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.siteName)
        if (value.s3ImageUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.s3ImageUrl)
        if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.description)
        if (value.title != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.title)
        if (value.link != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link)
      }

      // Each field starts at its default, so a missing tag leaves link empty and the others null.
      // If a tag repeats, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): CommentLinkMeta {
        var link: String = ""
        var title: String? = null
        var description: String? = null
        var s3ImageUrl: String? = null
        var siteName: String? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            1 -> link = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> description = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> s3ImageUrl = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> siteName = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects the bytes of every unrecognised tag skipped by readUnknownField, so encoding
        // the result again keeps them.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CommentLinkMeta(
          link = link,
          title = title,
          description = description,
          s3ImageUrl = s3ImageUrl,
          siteName = siteName,
          unknownFields = unknownFields
        )
      }

      // link is copied unchanged. Each non-null optional string goes through STRING_VALUE's
      // redact, nulls stay null, and unknownFields are cleared.
      override fun redact(value: CommentLinkMeta): CommentLinkMeta = value.copy(
        title = value.title?.let(ProtoAdapter.STRING_VALUE::redact),
        description = value.description?.let(ProtoAdapter.STRING_VALUE::redact),
        s3ImageUrl = value.s3ImageUrl?.let(ProtoAdapter.STRING_VALUE::redact),
        siteName = value.siteName?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds instances from a Parcel by decoding with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CommentLinkMeta> = AndroidMessage.newCreator(ADAPTER)
  }
}
