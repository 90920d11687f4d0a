/*
 * Holds one team stat as an immutable proto3 message with a stat type, an optional GenericText
 * name and a string value, and converts it to and from protobuf bytes. The companion ADAPTER does
 * all of the size calculation, encoding, decoding and redaction, and CREATOR reuses it, so a
 * Parcelable round trip goes through the same bytes. A field equal to its proto3 default is
 * skipped on write and restored on read, so a default field and an absent one cannot be told
 * apart. Tags the adapter does not know are kept in unknownFields and written back out unchanged.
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
import com.squareup.wire.internal.sanitize
import com.peldeto.proto.common.GenericText

/**
 * Team match stat.
 */
@Suppress("ACTUAL_WITHOUT_EXPECT")
public class TeamStat(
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
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val `value`: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamStat, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new message with any subset of fields replaced; unknownFields carries over by
   * default, so re-encoding a copy keeps the unrecognized tags.
   */
  public fun copy(
    type: TeamStatType = this.type,
    name: GenericText? = this.name,
    `value`: String = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): TeamStat = TeamStat(type, name, value, unknownFields)

  /**
   * Compares unknownFields as well, so two stats with equal known fields but different preserved
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamStat) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (name != other.name) return false
    if (value != other.value) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where 0 means not yet computed, so a message whose
   * hash really is 0 recomputes it on every call; each field is folded in with multiplier 37, and
   * a null name adds 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + value.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves out name when it is null and passes value through sanitize before printing; type and
   * value are printed even at their defaults.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    if (name != null) result += """name=$name"""
    result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "TeamStat{", separator = ", ", postfix = "}")
  }

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamStat> = object : ProtoAdapter<TeamStat>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamStat::class, 
      "type.googleapis.com/soccer.TeamStat",
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must skip exactly the fields that both encode methods skip, or a length prefix built from
      // this size would not match the bytes written; a stat with default type, null name and empty
      // value sizes to just its unknownFields length.
      public override fun encodedSize(`value`: TeamStat): Int {
        var size = value.unknownFields.size
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) size +=
            TeamStatType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.name)
        if (value.value != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value)
        return size
      }

      // Writes fields in ascending tag order and then appends the saved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TeamStat): Unit {
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) TeamStatType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        if (value.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so steps run in the opposite order here
      // to give the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamStat): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) TeamStatType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      // Every field starts at its proto3 default, so a tag missing from the input keeps that
      // default; a tag that appears twice keeps its last value.
      public override fun decode(reader: ProtoReader): TeamStat {
        var type: TeamStatType = TeamStatType.TEAMSTATTYPE_CORNER_KICKS
        var name: GenericText? = null
        var `value`: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number TeamStatType does not define is stored as a raw varint unknown field
            // instead of failing, so type stays unchanged while the number survives re-encoding.
            1 -> try {
              type = TeamStatType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> name = GenericText.ADAPTER.decode(reader)
            3 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamStat(
          type = type,
          name = name,
          `value` = value,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested name through its own adapter and drops unknownFields; type and value
      // are kept as they are.
      public override fun redact(`value`: TeamStat): TeamStat = value.copy(
        name = value.name?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels built by this creator carry the ADAPTER encoding of the message.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamStat> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
