/*
 * Holds a list of ArticleCategory entries as a proto3 message under field tag 1. ADAPTER in the
 * companion does all sizing, encoding, decoding and redaction, and CREATOR reuses it for Android
 * parcels. Bytes of fields the message doesn't know are kept in unknownFields, written back after
 * the list, and counted in equality and hashing. Each category is sized, written and read through
 * ArticleCategory.ADAPTER, so changes to that message affect this one too.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ArticleCategories(
  categories: List<ArticleCategory> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ArticleCategories, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.social.data.ArticleCategory#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Kept through immutableCopyOf, so this property can't be used to change the list.
   */
  public val categories: List<ArticleCategory> = immutableCopyOf("categories", categories)

  public fun copy(categories: List<ArticleCategory> = this.categories,
      unknownFields: ByteString = this.unknownFields): ArticleCategories =
      ArticleCategories(categories, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArticleCategories) return false
    // Unknown bytes take part in equality, so identical categories with different unknown fields
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (categories != other.categories) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the inherited field, and zero means not yet computed, so a result that
    // is exactly zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + categories.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as ArticleCategories{}.
    if (categories.isNotEmpty()) result += """categories=$categories"""
    return result.joinToString(prefix = "ArticleCategories{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws; make new values with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ArticleCategories> = object :
        ProtoAdapter<ArticleCategories>(
      FieldEncoding.LENGTH_DELIMITED, 
      ArticleCategories::class, 
      "type.googleapis.com/ArticleCategories", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      // Must agree with both encode methods: the raw unknown bytes plus, for each element, its
      // key, length prefix and body.
      override fun encodedSize(value: ArticleCategories): Int {
        var size = value.unknownFields.size
        size += ArticleCategory.ADAPTER.asRepeated().encodedSizeWithTag(1, value.categories)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ArticleCategories) {
        ArticleCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.categories)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes go in first here
      // and end up after the categories, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ArticleCategories) {
        writer.writeBytes(value.unknownFields)
        ArticleCategory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.categories)
      }

      override fun decode(reader: ProtoReader): ArticleCategories {
        val categories = mutableListOf<ArticleCategory>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every occurrence of tag 1 appends one element, so entries keep their wire order; any
            // other tag is captured into the bytes that forEachTag returns.
            1 -> categories.add(ArticleCategory.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ArticleCategories(
          categories = categories,
          unknownFields = unknownFields
        )
      }

      // Each element goes through ArticleCategory's own redaction, and the unknown bytes are
      // dropped.
      override fun redact(value: ArticleCategories): ArticleCategories = value.copy(
        categories = value.categories.redactElements(ArticleCategory.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<ArticleCategories> = AndroidMessage.newCreator(ADAPTER)
  }
}
