/*
 * Holds a proto3 message with one integer id and four optional nested messages, and converts it to
 * and from the protobuf wire format through the ADAPTER in its companion object. Decoding goes
 * through ADAPTER.decode, which builds an immutable instance, and encoding reads that instance
 * field by field. Tags the adapter does not know are kept as unknownFields and written back
 * unchanged. equals, hashCode and toString cover the same five fields plus unknownFields, copy
 * makes changed instances, and CREATOR lets the message travel in an Android Parcel via the same
 * adapter.
 */
package com.ixvavan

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

/**
 * sportId is marked OMIT_IDENTITY, so a value of 0 is never written and decodes back as 0; an
 * absent field and an explicit 0 cannot be told apart. The nested messages use null for absent,
 * and each is written only when non-null.
 */
class TournamentInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val sportId: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.Category#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val category: Category? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val competition: Competition? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.Tournament#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val tournament: Tournament? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.Season#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val season: Season? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TournamentInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared too, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TournamentInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (sportId != other.sportId) return false
    if (category != other.category) return false
    if (competition != other.competition) return false
    if (tournament != other.tournament) return false
    if (season != other.season) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field; a computed value of exactly 0 is never
    // cached and is recomputed on each call, which is harmless because the fields are immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Int multiplication wraps on overflow, which keeps the hash in range without affecting
      // equality.
      result = result * 37 + sportId.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (tournament?.hashCode() ?: 0)
      result = result * 37 + (season?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sportId is always printed, even when 0, while null nested messages are left out, e.g.
    // TournamentInfo{sportId=0} for a default instance.
    result += """sportId=$sportId"""
    if (category != null) result += """category=$category"""
    if (competition != null) result += """competition=$competition"""
    if (tournament != null) result += """tournament=$tournament"""
    if (season != null) result += """season=$season"""
    return result.joinToString(prefix = "TournamentInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(sportId = 7) keeps the nested messages
   * and unknownFields and changes only the id.
   */
  fun copy(
    sportId: Int = this.sportId,
    category: Category? = this.category,
    competition: Competition? = this.competition,
    tournament: Tournament? = this.tournament,
    season: Season? = this.season,
    unknownFields: UnknownFields = this.unknownFields,
  ): TournamentInfo = TournamentInfo(sportId, category, competition, tournament, season,
      unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Registers the message as length-delimited proto3 with the type URL used when it is packed
    // into an Any.
    @JvmField
    val ADAPTER: ProtoAdapter<TournamentInfo> = object : ProtoAdapter<TournamentInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      TournamentInfo::class, 
      "type.googleapis.com/TournamentInfo", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must match encode byte for byte, because a parent message writes this size as the length
      // prefix. For sportId = 5 the INT32 term is 2 bytes (1 key byte plus 1 varint byte), while a
      // negative id costs 11 bytes because int32 varints are sign-extended to 10 bytes.
      override fun encodedSize(`value`: TournamentInfo): Int {
        var size = value.unknownFields.size
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.sportId)
        if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(2, value.category)
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(3,
            value.competition)
        if (value.tournament != null) size += Tournament.ADAPTER.encodedSizeWithTag(4,
            value.tournament)
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(5, value.season)
        return size
      }

      // Fields are written in ascending tag order and unknownFields last, with the same skip rules
      // as encodedSize.
      override fun encode(writer: ProtoWriter, `value`: TournamentInfo) {
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 2, value.category)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 3,
            value.competition)
        if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 4, value.tournament)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 5, value.season)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order:
      // unknownFields first and tag 1 last, which yields the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TournamentInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 5, value.season)
        if (value.tournament != null) Tournament.ADAPTER.encodeWithTag(writer, 4, value.tournament)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 3,
            value.competition)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 2, value.category)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sportId)
      }

      override fun decode(reader: ProtoReader): TournamentInfo {
        var sportId: Int = 0
        var category: Category? = null
        var competition: Competition? = null
        var tournament: Tournament? = null
        var season: Season? = null
        // forEachTag walks every tag and returns the bytes gathered by readUnknownField. A tag
        // that appears twice is assigned again, so the later value replaces the earlier one rather
        // than being merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sportId = ProtoAdapter.INT32.decode(reader)
            2 -> category = Category.ADAPTER.decode(reader)
            3 -> competition = Competition.ADAPTER.decode(reader)
            4 -> tournament = Tournament.ADAPTER.decode(reader)
            5 -> season = Season.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TournamentInfo(
          sportId = sportId,
          category = category,
          competition = competition,
          tournament = tournament,
          season = season,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and drops unknownFields
      // entirely; sportId is copied as is.
      override fun redact(`value`: TournamentInfo): TournamentInfo = value.copy(
        category = value.category?.let(Category.ADAPTER::redact),
        competition = value.competition?.let(Competition.ADAPTER::redact),
        tournament = value.tournament?.let(Tournament.ADAPTER::redact),
        season = value.season?.let(Season.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Built from ADAPTER, so unparceling decodes through the same adapter as any other read.
    @JvmField
    val CREATOR: Parcelable.Creator<TournamentInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
