/*
 * Holds one social article as an immutable Wire proto3 message, with a companion ProtoAdapter that
 * sizes, writes, reads and redacts it, and a Parcelable CREATOR built on that same adapter. String
 * fields default to "" and are left off the wire when empty, so an absent field and an empty one
 * read back alike. Decoding gathers the repeated categories in wire order and keeps unrecognised
 * tags as unknownFields. Encoding writes those bytes back, and equals and hashCode compare them.
 * Changed instances come from copy, never from setters.
 */
package com.norrivia.social.data

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One public article of the social back end (articles/public/...): its id, title, subtitle, the
 * url of its lead image, when it was published (ISO-8601 text) and its categories. Unknown fields
 * read from the wire are kept.
 */
class Article(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val id: String = "",
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val title: String = "",
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val subtitle: String = "",
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "imageUrl", schemaIndex = 3)
  val imageUrl: String = "",
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "publishedAt", schemaIndex = 4)
  val publishedAt: String = "",
  categories: List<ArticleCategory> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Article, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(tag = 6, adapter = "com.norrivia.social.data.ArticleCategory#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 5)
  val categories: List<ArticleCategory> = immutableCopyOf("categories", categories)

  /**
   * The default keeps unknownFields, so a changed article still writes out the fields this class
   * could not read.
   */
  fun copy(
    id: String = this.id,
    title: String = this.title,
    subtitle: String = this.subtitle,
    imageUrl: String = this.imageUrl,
    publishedAt: String = this.publishedAt,
    categories: List<ArticleCategory> = this.categories,
    unknownFields: ByteString = this.unknownFields,
  ): Article = Article(id, title, subtitle, imageUrl, publishedAt, categories, unknownFields)

  /**
   * Equality covers all six fields plus unknownFields, so two articles that differ only in a field
   * unknown here are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Article) return false
    return unknownFields == other.unknownFields && id == other.id && title == other.title &&
      subtitle == other.subtitle && imageUrl == other.imageUrl && publishedAt == other.publishedAt &&
      categories == other.categories
  }

  /**
   * The hash is computed once and cached in super.hashCode, with 0 meaning not yet computed. An
   * article whose hash really is 0 is therefore recomputed on every call. Each step multiplies the
   * running value by 37 and adds the next field's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + imageUrl.hashCode()
      result = result * 37 + publishedAt.hashCode()
      result = result * 37 + categories.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize, and categories is left out when the list is empty, giving for
   * example Article{id=…, title=…, subtitle=…, imageUrl=…, publishedAt=…}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """title=${sanitize(title)}"""
    result += """subtitle=${sanitize(subtitle)}"""
    result += """imageUrl=${sanitize(imageUrl)}"""
    result += """publishedAt=${sanitize(publishedAt)}"""
    if (categories.isNotEmpty()) result += """categories=$categories"""
    return result.joinToString(prefix = "Article{", separator = ", ", postfix = "}")
  }

  /**
   * Builders are not offered: this always throws AssertionError, so build articles with the
   * constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // The single codec for this message: length-delimited, proto3, declared in social.proto. The
    // base class and CREATOR both rely on it.
    @JvmField
    val ADAPTER: ProtoAdapter<Article> = object : ProtoAdapter<Article>(
      FieldEncoding.LENGTH_DELIMITED,
      Article::class,
      "type.googleapis.com/Article",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // Must agree byte for byte with encode. It skips the same empty strings and counts
      // unknownFields, so a field added to one method has to be added to the other.
      override fun encodedSize(value: Article): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.subtitle != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.subtitle)
        if (value.imageUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.imageUrl)
        if (value.publishedAt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.publishedAt)
        size += ArticleCategory.ADAPTER.asRepeated().encodedSizeWithTag(6, value.categories)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Article) {
        // Empty strings are not written; they decode back as "".
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtitle)
        if (value.imageUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.imageUrl)
        if (value.publishedAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.publishedAt)
        // Each category becomes its own tag-6 record, and an empty list writes nothing. Unknown
        // fields are appended after all known ones.
        ArticleCategory.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.categories)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Article {
        var id = ""
        var title = ""
        var subtitle = ""
        var imageUrl = ""
        var publishedAt = ""
        val categories = mutableListOf<ArticleCategory>()
        // Returns the bytes of every field handed to readUnknownField. If a string tag repeats,
        // the last value wins, while tag 6 appends, so categories keep their wire order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> subtitle = ProtoAdapter.STRING.decode(reader)
            4 -> imageUrl = ProtoAdapter.STRING.decode(reader)
            5 -> publishedAt = ProtoAdapter.STRING.decode(reader)
            6 -> categories.add(ArticleCategory.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Article(id, title, subtitle, imageUrl, publishedAt, categories, unknownFields)
      }

      // Drops unknownFields and redacts each category through its own adapter. The string fields
      // are kept as they are.
      override fun redact(value: Article): Article = value.copy(
        categories = value.categories.map { ArticleCategory.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels write and read the article through ADAPTER, so a parcelled article carries its
    // unknown fields too.
    @JvmField
    val CREATOR: Parcelable.Creator<Article> = AndroidMessage.newCreator(ADAPTER)
  }
}
