/*
 * Holds one ranked team statistic (a type, an optional display name, a list of text values and an
 * optional rank) and converts it to and from protobuf bytes and Android parcels. The companion
 * ADAPTER handles sizing, forward and reverse encoding, decoding and redaction, and CREATOR
 * parcels the message through that same adapter. equals, hashCode and toString all cover the four
 * fields. Equality and hashing also include unknown fields, so tags this class does not recognise
 * survive a decode and re-encode round trip.
 */
package com.peldeto.proto.soccer

import okio.ByteString as UnknownFields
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
import com.peldeto.proto.common.GenericText

class TeamStatRank(
    @field:WireField(tag = 1, adapter = "com.peldeto.proto.soccer.TeamStatType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val type: TeamStatType = com.peldeto.proto.soccer.TeamStatType.TEAMSTATTYPE_CORNER_KICKS,
    @field:WireField(tag = 2, adapter = "com.peldeto.proto.common.GenericText#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val name: GenericText? = null,
    values: List<GenericText> = emptyList(),
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE", schemaIndex = 3)
    val rank: Int? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TeamStatRank, Nothing>(ADAPTER, unknownFields) {
  /**
   * Stores an unmodifiable copy, so later changes to the caller's list do not show through. An
   * empty list writes nothing for tag 3.
   */
  @field:WireField(tag = 3, adapter = "com.peldeto.proto.common.GenericText#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 2)
  val values: List<GenericText> = immutableCopyOf("values", values)

  /**
   * Calling this always throws; build changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamStatRank) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (name != other.name) return false
    if (values != other.values) return false
    if (rank != other.rank) return false
    return true
  }

  public override fun hashCode(): Int {
    // A stored 0 means not yet computed. A message whose hash really works out to 0 is recomputed
    // on every call, which gives the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + values.hashCode()
      result = result * 37 + (rank?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // type is always printed because it is never null; the other fields appear only when set or
    // non-empty.
    result += """type=$type"""
    if (name != null) result += """name=$name"""
    if (values.isNotEmpty()) result += """values=$values"""
    if (rank != null) result += """rank=$rank"""
    return result.joinToString(prefix = "TeamStatRank{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: TeamStatType = this.type,
    name: GenericText? = this.name,
    values: List<GenericText> = this.values,
    rank: Int? = this.rank,
    unknownFields: UnknownFields = this.unknownFields,
  ): TeamStatRank = TeamStatRank(type, name, values, rank, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamStatRank> = object : ProtoAdapter<TeamStatRank>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamStatRank::class, 
      "type.googleapis.com/soccer.TeamStatRank", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(value: TeamStatRank): Int {
        var size = value.unknownFields.size
        // type is skipped when it equals the default. Decode then restores that same default, so
        // an explicit TEAMSTATTYPE_CORNER_KICKS and an absent type read back identically. This
        // check must match the one in both encode methods, or the computed size and the written
        // bytes disagree.
        if (value.type != com.peldeto.proto.soccer.TeamStatType.TEAMSTATTYPE_CORNER_KICKS) size += TeamStatType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.name)
        size += GenericText.ADAPTER.asRepeated().encodedSizeWithTag(3, value.values)
        // rank travels as an Int32Value wrapper, so null (absent) differs from 0. For example,
        // rank 5 costs 4 bytes: one key byte for tag 4, one length byte, and two bytes for the
        // wrapper's inner field.
        if (value.rank != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4, value.rank)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TeamStatRank) {
        if (value.type != com.peldeto.proto.soccer.TeamStatType.TEAMSTATTYPE_CORNER_KICKS) TeamStatType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.values)
        if (value.rank != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.rank)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end. Fields are therefore written last-to-first,
      // and unknown fields first, so the final byte order matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamStatRank) {
        writer.writeBytes(value.unknownFields)
        if (value.rank != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.rank)
        GenericText.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.values)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        if (value.type != com.peldeto.proto.soccer.TeamStatType.TEAMSTATTYPE_CORNER_KICKS) TeamStatType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): TeamStatRank {
        var type: TeamStatType = com.peldeto.proto.soccer.TeamStatType.TEAMSTATTYPE_CORNER_KICKS
        var name: GenericText? = null
        val values = mutableListOf<GenericText>()
        var rank: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this build does not know is kept as a varint unknown field instead of
            // failing. type keeps its default, and re-encoding still emits the original number.
            1 -> try {
              type = TeamStatType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> name = GenericText.ADAPTER.decode(reader)
            // Each tag-3 occurrence appends one element, so wire order is list order. A later tag
            // 2 or 4 replaces the earlier value.
            3 -> values.add(GenericText.ADAPTER.decode(reader))
            4 -> rank = ProtoAdapter.INT32_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamStatRank(
          type = type,
          name = name,
          values = values,
          rank = rank,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps type, redacts name, each value and rank through their own adapters, and
      // drops unknown fields entirely.
      public override fun redact(`value`: TeamStatRank): TeamStatRank = value.copy(
        name = value.name?.let(GenericText.ADAPTER::redact),
        values = value.values.redactElements(GenericText.ADAPTER),
        rank = value.rank?.let(ProtoAdapter.INT32_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels by serialising through ADAPTER, so the parcel round trip follows the same rules as
    // the wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamStatRank> = AndroidMessage.newCreator(ADAPTER)
  }
}
