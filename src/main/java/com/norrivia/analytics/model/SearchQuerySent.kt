/*
 * Holds one search-query analytics event, a search term plus a SearchType, as an immutable proto3
 * message. The companion ADAPTER converts it to protobuf bytes and back, and CREATOR reuses that
 * adapter so the message can pass through Android Parcels. Fields still at their default (an empty
 * term, or SEARCH_TYPE_UNSPECIFIED) are skipped on encode and come back as those defaults on
 * decode. Unrecognised tags, and enum numbers that SearchType cannot map, are kept in
 * unknownFields and written out again on encode.
 */
package com.norrivia.analytics.model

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

public class SearchQuerySent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "searchTerm",
    schemaIndex = 0,
  )
  public val searchTerm: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.analytics.model.SearchType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "searchType",
    schemaIndex = 1,
  )
  public val searchType: SearchType = SearchType.SEARCH_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchQuerySent, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so the Nothing return type means the call never returns normally; build changed
   * instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    searchTerm: String = this.searchTerm,
    searchType: SearchType = this.searchType,
    unknownFields: ByteString = this.unknownFields,
  ): SearchQuerySent = SearchQuerySent(searchTerm, searchType, unknownFields)

  /**
   * Unknown fields count toward equality, so two events with the same term and type but different
   * preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchQuerySent) return false
    if (unknownFields != other.unknownFields) return false
    if (searchTerm != other.searchTerm) return false
    if (searchType != other.searchType) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
   * that really works out to 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + searchTerm.hashCode()
      result = result * 37 + searchType.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The term goes through sanitize before printing, and unknownFields are left out of the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """searchTerm=${sanitize(searchTerm)}"""
    result += """searchType=$searchType"""
    return result.joinToString(prefix = "SearchQuerySent{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchQuerySent> = object :
        ProtoAdapter<SearchQuerySent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchQuerySent::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SearchQuerySent", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Must agree byte for byte with encode. Example: term "ab" costs one key byte, one length
      // byte and two data bytes, 4 in all; SEARCH_TYPE_GAMING adds a key byte and a one-byte
      // varint, giving 6 with no unknown fields.
      public override fun encodedSize(`value`: SearchQuerySent): Int {
        var size = value.unknownFields.size
        if (value.searchTerm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.searchTerm)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            size += SearchType.ADAPTER.encodedSizeWithTag(2, value.searchType)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SearchQuerySent): Unit {
        if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            SearchType.ADAPTER.encodeWithTag(writer, 2, value.searchType)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so fields are written last-to-first here,
      // yielding the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SearchQuerySent): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            SearchType.ADAPTER.encodeWithTag(writer, 2, value.searchType)
        if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
      }

      public override fun decode(reader: ProtoReader): SearchQuerySent {
        var searchTerm: String = ""
        var searchType: SearchType = SearchType.SEARCH_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> searchTerm = ProtoAdapter.STRING.decode(reader)
            // An enum number with no SearchType constant, say 9, is saved as a tag 2 varint in
            // unknownFields while searchType keeps the value it already had, normally UNSPECIFIED.
            2 -> try {
              searchType = SearchType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchQuerySent(
          searchTerm = searchTerm,
          searchType = searchType,
          unknownFields = unknownFields
        )
      }

      // Redaction strips only unknownFields; the search term and type pass through unchanged.
      public override fun redact(`value`: SearchQuerySent): SearchQuerySent =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<SearchQuerySent> = AndroidMessage.newCreator(ADAPTER)
  }
}
