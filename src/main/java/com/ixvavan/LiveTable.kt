/*
 * Holds one table snapshot: a TableType, a round number, ordered header texts and competitor rows,
 * as an immutable proto3 message with Wire. ADAPTER alone sizes, encodes, decodes and redacts it,
 * delegating each list element to the GenericText and TableCompetitor adapters and the type to
 * TableType's adapter. CREATOR parcels through the same adapter. Scalar fields at their defaults
 * are skipped on the wire, and an empty list writes nothing. Enum numbers this version does not
 * know, and unknown tags, are kept in unknownFields instead of being lost, but redact clears them.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * The headers and competitors parameters are copied into the properties below, so they are not
 * stored directly.
 */
public class LiveTable(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TableType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: TableType = TableType.TABLETYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val round: Int = 0,
  headers: List<GenericText> = emptyList(),
  competitors: List<TableCompetitor> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LiveTable, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * The field name is passed in so that any copy failure can name the list involved.
   */
  public val headers: List<GenericText> = immutableCopyOf("headers", headers)

  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.TableCompetitor#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val competitors: List<TableCompetitor> = immutableCopyOf("competitors", competitors)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order, so the same rows in a different order are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveTable) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (round != other.round) return false
    if (headers != other.headers) return false
    if (competitors != other.competitors) return false
    return true
  }

  /**
   * The hash is computed lazily with 0 meaning "not cached", as in LiveMinute. The lists feed in
   * their element-based hashes.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + round.hashCode()
      result = result * 37 + headers.hashCode()
      result = result * 37 + competitors.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * type and round are always shown, while the lists are shown only when they have at least one
   * element.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "type=$type"
    result += "round=$round"
    if (headers.isNotEmpty()) result += "headers=$headers"
    if (competitors.isNotEmpty()) result += "competitors=$competitors"
    return result.joinToString(prefix = "LiveTable{", separator = ", ", postfix = "}")
  }

  /**
   * Lists passed here go through the same copying in the constructor as in normal construction.
   */
  public fun copy(
    type: TableType = this.type,
    round: Int = this.round,
    headers: List<GenericText> = this.headers,
    competitors: List<TableCompetitor> = this.competitors,
    unknownFields: ByteString = this.unknownFields,
  ): LiveTable = LiveTable(type, round, headers, competitors, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveTable> = object : ProtoAdapter<LiveTable>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveTable::class, 
      "type.googleapis.com/LiveTable", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // A repeated field costs one key plus a length prefix per element. Three headers therefore
      // count three tag-3 records, and an empty list adds 0.
      override fun encodedSize(`value`: LiveTable): Int {
        var size = value.unknownFields.size
        if (value.type != TableType.TABLETYPE_UNKNOWN) size += TableType.ADAPTER.encodedSizeWithTag(1,
            value.type)
        if (value.round != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.round)
        size += GenericText.ADAPTER.asRepeated().encodedSizeWithTag(3, value.headers)
        size += TableCompetitor.ADAPTER.asRepeated().encodedSizeWithTag(4, value.competitors)
        return size
      }

      // Each list element becomes its own tag-3 or tag-4 record, written in list order so decode
      // rebuilds the same order.
      override fun encode(writer: ProtoWriter, `value`: LiveTable) {
        if (value.type != TableType.TABLETYPE_UNKNOWN) TableType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.round != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.round)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.headers)
        TableCompetitor.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.competitors)
        writer.writeBytes(value.unknownFields)
      }

      // Competitors are written before headers here because this writer prepends, which yields
      // headers first in the final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: LiveTable) {
        writer.writeBytes(value.unknownFields)
        TableCompetitor.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.competitors)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.headers)
        if (value.round != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.round)
        if (value.type != TableType.TABLETYPE_UNKNOWN) TableType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      // Lists collect each tag-3 and tag-4 record as it arrives. Records for one list may be split
      // up by other tags and still append in order.
      override fun decode(reader: ProtoReader): LiveTable {
        var type: TableType = TableType.TABLETYPE_UNKNOWN
        var round: Int = 0
        val headers = mutableListOf<GenericText>()
        val competitors = mutableListOf<TableCompetitor>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number missing from TableType leaves type at TABLETYPE_UNKNOWN. The raw
            // number is saved as a varint unknown field, so re-encoding still carries it.
            1 -> try {
              type = TableType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> round = ProtoAdapter.INT32.decode(reader)
            3 -> headers.add(GenericText.ADAPTER.decode(reader))
            4 -> competitors.add(TableCompetitor.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveTable(
          type = type,
          round = round,
          headers = headers,
          competitors = competitors,
          unknownFields = unknownFields
        )
      }

      // type and round are kept as they are, and each header and competitor is redacted by its own
      // adapter.
      override fun redact(`value`: LiveTable): LiveTable = value.copy(
        headers = value.headers.redactElements(GenericText.ADAPTER),
        competitors = value.competitors.redactElements(TableCompetitor.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Android parcels go through ADAPTER, so a parcel holds the same bytes as a normal encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<LiveTable> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
