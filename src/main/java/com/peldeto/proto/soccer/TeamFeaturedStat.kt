/*
 * Holds one featured team statistic as a proto3 message: a TeamStatType plus optional GenericText
 * name and value, converted to and from bytes by the Wire ProtoAdapter in the companion.
 * encodedSize, both encode overloads and decode must agree on tags 1 to 3 and on leaving out type
 * when it equals TEAMSTATTYPE_CORNER_KICKS. Parcelable support and redaction both go through that
 * same ADAPTER. Tags the adapter cannot read are kept in unknownFields, so they survive a decode
 * followed by a re-encode.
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
import com.peldeto.proto.common.GenericText

/**
 * The type default is the proto3 identity value, so a decoded message with no tag 1 and one built
 * with no arguments have the same type.
 */
class TeamFeaturedStat(
  @field:[WireField(tag = 1, adapter = "com.peldeto.proto.soccer.TeamStatType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)]
  public val type: TeamStatType = TeamStatType.TEAMSTATTYPE_CORNER_KICKS,
  name: GenericText? = null,
  value: GenericText? = null,
  unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : com.squareup.wire.AndroidMessage<TeamFeaturedStat, Nothing>(ADAPTER, unknownFields) {
  @field:[WireField(tag = 2, adapter = "com.peldeto.proto.common.GenericText#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)]
  public val name: GenericText? = name

  @field:[WireField(tag = 3, adapter = "com.peldeto.proto.common.GenericText#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)]
  public val value: GenericText? = value

  /**
   * Always throws; build instances through the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamFeaturedStat) return false
    // Two messages with equal fields but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (name != other.name) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call. Each field is folded in as result*37 + hash: an
    // unknown-fields hash of 0 and a type hash of 5 give 5 before name is added.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (value?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // type is always printed because it can never be null; name and value appear only when set.
    result += """type=$type"""
    if (name != null) result += """name=$name"""
    if (value != null) result += """value=$value"""
    return result.joinToString(prefix = "TeamFeaturedStat{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance; the name and value objects are passed by reference and shared with the
   * original.
   */
  public fun copy(
    type: TeamStatType = this.type,
    name: GenericText? = this.name,
    value: GenericText? = this.value,
    unknownFields: okio.ByteString = this.unknownFields
  ): TeamFeaturedStat = TeamFeaturedStat(type, name, value, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamFeaturedStat> = object : ProtoAdapter<TeamFeaturedStat>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamFeaturedStat::class, 
      "type.googleapis.com/soccer.TeamFeaturedStat", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must equal the byte count that encode produces, so any field skipped here must also be
      // skipped there.
      override fun encodedSize(`value`: TeamFeaturedStat): Int {
        var size = value.unknownFields.size
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) size += TeamStatType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.name != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.name)
        if (value.value != null) size += GenericText.ADAPTER.encodedSizeWithTag(3, value.value)
        return size
      }

      // Writes the fields in ascending tag order, then appends the preserved unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: TeamFeaturedStat) {
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) TeamStatType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        if (value.value != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing in the opposite order gives
      // the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TeamFeaturedStat) {
        writer.writeBytes(value.unknownFields)
        if (value.value != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.value)
        if (value.name != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        if (value.type != TeamStatType.TEAMSTATTYPE_CORNER_KICKS) TeamStatType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): TeamFeaturedStat {
        var type: TeamStatType = TeamStatType.TEAMSTATTYPE_CORNER_KICKS
        var name: GenericText? = null
        var value: GenericText? = null
        // Starts from the defaults, so an absent tag leaves its field unchanged; if a tag repeats,
        // the last occurrence wins. forEachTag returns the bytes of every tag sent to the
        // unknown-field calls.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = TeamStatType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant is kept as a varint unknown field. type
              // stays at its default, but re-encoding still writes the original number.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> name = GenericText.ADAPTER.decode(reader)
            3 -> value = GenericText.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamFeaturedStat(
          type = type,
          name = name,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Redacts name and value recursively and drops the unknown bytes; type is kept as it is.
      override fun redact(`value`: TeamFeaturedStat): TeamFeaturedStat = value.copy(
        name = value.name?.let(GenericText.ADAPTER::redact),
        value = value.value?.let(GenericText.ADAPTER::redact),
        unknownFields = okio.ByteString.EMPTY
      )
    }

    // Parcels are written and read using ADAPTER's byte encoding of this message.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamFeaturedStat> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
