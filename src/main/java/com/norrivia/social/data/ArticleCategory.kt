/*
 * Models one article category as a proto3 message with a string id under tag 1 and a name under
 * tag 2, both defaulting to the empty string. The companion ADAPTER writes a string field only
 * when it isn't empty, so an empty value and an absent one read back the same. Decoding starts
 * from those defaults before reading tags. Unrecognised tags are kept in unknownFields and written
 * again after the known fields, and CREATOR parcels the message through the same adapter.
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

class ArticleCategory(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "categoryId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val categoryId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ArticleCategory, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any argument left out keeps the current value, including the unknown bytes.
   */
  public fun copy(
    categoryId: String = this.categoryId,
    name: String = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): ArticleCategory = ArticleCategory(categoryId, name, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArticleCategory) return false
    if (unknownFields != other.unknownFields) return false
    if (categoryId != other.categoryId) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks a hash not yet computed, so a result of exactly zero is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + categoryId.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even when empty, and each is passed through sanitize first.
    result += """categoryId=${sanitize(categoryId)}"""
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "ArticleCategory{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ArticleCategory> = object : ProtoAdapter<ArticleCategory>(
      FieldEncoding.LENGTH_DELIMITED, 
      ArticleCategory::class, 
      "type.googleapis.com/ArticleCategory", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      override fun encodedSize(value: ArticleCategory): Int {
        var size = value.unknownFields.size
        // For example, categoryId "a1" costs one key byte for tag 1, one length byte and two
        // content bytes, 4 in total. An empty id adds nothing, which matches encode skipping it.
        if (value.categoryId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.categoryId)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ArticleCategory) {
        if (value.categoryId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.categoryId)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so this writes the unknown bytes first and then the fields in
      // descending tag order. The final output reads tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: ArticleCategory) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.categoryId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.categoryId)
      }

      override fun decode(reader: ProtoReader): ArticleCategory {
        // Starting from the defaults means a field missing from the input stays empty; if a tag
        // repeats, the last value read wins.
        var categoryId: String = ""
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> categoryId = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ArticleCategory(
          categoryId = categoryId,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Neither string is marked for redaction, so only the unknown bytes are cleared.
      override fun redact(value: ArticleCategory): ArticleCategory = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ArticleCategory> = AndroidMessage.newCreator(ADAPTER)
  }
}
