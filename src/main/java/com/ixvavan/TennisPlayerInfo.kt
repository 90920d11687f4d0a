/*
 * Carries a tennis player's profile figures as a proto3 message in which every field is an
 * optional wrapper. An unset value (null) therefore stays distinct from 0 or an empty string
 * through encode and decode. The companion ADAPTER sizes, writes, reads and redacts the message;
 * the constructor hands it to AndroidMessage, and CREATOR builds parcelling on it. No field has an
 * identity check, so each set value is written even when zero. Unrecognised tags are kept in
 * unknownFields and appended after the known fields.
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
import okio.ByteString

/**
 * Each constructor argument defaults to null, which means the field is absent on the wire.
 */
public class TennisPlayerInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 0,
  )
  public val highestSinglesRanking: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val yearHighestSinglesRanking: String? = null,
  /** His current singles ranking (the tennis head-to-head's ranking row). */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 2,
  )
  public val ranking: Int? = null,
  /** His birth date, "yyyy-MM-dd" (the tennis head-to-head's age row). */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  public val birthDate: String? = null,
  /** His height in centimetres (the tennis head-to-head's height row). */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 4,
  )
  public val height: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TennisPlayerInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws an AssertionError; derive modified values with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TennisPlayerInfo) return false
    // Unknown fields are compared before any named field, so differing unrecognised bytes alone
    // make two records unequal.
    if (unknownFields != other.unknownFields) return false
    if (highestSinglesRanking != other.highestSinglesRanking) return false
    if (yearHighestSinglesRanking != other.yearHighestSinglesRanking) return false
    if (ranking != other.ranking) return false
    if (birthDate != other.birthDate) return false
    if (height != other.height) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Absent fields add 0. An Int hashes to itself, so ranking null and ranking 0 feed the same
      // term, and only equals tells them apart.
      result = result * 37 + (highestSinglesRanking?.hashCode() ?: 0)
      result = result * 37 + (yearHighestSinglesRanking?.hashCode() ?: 0)
      result = result * 37 + (ranking?.hashCode() ?: 0)
      result = result * 37 + (birthDate?.hashCode() ?: 0)
      result = result * 37 + (height?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are printed, so a record with nothing set prints as TennisPlayerInfo{}.
    if (highestSinglesRanking != null) result += """highestSinglesRanking=$highestSinglesRanking"""
    if (yearHighestSinglesRanking != null) result += """yearHighestSinglesRanking=$yearHighestSinglesRanking"""
    if (ranking != null) result += """ranking=$ranking"""
    if (birthDate != null) result += """birthDate=$birthDate"""
    if (height != null) result += """height=$height"""
    return result.joinToString(prefix = "TennisPlayerInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    highestSinglesRanking: Int? = this.highestSinglesRanking,
    yearHighestSinglesRanking: String? = this.yearHighestSinglesRanking,
    ranking: Int? = this.ranking,
    birthDate: String? = this.birthDate,
    height: Int? = this.height,
    unknownFields: ByteString = this.unknownFields,
  ): TennisPlayerInfo = TennisPlayerInfo(highestSinglesRanking, yearHighestSinglesRanking, ranking, birthDate, height, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TennisPlayerInfo> = object : ProtoAdapter<TennisPlayerInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      TennisPlayerInfo::class,
      "type.googleapis.com/ixvaVan.TennisPlayerInfo",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: TennisPlayerInfo): Int {
        var size = value.unknownFields.size
        // No field is guarded, and the wrapper adapter returns 0 for null. Ranking 0 still costs 2
        // bytes (a key plus an empty length). Ranking 5 costs 4 bytes: the key, the length, the
        // inner key and the value.
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(1, value.highestSinglesRanking)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.yearHighestSinglesRanking)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.ranking)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.birthDate)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(5, value.height)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TennisPlayerInfo) {
        // Writes tags 1 to 5 in ascending order, skipping only nulls, and then the preserved
        // unknown bytes.
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 1, value.highestSinglesRanking)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.yearHighestSinglesRanking)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.ranking)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.birthDate)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.height)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TennisPlayerInfo) {
        // Writes the same fields as the forward encode, in reverse, because this writer prepends;
        // the resulting bytes are the same.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.height)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.birthDate)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.ranking)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.yearHighestSinglesRanking)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 1, value.highestSinglesRanking)
      }

      public override fun decode(reader: ProtoReader): TennisPlayerInfo {
        var highestSinglesRanking: Int? = null
        var yearHighestSinglesRanking: String? = null
        var ranking: Int? = null
        var birthDate: String? = null
        var height: Int? = null
        // Each tag overwrites on repeat, so the last occurrence wins. A wrapper read with an empty
        // body decodes as 0 or an empty string, not as null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> highestSinglesRanking = ProtoAdapter.INT32_VALUE.decode(reader)
            2 -> yearHighestSinglesRanking = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> ranking = ProtoAdapter.INT32_VALUE.decode(reader)
            4 -> birthDate = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> height = ProtoAdapter.INT32_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TennisPlayerInfo(
          highestSinglesRanking = highestSinglesRanking,
          yearHighestSinglesRanking = yearHighestSinglesRanking,
          ranking = ranking,
          birthDate = birthDate,
          height = height,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; birthDate, height and both rankings are kept.
      public override fun redact(`value`: TennisPlayerInfo): TennisPlayerInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TennisPlayerInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
