/*
 * Holds a protobuf message that pairs an optional team with a list of tables, using Wire's Android
 * message base so it can be encoded, decoded, redacted and sent through an Android Parcel. The
 * companion ADAPTER does all the wire work: it writes field 1 only when a team is set, writes
 * field 2 once per table, and keeps unrecognized tags as raw bytes that are written back out
 * unchanged. Equality and hashing cover both fields plus those unknown bytes, and the hash is
 * cached after the first computation. CREATOR reads and writes parcels through the same adapter.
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

class TablesByTeam(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val team: TeamShort? = null,
  tables: List<Table> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TablesByTeam, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.Table#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The caller's list is copied into an immutable list, so later changes to the passed list do not
   * alter this message.
   */
  public val tables: List<Table> = immutableCopyOf("tables", tables)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers use copy instead, so this always throws AssertionError.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    team: TeamShort? = this.team,
    tables: List<Table> = this.tables,
    unknownFields: ByteString = this.unknownFields,
  ): TablesByTeam = TablesByTeam(team, tables, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TablesByTeam) return false
    // Two messages with the same team and tables but different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (tables != other.tables) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet. For an empty message the
    // result is hash(empty bytes)*37*37 + 0*37 + 1, because an empty list hashes to 1.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + tables.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (team != null) result += """team=$team"""
    // Fields left at their defaults are omitted, so an empty message prints as TablesByTeam{}.
    if (tables.isNotEmpty()) result += """tables=$tables"""
    return result.joinToString(prefix = "TablesByTeam{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TablesByTeam> = object : ProtoAdapter<TablesByTeam>(
      FieldEncoding.LENGTH_DELIMITED, 
      TablesByTeam::class, 
      "type.googleapis.com/TablesByTeam", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: TablesByTeam): Int {
        var size = value.unknownFields.size
        if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
        // The repeated size is the sum of each tagged entry, so an empty list adds 0 bytes.
        size += Table.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tables)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TablesByTeam): Unit {
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
        Table.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tables)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in reverse order
      // to produce the same byte layout as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: TablesByTeam): Unit {
        writer.writeBytes(value.unknownFields)
        Table.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tables)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      public override fun decode(reader: ProtoReader): TablesByTeam {
        var team: TeamShort? = null
        val tables = mutableListOf<Table>()
        // The reader returns the bytes of every unrecognized tag. A repeated tag 1 keeps the last
        // team read, and each tag 2 appends one table.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team = TeamShort.ADAPTER.decode(reader)
            2 -> tables.add(Table.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TablesByTeam(
          team = team,
          tables = tables,
          unknownFields = unknownFields
        )
      }

      // Each nested value is redacted by its own adapter. Unknown fields are dropped because their
      // contents cannot be inspected.
      public override fun redact(`value`: TablesByTeam): TablesByTeam = value.copy(
        team = value.team?.let(TeamShort.ADAPTER::redact),
        tables = value.tables.redactElements(Table.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<TablesByTeam> = AndroidMessage.newCreator<TablesByTeam>(ADAPTER)
  }
}
