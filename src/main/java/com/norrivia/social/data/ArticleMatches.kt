/*
 * Wraps a list of plain strings as a proto3 message with one repeated string field under tag 1.
 * ADAPTER handles sizing, encoding, decoding and redaction, and CREATOR parcels through it.
 * Unknown tags read from the input are carried in unknownFields, written back after the list, and
 * take part in equals and hashCode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ArticleMatches(
  matches: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ArticleMatches, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored via immutableCopyOf, so this property can't be used to modify the list.
   */
  public val matches: List<String> = immutableCopyOf("matches", matches)

  public fun copy(matches: List<String> = this.matches, unknownFields: ByteString =
      this.unknownFields): ArticleMatches = ArticleMatches(matches, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArticleMatches) return false
    if (unknownFields != other.unknownFields) return false
    if (matches != other.matches) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Combines the unknown bytes and the list hash with multiplier 37; zero means not yet cached,
    // so a zero result is recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + matches.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Omitted when empty; otherwise the list is printed through sanitize.
    if (matches.isNotEmpty()) result += """matches=${sanitize(matches)}"""
    return result.joinToString(prefix = "ArticleMatches{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ArticleMatches> = object : ProtoAdapter<ArticleMatches>(
      FieldEncoding.LENGTH_DELIMITED, 
      ArticleMatches::class, 
      "type.googleapis.com/ArticleMatches", 
      Syntax.PROTO_3, 
      null, 
      "social.proto"
    ) {
      override fun encodedSize(value: ArticleMatches): Int {
        var size = value.unknownFields.size
        // Each string is written with its own key byte, length prefix and UTF-8 bytes. So ["ab",
        // "c"] costs 4 + 3 = 7 bytes, and an empty string element still costs 2.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.matches)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ArticleMatches) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.matches)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes go in first and land after the list in
      // the output.
      override fun encode(writer: ReverseProtoWriter, value: ArticleMatches) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.matches)
      }

      override fun decode(reader: ProtoReader): ArticleMatches {
        val matches = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one string, empty ones included, keeping wire order.
            1 -> matches.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ArticleMatches(
          matches = matches,
          unknownFields = unknownFields
        )
      }

      // The strings aren't marked for redaction, so the list is kept and only the unknown bytes
      // are removed.
      override fun redact(value: ArticleMatches): ArticleMatches = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Rebuilds instances from a parcel using ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ArticleMatches> = AndroidMessage.newCreator(ADAPTER)
  }
}
