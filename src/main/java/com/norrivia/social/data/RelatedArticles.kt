/*
 * Holds the articles related to one article plus a cursor for a further page, and converts them to
 * and from protobuf bytes through the companion ADAPTER. decode appends every tag 1 entry to a
 * list, keeps the last tag 2 string and gathers other tags into unknownFields. encodedSize and
 * encode write the same tags back, with unknown fields last. Equality, hashing, toString and copy
 * all cover the article list, the cursor and unknownFields.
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
 * The articles related to one article (tag 1); tag 2 is the cursor of a further page, null when
 * there is none.
 */
class RelatedArticles(
  articles: List<Article> = emptyList(),
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "nextPage", schemaIndex = 1)
  val nextPage: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RelatedArticles, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 1: each article is its own entry, kept in list order.
   */
  @field:WireField(tag = 1, adapter = "com.norrivia.social.data.Article#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  val articles: List<Article> = immutableCopyOf("articles", articles)

  /**
   * Omitted arguments keep this message's values, unknownFields included.
   */
  fun copy(
    articles: List<Article> = this.articles,
    nextPage: String? = this.nextPage,
    unknownFields: ByteString = this.unknownFields,
  ): RelatedArticles = RelatedArticles(articles, nextPage, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RelatedArticles) return false
    // Unknown fields take part, so identical articles and cursor with different unknown tags are
    // unequal.
    return unknownFields == other.unknownFields && articles == other.articles && nextPage == other.nextPage
  }

  /**
   * Reads and stores the cache in the inherited hashCode field; 0 means not yet computed, so a
   * real hash of 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + articles.hashCode()
      result = result * 37 + (nextPage?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The cursor is passed through sanitize before it is joined in; an empty list or a null cursor
   * is left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (articles.isNotEmpty()) result += """articles=$articles"""
    if (nextPage != null) result += """nextPage=${sanitize(nextPage)}"""
    return result.joinToString(prefix = "RelatedArticles{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RelatedArticles> = object : ProtoAdapter<RelatedArticles>(
      FieldEncoding.LENGTH_DELIMITED,
      RelatedArticles::class,
      "type.googleapis.com/RelatedArticles",
      Syntax.PROTO_3,
      null,
      "social.proto"
    ) {
      // nextPage is handed to the string adapter without a null check, the same way encode does,
      // so the size and the written bytes stay in step; a non-null empty cursor costs 2 bytes, key
      // 18 and length 0.
      override fun encodedSize(value: RelatedArticles): Int {
        var size = value.unknownFields.size
        size += Article.ADAPTER.asRepeated().encodedSizeWithTag(1, value.articles)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nextPage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RelatedArticles) {
        Article.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.articles)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nextPage)
        writer.writeBytes(value.unknownFields)
      }

      // A second tag 2 replaces the first cursor; with none it stays null.
      override fun decode(reader: ProtoReader): RelatedArticles {
        val articles = mutableListOf<Article>()
        var nextPage: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> articles.add(Article.ADAPTER.decode(reader))
            2 -> nextPage = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RelatedArticles(articles, nextPage, unknownFields)
      }

      // Each article is redacted through Article.ADAPTER; the cursor is kept and unknown fields
      // are dropped.
      override fun redact(value: RelatedArticles): RelatedArticles = value.copy(
        articles = value.articles.map { Article.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Rebuilds messages from parcels through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<RelatedArticles> = AndroidMessage.newCreator(ADAPTER)
  }
}
