/*
 * Defines a proto3 message that groups a sport id with optional Category, Competition, Tournament,
 * Season and CupInfo values, and the adapter that converts it to and from protobuf bytes and
 * Android parcels. The adapter's size, forward write, reverse write and read steps all use the
 * same tag numbering, 1 to 6 in declaration order. Nested values are handled by their own
 * ADAPTERs. Fields still at their default are left off the wire, and unrecognised tags come back
 * out unchanged through unknownFields. Instances are immutable: changes go through copy, since
 * newBuilder always throws.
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
 * sportId defaults to 0 and the five message fields default to null. Those defaults are exactly
 * the values the adapter omits when writing, so they are also what decode yields when a tag is
 * missing.
 */
class Cup(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val sportId: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.Category#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val category: Category? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val competition: Competition? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.Tournament#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val tournament: Tournament? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.Season#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val season: Season? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.CupInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val cup: CupInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Cup, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields count toward equality, so two values with identical known fields but different
   * preserved extra bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Cup) return false
    if (unknownFields != other.unknownFields) return false
    if (sportId != other.sportId) return false
    if (category != other.category) return false
    if (competition != other.competition) return false
    if (tournament != other.tournament) return false
    if (season != other.season) return false
    if (cup != other.cup) return false
    return true
  }

  /**
   * Cached in the base class with 0 meaning "uncomputed", so a true 0 hash is recomputed each
   * call. Each step multiplies by 37 and adds the next field's hash, with 0 standing in for a null
   * field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sportId.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (tournament?.hashCode() ?: 0)
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + (cup?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * sportId is always printed, even when 0, while null message fields are skipped. A default
   * instance prints as "Cup{sportId=0}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sportId=$sportId"""
    if (category != null) result += """category=$category"""
    if (competition != null) result += """competition=$competition"""
    if (tournament != null) result += """tournament=$tournament"""
    if (season != null) result += """season=$season"""
    if (cup != null) result += """cup=$cup"""
    return result.joinToString(prefix = "Cup{", separator = ", ", postfix = "}")
  }

  fun copy(
    sportId: Int = this.sportId,
    category: Category? = this.category,
    competition: Competition? = this.competition,
    tournament: Tournament? = this.tournament,
    season: Season? = this.season,
    cup: CupInfo? = this.cup,
    unknownFields: ByteString = this.unknownFields
  ): Cup = Cup(sportId, category, competition, tournament, season, cup, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Cup> = object : ProtoAdapter<Cup>(
      FieldEncoding.LENGTH_DELIMITED, 
      Cup::class, 
      "type.googleapis.com/Cup", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must match encode byte for byte. sportId 0 adds nothing, while sportId 7 adds 2 bytes: a
      // one-byte key for tag 1 plus a one-byte varint. A negative int32 takes a 10-byte varint
      // under protobuf rules.
      override fun encodedSize(value: Cup): Int {
        var size = value.unknownFields.size
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.sportId)
        if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(2, value.category)
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(3, value.competition)
        if (value.tournament != null) size += Tournament.ADAPTER.encodedSizeWithTag(4, value.tournament)
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(5, value.season)
        if (value.cup != null) size += CupInfo.ADAPTER.encodedSizeWithTag(6, value.cup)
        return size
      }

      // Fields go out in ascending tag order, each only if non-default, and the preserved unknown
      // bytes are appended last.
      override fun encode(writer: ProtoWriter, value: Cup) {
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 2, value.category)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 3, value.competition)
        if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 4, value.tournament)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 5, value.season)
        if (value.cup != null) CupInfo.ADAPTER.encodeWithTag(writer, 6, value.cup)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown bytes are written first and the tags descend from
      // 6 to 1. The final buffer then has the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Cup) {
        writer.writeBytes(value.unknownFields)
        if (value.cup != null) CupInfo.ADAPTER.encodeWithTag(writer, 6, value.cup)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 5, value.season)
        if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 4, value.tournament)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 3, value.competition)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 2, value.category)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
      }

      // Locals start at the same defaults the encoder omits, so absent tags decode back to them. A
      // repeated tag keeps only its last value. Unmatched tags are skipped by readUnknownField and
      // collected as the returned unknownFields.
      override fun decode(reader: ProtoReader): Cup {
        var sportId = 0
        var category: Category? = null
        var competition: Competition? = null
        var tournament: Tournament? = null
        var season: Season? = null
        var cup: CupInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sportId = ProtoAdapter.INT32.decode(reader)
            2 -> category = Category.ADAPTER.decode(reader)
            3 -> competition = Competition.ADAPTER.decode(reader)
            4 -> tournament = Tournament.ADAPTER.decode(reader)
            5 -> season = Season.ADAPTER.decode(reader)
            6 -> cup = CupInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Cup(
          sportId = sportId,
          category = category,
          competition = competition,
          tournament = tournament,
          season = season,
          cup = cup,
          unknownFields = unknownFields
        )
      }

      // sportId is kept as is, each non-null nested message is passed through its own adapter's
      // redact, and the preserved unknown bytes are discarded.
      override fun redact(value: Cup): Cup = value.copy(
        category = value.category?.let(Category.ADAPTER::redact),
        competition = value.competition?.let(Competition.ADAPTER::redact),
        tournament = value.tournament?.let(Tournament.ADAPTER::redact),
        season = value.season?.let(Season.ADAPTER::redact),
        cup = value.cup?.let(CupInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    // CREATOR parcels a Cup by way of ADAPTER, so parcel contents follow the same tag layout as
    // the protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<Cup> = AndroidMessage.newCreator(ADAPTER)
  }
}
