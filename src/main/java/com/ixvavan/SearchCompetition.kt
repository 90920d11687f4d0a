/*
 * Models a competition search result as a proto3 message that nests a Category message at tag 4,
 * and converts it through the companion ADAPTER. Tag 4 is handed to Category.ADAPTER, so the
 * nested bytes are sized, written, read and redacted by that adapter. id and name are skipped at
 * their defaults, while sportId and category are skipped only when null.
 */
package com.ixvavan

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
 * sportId uses the plain INT32 adapter without OMIT_IDENTITY, which makes it an explicitly present
 * field. A sportId of 0 is written and reads back as 0, while null writes nothing.
 */
public class SearchCompetition(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 2,
  )
  public val sportId: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.Category#ADAPTER",
    schemaIndex = 3,
  )
  public val category: Category? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchCompetition, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchCompetition) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (sportId != other.sportId) return false
    if (category != other.category) return false
    return true
  }

  /**
   * The nested category contributes its own hashCode, or 0 when null, so the first hash of this
   * message also hashes the category.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (sportId?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * A set category is printed with its own toString inside this message's braces.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    if (sportId != null) result += """sportId=$sportId"""
    if (category != null) result += """category=$category"""
    return result.joinToString(prefix = "SearchCompetition{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Int = this.id,
    name: String = this.name,
    sportId: Int? = this.sportId,
    category: Category? = this.category,
    unknownFields: ByteString = this.unknownFields,
  ): SearchCompetition = SearchCompetition(id, name, sportId, category, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchCompetition> = object : ProtoAdapter<SearchCompetition>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchCompetition::class,
      "type.googleapis.com/ixvaVan.SearchCompetition",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // Example: id 12, name "Cup", sportId 0 and no category give 2 + 5 + 2 = 9 bytes plus the
      // unknown bytes. The sportId of 0 counts because only null is skipped. A set category adds
      // its tag, its length prefix and the size from Category.ADAPTER.
      public override fun encodedSize(`value`: SearchCompetition): Int {
        var size = value.unknownFields.size
        if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.sportId)
        size += Category.ADAPTER.encodedSizeWithTag(4, value.category)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SearchCompetition) {
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        Category.ADAPTER.encodeWithTag(writer, 4, value.category)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the message from its end, so the calls mirror the forward
      // encode, starting with the nested category.
      public override fun encode(writer: ReverseProtoWriter, `value`: SearchCompetition) {
        writer.writeBytes(value.unknownFields)
        Category.ADAPTER.encodeWithTag(writer, 4, value.category)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      // Missing tags leave sportId and category null. A second tag 4 replaces the first category
      // rather than merging into it.
      public override fun decode(reader: ProtoReader): SearchCompetition {
        var id: Int = 0
        var name: String = ""
        var sportId: Int? = null
        var category: Category? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> sportId = ProtoAdapter.INT32.decode(reader)
            4 -> category = Category.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchCompetition(
          id = id,
          name = name,
          sportId = sportId,
          category = category,
          unknownFields = unknownFields
        )
      }

      // The nested category is redacted by Category.ADAPTER as well, so its own rules apply inside
      // it; a null category stays null.
      public override fun redact(`value`: SearchCompetition): SearchCompetition = value.copy(
        category = value.category?.let(Category.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SearchCompetition> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
