/*
 * Holds one statistic entry as an immutable Wire protobuf message that also serves as an Android
 * Parcelable. The entry has two team strings, a type, optional texts, an ordinal, a colour side, a
 * top flag and an optional group id. The companion ADAPTER does every conversion: encodedSize and
 * both encode methods skip fields still at their proto3 default, decode rebuilds an instance tag
 * by tag, and redact strips nested optional values. equals, hashCode, toString and copy cover the
 * same nine fields, so a new field must be added to each of them and to every adapter method in
 * tag order.
 */
package com.ixvavan

import android.os.Parcelable
import com.ixvavan.ColorSide.COLORSIDE_NONE
import com.ixvavan.StatisticType.STATISTICTYPE_BALL_POSSESSION
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each default equals the identity value the adapter tests for, so an instance built with no
 * arguments encodes to nothing but its unknownFields bytes.
 */
public class StatisticsData(
  team1: String = "",
  team2: String = "",
  type: StatisticType = STATISTICTYPE_BALL_POSSESSION,
  text: GenericText? = null,
  ordinal: Int = 0,
  colorSide: ColorSide = COLORSIDE_NONE,
  groupText: GenericText? = null,
  topStats: Boolean = false,
  groupId: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StatisticsData, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means an empty string is never written, and decoding a missing tag yields ""
   * again, so absent and empty cannot be told apart.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val team1: String = team1

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val team2: String = team2

  /**
   * The default enum constant is the identity value and is never put on the wire.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.StatisticType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val type: StatisticType = type

  /**
   * For a nested message the identity is null, so only a non-null text is written.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val text: GenericText? = text

  /**
   * An ordinal of 0 is skipped when encoding and comes back as 0 on decode.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val ordinal: Int = ordinal

  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.ColorSide#ADAPTER",
    jsonName = "colorSide",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val colorSide: ColorSide = colorSide

  @field:WireField(
    tag = 7,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    jsonName = "groupText",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val groupText: GenericText? = groupText

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "topStats",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val topStats: Boolean = topStats

  /**
   * There is no OMIT_IDENTITY label and the INT32_VALUE wrapper is used, so null means absent
   * while 0 is still written, unlike ordinal.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "groupId",
    schemaIndex = 8,
  )
  public val groupId: Int? = groupId

  /**
   * Calling this always throws AssertionError, so changes go through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two messages with equal known fields but different
   * retained unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StatisticsData) return false
    if (unknownFields != other.unknownFields) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    if (type != other.type) return false
    if (text != other.text) return false
    if (ordinal != other.ordinal) return false
    if (colorSide != other.colorSide) return false
    if (groupText != other.groupText) return false
    if (topStats != other.topStats) return false
    if (groupId != other.groupId) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A true
   * hash of 0 is simply recomputed on each call. Each step multiplies by 37 and adds the next
   * field's hash, with a null field adding 0. Caching is sound only because every field is a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + team1.hashCode()
      result = result * 37 + team2.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + ordinal.hashCode()
      result = result * 37 + colorSide.hashCode()
      result = result * 37 + (groupText?.hashCode() ?: 0)
      result = result * 37 + topStats.hashCode()
      result = result * 37 + (groupId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * String fields pass through sanitize, and nullable fields appear only when non-null. A default
   * instance lists team1, team2, type, ordinal, colorSide and topStats, but not text, groupText or
   * groupId.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """team1=${sanitize(team1)}"""
    result += """team2=${sanitize(team2)}"""
    result += """type=$type"""
    if (text != null) result += """text=$text"""
    result += """ordinal=$ordinal"""
    result += """colorSide=$colorSide"""
    if (groupText != null) result += """groupText=$groupText"""
    result += """topStats=$topStats"""
    if (groupId != null) result += """groupId=$groupId"""
    return result.joinToString(prefix = "StatisticsData{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields carries over unless it is replaced, which is why redact passes ByteString.EMPTY
   * explicitly.
   */
  public fun copy(
    team1: String = this.team1,
    team2: String = this.team2,
    type: StatisticType = this.type,
    text: GenericText? = this.text,
    ordinal: Int = this.ordinal,
    colorSide: ColorSide = this.colorSide,
    groupText: GenericText? = this.groupText,
    topStats: Boolean = this.topStats,
    groupId: Int? = this.groupId,
    unknownFields: ByteString = this.unknownFields,
  ): StatisticsData = StatisticsData(team1, team2, type, text, ordinal, colorSide, groupText,
      topStats, groupId, unknownFields)

  public companion object {
    // @JvmField exposes this as a static field so Java callers and the WireField adapter strings
    // can reach StatisticsData#ADAPTER. LENGTH_DELIMITED is the wire type used when this message
    // is nested in another.
    @JvmField
    public val ADAPTER: ProtoAdapter<StatisticsData> = object : ProtoAdapter<StatisticsData>(
      FieldEncoding.LENGTH_DELIMITED, 
      StatisticsData::class, 
      "type.googleapis.com/StatisticsData", 
      PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // The skip conditions must match both encode methods exactly, or a length prefix written for
      // an enclosing message would be wrong. For example, with only team1 = "ab" set, the size is
      // one key byte, one length byte and two data bytes, 4 in all.
      override fun encodedSize(value: StatisticsData): Int {
        var size = value.unknownFields.size
        if (value.team1 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.team1)
        if (value.team2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.team2)
        if (value.type != STATISTICTYPE_BALL_POSSESSION) size +=
            StatisticType.ADAPTER.encodedSizeWithTag(3, value.type)
        if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(4, value.text)
        if (value.ordinal != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.ordinal)
        if (value.colorSide != COLORSIDE_NONE) size += ColorSide.ADAPTER.encodedSizeWithTag(6,
            value.colorSide)
        if (value.groupText != null) size += GenericText.ADAPTER.encodedSizeWithTag(7,
            value.groupText)
        if (value.topStats) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.topStats)
        if (value.groupId != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(9, value.groupId)
        return size
      }

      // Fields are written in ascending tag order, and any retained unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, value: StatisticsData) {
        if (value.team1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team1)
        if (value.team2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team2)
        if (value.type != STATISTICTYPE_BALL_POSSESSION) StatisticType.ADAPTER.encodeWithTag(writer,
            3, value.type)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.text)
        if (value.ordinal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal)
        if (value.colorSide != COLORSIDE_NONE) ColorSide.ADAPTER.encodeWithTag(writer, 6,
            value.colorSide)
        if (value.groupText != null) GenericText.ADAPTER.encodeWithTag(writer, 7, value.groupText)
        if (value.topStats) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.topStats)
        if (value.groupId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 9, value.groupId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
      // opposite order: unknownFields first, then tag 9 down to tag 1. That yields the same byte
      // layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: StatisticsData) {
        writer.writeBytes(value.unknownFields)
        if (value.groupId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 9, value.groupId)
        if (value.topStats) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.topStats)
        if (value.groupText != null) GenericText.ADAPTER.encodeWithTag(writer, 7, value.groupText)
        if (value.colorSide != COLORSIDE_NONE) ColorSide.ADAPTER.encodeWithTag(writer, 6,
            value.colorSide)
        if (value.ordinal != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ordinal)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.text)
        if (value.type != STATISTICTYPE_BALL_POSSESSION) StatisticType.ADAPTER.encodeWithTag(writer,
            3, value.type)
        if (value.team2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team2)
        if (value.team1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team1)
      }

      // Each local starts at its default, so a tag missing from the input leaves that default in
      // place. A tag that appears twice overwrites the earlier value.
      override fun decode(reader: ProtoReader): StatisticsData {
        var team1: String = ""
        var team2: String = ""
        var type: StatisticType = STATISTICTYPE_BALL_POSSESSION
        var text: GenericText? = null
        var ordinal: Int = 0
        var colorSide: ColorSide = COLORSIDE_NONE
        var groupText: GenericText? = null
        var topStats: Boolean = false
        var groupId: Int? = null
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField, which
        // become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team1 = ProtoAdapter.STRING.decode(reader)
            2 -> team2 = ProtoAdapter.STRING.decode(reader)
            // An enum number this build does not know leaves type at its default. The raw number
            // is kept as an unknown varint under tag 3, so re-encoding still emits it.
            3 -> try {
              type = StatisticType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> text = GenericText.ADAPTER.decode(reader)
            5 -> ordinal = ProtoAdapter.INT32.decode(reader)
            // This uses the same fallback as tag 3: an unrecognised side number is kept as an
            // unknown varint, and colorSide stays COLORSIDE_NONE.
            6 -> try {
              colorSide = ColorSide.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> groupText = GenericText.ADAPTER.decode(reader)
            8 -> topStats = ProtoAdapter.BOOL.decode(reader)
            9 -> groupId = ProtoAdapter.INT32_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StatisticsData(
          team1 = team1,
          team2 = team2,
          type = type,
          text = text,
          ordinal = ordinal,
          colorSide = colorSide,
          groupText = groupText,
          topStats = topStats,
          groupId = groupId,
          unknownFields = unknownFields
        )
      }

      // text and groupText are replaced by their own redacted forms, groupId goes through the
      // wrapper's redact, and unknownFields is dropped. team1, team2, type, ordinal, colorSide and
      // topStats come through unchanged.
      override fun redact(value: StatisticsData): StatisticsData = value.copy(
        text = value.text?.let(GenericText.ADAPTER::redact),
        groupText = value.groupText?.let(GenericText.ADAPTER::redact),
        groupId = value.groupId?.let(ProtoAdapter.INT32_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This fixes the Java serialization version for the message class.
    private const val serialVersionUID: Long = 0L

    // Android looks up a static CREATOR field on Parcelable classes, and @JvmField provides that
    // field. The creator is built from ADAPTER, so parcelling reuses the same protobuf encoding
    // and decoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<StatisticsData> = AndroidMessage.newCreator(ADAPTER)
  }
}
