/*
 * Statistic is an immutable proto3 message pairing a StatisticType with two team strings, an
 * optional GenericText and a Side, and it keeps any tags it does not recognize as raw
 * unknownFields bytes. Its companion ADAPTER sizes, encodes, decodes and redacts instances, and
 * CREATOR is built from that same adapter. On encode, a field holding its default
 * (STATISTICTYPE_UNKNOWN, "", null, SIDE_NONE) is skipped, and decode starts from those defaults,
 * so a default value and an absent field read back the same. copy is the only way to derive a
 * changed instance.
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
import com.squareup.wire.`internal`.sanitize
import com.peldeto.proto.common.GenericText
import com.peldeto.proto.common.Side
import okio.ByteString

/**
 * Every field is marked OMIT_IDENTITY, matching the adapter's skip-if-default checks;
 * unknownFields is handed to the base class so unread tags survive a decode/encode round trip.
 */
class Statistic(
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.soccer.StatisticType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val type: StatisticType = StatisticType.STATISTICTYPE_UNKNOWN,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val team1: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val team2: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.peldeto.proto.common.GenericText#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val text: GenericText? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.peldeto.proto.common.Side#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "colorSide",
        schemaIndex = 4,
    )
    val colorSide: Side = Side.SIDE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Statistic, Nothing>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields over unless told otherwise; redact relies on passing ByteString.EMPTY
   * here to drop them.
   */
  fun copy(
    type: StatisticType = this.type,
    team1: String = this.team1,
    team2: String = this.team2,
    text: GenericText? = this.text,
    colorSide: Side = this.colorSide,
    unknownFields: ByteString = this.unknownFields,
  ): Statistic = Statistic(type, team1, team2, text, colorSide, unknownFields)

  /**
   * Always throws, so callers must use copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Statistic) return false
    // Unknown bytes take part in equality: two messages with identical visible fields but
    // different unread tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    if (text != other.text) return false
    if (colorSide != other.colorSide) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning "not computed"; a hash that
    // really is 0 is just recomputed each call, and the cache stays valid because every property
    // is val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + team1.hashCode()
      result = result * 37 + team2.hashCode()
      // A null text contributes 0, so null and an object whose hash is 0 hash alike.
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + colorSide.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Team strings go through sanitize, text appears only when set, and unknownFields is never
    // printed.
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """team1=${sanitize(team1)}"""
    result += """team2=${sanitize(team2)}"""
    if (text != null) result += """text=$text"""
    result += """colorSide=$colorSide"""
    return result.joinToString(prefix = "Statistic{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Statistic> = object : ProtoAdapter<Statistic>(
      FieldEncoding.LENGTH_DELIMITED, 
      Statistic::class, 
      "type.googleapis.com/soccer.Statistic", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must return exactly the byte count encode writes, so it uses the same skip conditions;
      // e.g. only team1 = "ab" gives a one-byte key, a one-byte length and two bytes of data, 4
      // bytes plus unknownFields.size.
      override fun encodedSize(value: Statistic): Int {
        var size = value.unknownFields.size
        if (value.type != StatisticType.STATISTICTYPE_UNKNOWN) size += StatisticType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.team1 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.team1)
        if (value.team2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.team2)
        if (value.text != null) size += GenericText.ADAPTER.encodedSizeWithTag(4, value.text)
        if (value.colorSide != Side.SIDE_NONE) size += Side.ADAPTER.encodedSizeWithTag(5, value.colorSide)
        return size
      }

      // Writes known tags in ascending order, then appends the preserved unknown bytes at the end.
      override fun encode(writer: ProtoWriter, value: Statistic) {
        if (value.type != StatisticType.STATISTICTYPE_UNKNOWN) StatisticType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.team1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team1)
        if (value.team2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.team2)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.text)
        if (value.colorSide != Side.SIDE_NONE) Side.ADAPTER.encodeWithTag(writer, 5, value.colorSide)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so the steps run in the opposite order
      // to produce the same layout as the forward encode, with unknown bytes still last.
      override fun encode(writer: ReverseProtoWriter, value: Statistic) {
        writer.writeBytes(value.unknownFields)
        if (value.colorSide != Side.SIDE_NONE) Side.ADAPTER.encodeWithTag(writer, 5, value.colorSide)
        if (value.text != null) GenericText.ADAPTER.encodeWithTag(writer, 4, value.text)
        if (value.team2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.team2)
        if (value.team1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.team1)
        if (value.type != StatisticType.STATISTICTYPE_UNKNOWN) StatisticType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): Statistic {
        var type: StatisticType = StatisticType.STATISTICTYPE_UNKNOWN
        var team1: String = ""
        var team2: String = ""
        var text: GenericText? = null
        var colorSide: Side = Side.SIDE_NONE
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField; if a tag
        // repeats, the plain assignments below let the last occurrence win, including for text.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              type = StatisticType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no constant is kept as an unknown varint under tag 1, so
              // re-encoding preserves it while type stays STATISTICTYPE_UNKNOWN.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> team1 = ProtoAdapter.STRING.decode(reader)
            3 -> team2 = ProtoAdapter.STRING.decode(reader)
            4 -> text = GenericText.ADAPTER.decode(reader)
            5 -> try {
              colorSide = Side.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Same handling for an unrecognized Side number under tag 5.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Statistic(
          type = type,
          team1 = team1,
          team2 = team2,
          text = text,
          colorSide = colorSide,
          unknownFields = unknownFields
        )
      }

      // Only text is redacted recursively and unknown bytes are dropped; type, team1, team2 and
      // colorSide are kept as they are.
      override fun redact(value: Statistic): Statistic = value.copy(
        text = value.text?.let(GenericText.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built from ADAPTER, so parcel reading shares the adapter's decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Statistic> = AndroidMessage.Companion.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
