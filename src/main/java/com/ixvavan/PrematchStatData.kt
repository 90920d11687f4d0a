/*
 * Holds one pre-match statistic record as an immutable proto3 message, together with the Wire
 * adapter that sizes, writes, reads and redacts it. Encoding skips every field that equals its
 * default (empty string, zero, the UNKNOWN or NONE enum constant, null text), so a default
 * instance writes only its unknown-field bytes. Decoding starts from those same defaults and
 * overwrites them tag by tag. Unrecognized tags and enum numbers are kept as unknown-field bytes,
 * which encoding writes back out. The same adapter backs the Parcelable CREATOR, so a parcel
 * carries the protobuf encoding.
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
 * Each constructor default equals the identity value that OMIT_IDENTITY leaves off the wire, so a
 * field set to its default and a field absent from the input decode to equal objects.
 */
class PrematchStatData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val team1: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val team2: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.TeamStatsType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: TeamStatsType = TeamStatsType.TEAMSTATSTYPE_UNKNOWN,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val text: GenericText? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val ordinal: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.ColorSide#ADAPTER",
    jsonName = "colorSide",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val colorSide: ColorSide = ColorSide.COLORSIDE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PrematchStatData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed instance has to be made with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrematchStatData) return false
    // Preserved unknown bytes count toward equality: two records with identical known fields but
    // different unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    if (type != other.type) return false
    if (text != other.text) return false
    if (ordinal != other.ordinal) return false
    return colorSide == other.colorSide
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in super.hashCode, and 0 means not yet computed; a hash that happens to
    // come out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + team1.hashCode()
      result = result * 37 + team2.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + ordinal.hashCode()
      result = result * 37 + colorSide.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize before they are embedded in the text.
    result += """team1=${sanitize(team1)}"""
    result += """team2=${sanitize(team2)}"""
    result += """type=$type"""
    // Only text is omitted when unset; every other field is printed even when it holds its
    // default.
    if (text != null) result += """text=$text"""
    result += """ordinal=$ordinal"""
    result += """colorSide=$colorSide"""
    return result.joinToString(prefix = "PrematchStatData{", separator = ", ", postfix = "}")
  }

  /**
   * Unknown fields carry over unless they are overridden, which redact relies on to drop them.
   */
  fun copy(
    team1: String = this.team1,
    team2: String = this.team2,
    type: TeamStatsType = this.type,
    text: GenericText? = this.text,
    ordinal: Int = this.ordinal,
    colorSide: ColorSide = this.colorSide,
    unknownFields: ByteString = this.unknownFields,
  ): PrematchStatData = PrematchStatData(team1, team2, type, text, ordinal, colorSide, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrematchStatData> = object : ProtoAdapter<PrematchStatData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrematchStatData::class, 
      "type.googleapis.com/PrematchStatData", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: PrematchStatData): Int {
        // The result must match the byte count that encode writes, so it applies the same default
        // checks. For example, with team1 = "ab" and all else default, the size is a 1-byte key, a
        // 1-byte length and 2 bytes of text, giving 4.
        var size = value.unknownFields.size
        if (value.team1 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.team1)
        if (value.team2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.team2)
        if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) size +=
            TeamStatsType.ADAPTER.encodedSizeWithTag(3, value.type)
        if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(4, value.text)
        if (value.ordinal != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.ordinal)
        if (value.colorSide != ColorSide.COLORSIDE_NONE) size +=
            ColorSide.ADAPTER.encodedSizeWithTag(6, value.colorSide)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PrematchStatData) {
        if (value.team1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team1)
        if (value.team2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team2)
        if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) TeamStatsType.ADAPTER.encodeWithTag(
            writer, 3, value.type)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.text)
        if (value.ordinal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal)
        if (value.colorSide != ColorSide.COLORSIDE_NONE) ColorSide.ADAPTER.encodeWithTag(writer, 6,
            value.colorSide)
        // Unknown fields go after all known fields, keeping them at the end of the record.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PrematchStatData) {
        // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
        // reverse of the forward encoder. That produces the same layout: tag 1 first, unknown
        // bytes last.
        writer.writeBytes(value.unknownFields)
        if (value.colorSide != ColorSide.COLORSIDE_NONE) 
            ColorSide.ADAPTER.encodeWithTag(writer, 6, value.colorSide)
        if (value.ordinal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.text)
        if (value.type != TeamStatsType.TEAMSTATSTYPE_UNKNOWN) 
            TeamStatsType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.team2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team2)
        if (value.team1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team1)
      }

      override fun decode(reader: ProtoReader): PrematchStatData {
        var team1 = ""
        var team2 = ""
        var type: TeamStatsType = TeamStatsType.TEAMSTATSTYPE_UNKNOWN
        var text: GenericText? = null
        var ordinal = 0
        var colorSide: ColorSide = ColorSide.COLORSIDE_NONE
        // forEachTag hands each tag to this block and returns the bytes gathered by
        // addUnknownField and readUnknownField. When a tag repeats, the later value replaces the
        // earlier one, and this includes tag 4, which is reassigned rather than merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team1 = ProtoAdapter.STRING.decode(reader)
            2 -> team2 = ProtoAdapter.STRING.decode(reader)
            3 -> try {
                type = TeamStatsType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // A number with no TeamStatsType constant leaves type at its default but is kept
                // as a varint under tag 3, so re-encoding still emits it.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> text = GenericText.ADAPTER.decode(reader)
            5 -> ordinal = ProtoAdapter.INT32.decode(reader)
            6 -> try {
                colorSide = ColorSide.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Same treatment as tag 3: an unmatched ColorSide number is kept as an unknown
                // varint under tag 6.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PrematchStatData(
          team1 = team1,
          team2 = team2,
          type = type,
          text = text,
          ordinal = ordinal,
          colorSide = colorSide,
          unknownFields = unknownFields
        )
      }

      // Strips all unknown bytes and redacts the nested text through its own adapter; the scalar
      // and enum fields are copied unchanged.
      override fun redact(`value`: PrematchStatData): PrematchStatData = value.copy(
        text = value.text?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PrematchStatData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
