/*
 * Pairs a TeamStatType with an optional GenericText name as an immutable proto3 message, matching
 * TeamStat's tags 1 and 2 without its value field. The companion ADAPTER computes sizes, encodes,
 * decodes and redacts, and CREATOR wraps that adapter for Parcelable use. A type equal to
 * TEAMSTATTYPE_CORNER_KICKS or a null name is not written, and decoding restores those defaults
 * when the tags are absent. Unrecognized tags travel through unknownFields in both directions.
 */
package com.peldeto.proto.soccer

import okio.ByteString

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.peldeto.proto.common.GenericText

/**
 * Reference name of team stats.
 */
@Suppress("ACTUAL_WITHOUT_EXPECT")
public class TeamStatName(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.TeamStatType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: TeamStatType = TeamStatType.TEAMSTATTYPE_CORNER_KICKS,
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: GenericText? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamStatName, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds a replacement instance; omitted arguments take the current values, unknownFields
   * included.
   */
  public fun copy(
    type: TeamStatType = this.type,
    name: GenericText? = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): TeamStatName = TeamStatName(type, name, unknownFields)

  /**
   * Equality also requires identical unknownFields bytes, not only the same type and name.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamStatName) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (name != other.name) return false
    return true
  }

  /**
   * The hash is stored in the base class field once computed; a computed result of 0 is
   * indistinguishable from the unset state, so it is then recalculated on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The type always appears, while name is printed only when present.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    if (name != null) result += """name=$name"""
    return result.joinToString(prefix = "TeamStatName{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamStatName> = object :
        ProtoAdapter<TeamStatName>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamStatName::class, 
      "type.googleapis.com/soccer.TeamStatName", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Mirrors the skip rules of both encode methods; for example a name-only message with the
      // default type sizes to the tag-2 entry plus the unknown bytes.
      public override fun encodedSize(`value`: TeamStatName): Int {
        var size = value.unknownFields.size
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) size +=
            TeamStatType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.name)
        return size
      }

      // Emits tag 1 before tag 2, with preserved unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: TeamStatName): Unit {
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) TeamStatType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward steps backwards because this writer prepends, producing the same output
      // as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamStatName): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) TeamStatType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      // Absent tags leave the defaults set here in place.
      public override fun decode(reader: ProtoReader): TeamStatName {
        var type: TeamStatType = TeamStatType.TEAMSTATTYPE_CORNER_KICKS
        var name: GenericText? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognized enum number is kept as a varint unknown field, so decoding does not
            // fail and the number is written back on re-encode.
            1 -> try {
              type = TeamStatType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> name = GenericText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamStatName(
          type = type,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Keeps type, redacts the name through GenericText's adapter and discards unknownFields.
      public override fun redact(`value`: TeamStatName): TeamStatName = value.copy(
        name = value.name?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels written through this creator hold the ADAPTER bytes of the message.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamStatName> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
