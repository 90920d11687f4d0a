/*
 * Holds one soccer standings group as a proto3 protobuf message: two string fields (id and name),
 * two repeated message lists (header groups and standings rows), and the unknown fields saved from
 * decoding. The constructor stores immutable copies of the lists, and equals, hashCode and
 * toString all read the same fields. The companion ADAPTER turns messages into wire bytes and
 * back, and sizes and redacts them. CREATOR lets Android parcel the message through that same
 * adapter.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every parameter defaults to its proto3 zero value: an empty string or an empty list. The adapter
 * leaves those values out when encoding, so a default instance encodes to nothing beyond its
 * unknown fields.
 */
public class StandingsGroupLive(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  public val id: String = "",
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
  )
  public val name: String = "",
  headersTotal: List<HeadersGroup> = emptyList(),
  rowsTotal: List<StandingsRow> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StandingsGroupLive, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 3,
      adapter = "com.peldeto.proto.soccer.HeadersGroup#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "headersTotal",
      schemaIndex = 2
  )
  /**
   * The constructor argument is copied into an immutable list. Later changes to the list the
   * caller passed in cannot alter this message; the string gives the field name for the copy.
   */
  public val headersTotal: List<HeadersGroup> = immutableCopyOf("headers_total", headersTotal)

  @field:WireField(
      tag = 4,
      adapter = "com.peldeto.proto.soccer.StandingsRow#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "rowsTotal",
      schemaIndex = 3
  )
  public val rowsTotal: List<StandingsRow> = immutableCopyOf("rows_total", rowsTotal)

  /**
   * Always throws, so the only way to get a changed instance is copy().
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StandingsGroupLive) return false
    // Unknown fields take part in equality. Two messages with the same known fields but different
    // saved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (headersTotal != other.headersTotal) return false
    if (rowsTotal != other.rowsTotal) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means it has not been computed yet. A hash
    // that really comes out as zero is therefore recomputed on every call. Each field is folded in
    // with a multiplier of 37, so the order of fields changes the result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + headersTotal.hashCode()
      result = result * 37 + rowsTotal.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // id and name always appear, even when empty, but the two lists appear only when they are
    // non-empty.
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    if (headersTotal.isNotEmpty()) result += """headersTotal=$headersTotal"""
    if (rowsTotal.isNotEmpty()) result += """rowsTotal=$rowsTotal"""
    return result.joinToString(prefix = "StandingsGroupLive{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    name: String = this.name,
    headersTotal: List<HeadersGroup> = this.headersTotal,
    rowsTotal: List<StandingsRow> = this.rowsTotal,
    unknownFields: ByteString = this.unknownFields
  ): StandingsGroupLive = StandingsGroupLive(id, name, headersTotal, rowsTotal, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StandingsGroupLive> = object :
        ProtoAdapter<StandingsGroupLive>(
      FieldEncoding.LENGTH_DELIMITED, 
      StandingsGroupLive::class, 
      "type.googleapis.com/soccer.StandingsGroupLive", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must mirror both encode methods exactly. Empty strings add no bytes, and a repeated field
      // adds nothing when its list is empty.
      override fun encodedSize(`value`: StandingsGroupLive): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += HeadersGroup.ADAPTER.asRepeated().encodedSizeWithTag(3, value.headersTotal)
        size += StandingsRow.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rowsTotal)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StandingsGroupLive) {
        // Writes fields in ascending tag order and puts the unknown bytes last.
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        HeadersGroup.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.headersTotal)
        StandingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rowsTotal)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: StandingsGroupLive) {
        // A reverse writer fills its buffer from the end, so the steps run in the opposite order.
        // The finished bytes come out in the same order as the forward encoder's.
        writer.writeBytes(value.unknownFields)
        StandingsRow.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rowsTotal)
        HeadersGroup.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.headersTotal)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): StandingsGroupLive {
        // If a string tag appears more than once, the last value wins. Tags 3 and 4 append one
        // element per occurrence. forEachTag returns the bytes of any tag not listed here as
        // unknownFields.
        var id: String = ""
        var name: String = ""
        val headersTotal = mutableListOf<HeadersGroup>()
        val rowsTotal = mutableListOf<StandingsRow>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> headersTotal.add(HeadersGroup.ADAPTER.decode(reader))
            4 -> rowsTotal.add(StandingsRow.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StandingsGroupLive(
          id = id,
          name = name,
          headersTotal = headersTotal,
          rowsTotal = rowsTotal,
          unknownFields = unknownFields
        )
      }

      // Keeps id and name, redacts each nested header and row through its own adapter, and drops
      // the unknown fields.
      override fun redact(`value`: StandingsGroupLive): StandingsGroupLive = value.copy(
        headersTotal = value.headersTotal.redactElements(HeadersGroup.ADAPTER),
        rowsTotal = value.rowsTotal.redactElements(StandingsRow.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<StandingsGroupLive> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
