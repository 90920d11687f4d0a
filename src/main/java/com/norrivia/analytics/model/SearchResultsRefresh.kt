/*
 * Records a refresh of search results as an immutable proto3 message: the term, how many results
 * came back, and the SearchType. The companion ADAPTER encodes and decodes it as protobuf, with
 * tags 1, 2 and 3 for term, count and type, and CREATOR builds Parcelable support on that same
 * adapter. Default values (empty term, zero count, SEARCH_TYPE_UNSPECIFIED) are omitted from the
 * bytes and restored on decode, so a zero count and an absent count look the same to readers.
 * Unknown tags and unmapped enum numbers ride along in unknownFields.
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

public class SearchResultsRefresh(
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
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "resultsCount",
    schemaIndex = 1,
  )
  public val resultsCount: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.norrivia.analytics.model.SearchType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "searchType",
    schemaIndex = 2,
  )
  public val searchType: SearchType = SearchType.SEARCH_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchResultsRefresh, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to derive a modified event.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, unknownFields included, which is how redact
   * swaps out only that one property.
   */
  public fun copy(
    searchTerm: String = this.searchTerm,
    resultsCount: Int = this.resultsCount,
    searchType: SearchType = this.searchType,
    unknownFields: ByteString = this.unknownFields,
  ): SearchResultsRefresh = SearchResultsRefresh(searchTerm, resultsCount, searchType, unknownFields)

  /**
   * All three fields and the preserved unknown bytes must match for two refresh events to be
   * equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchResultsRefresh) return false
    if (unknownFields != other.unknownFields) return false
    if (searchTerm != other.searchTerm) return false
    if (resultsCount != other.resultsCount) return false
    if (searchType != other.searchType) return false
    return true
  }

  /**
   * Caches the combined hash in the inherited field; a computed value of exactly 0 is not
   * remembered and is recomputed each time.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + searchTerm.hashCode()
      result = result * 37 + resultsCount.hashCode()
      result = result * 37 + searchType.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """searchTerm=${sanitize(searchTerm)}"""
    result += """resultsCount=$resultsCount"""
    result += """searchType=$searchType"""
    return result.joinToString(prefix = "SearchResultsRefresh{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchResultsRefresh> = object :
        ProtoAdapter<SearchResultsRefresh>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchResultsRefresh::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SearchResultsRefresh", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Each non-default field adds key, plus payload size. INT32 uses a plain varint, so
      // resultsCount 5 costs 2 bytes but a negative count such as -1 is sign-extended to a 10-byte
      // varint, 11 bytes with its key.
      public override fun encodedSize(`value`: SearchResultsRefresh): Int {
        var size = value.unknownFields.size
        if (value.searchTerm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.searchTerm)
        if (value.resultsCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.resultsCount)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            size += SearchType.ADAPTER.encodedSizeWithTag(3, value.searchType)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SearchResultsRefresh): Unit {
        if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
        if (value.resultsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resultsCount)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            SearchType.ADAPTER.encodeWithTag(writer, 3, value.searchType)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order is required because this writer prepends; writing unknown bytes first and
      // tag 1 last leaves tag 1 at the front.
      public override fun encode(writer: ReverseProtoWriter, `value`: SearchResultsRefresh): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            SearchType.ADAPTER.encodeWithTag(writer, 3, value.searchType)
        if (value.resultsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resultsCount)
        if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
      }

      // Locals start at the defaults so absent fields decode as defaults; if a tag repeats, the
      // last occurrence wins.
      public override fun decode(reader: ProtoReader): SearchResultsRefresh {
        var searchTerm: String = ""
        var resultsCount: Int = 0
        var searchType: SearchType = SearchType.SEARCH_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> searchTerm = ProtoAdapter.STRING.decode(reader)
            2 -> resultsCount = ProtoAdapter.INT32.decode(reader)
            // An unknown enum number is not dropped: it is saved under tag 3 as a varint in
            // unknownFields, and searchType keeps its earlier value.
            3 -> try {
              searchType = SearchType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchResultsRefresh(
          searchTerm = searchTerm,
          resultsCount = resultsCount,
          searchType = searchType,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; term, count and type stay as they were.
      public override fun redact(`value`: SearchResultsRefresh): SearchResultsRefresh =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<SearchResultsRefresh> = AndroidMessage.newCreator(ADAPTER)
  }
}
