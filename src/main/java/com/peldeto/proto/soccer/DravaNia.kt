/*
 * Groups a competition, a category, a list of seasons and a list of tournament mappings into one
 * immutable proto3 message, encoded and decoded by the companion ADAPTER. The adapter hands each
 * field to the nested type's own adapter. Single message fields are written only when non-null and
 * repeated fields once per element, so empty lists add no bytes. Unrecognized tags are kept in
 * unknownFields and written back on encode, and copy is the way to derive a changed instance.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.peldeto.proto.common.Category
import com.peldeto.proto.common.Season
import okio.ByteString

/**
 * competition and category are constructor properties, while the two lists are plain parameters
 * wrapped into the properties declared below.
 */
public class DravaNia(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @kotlin.jvm.JvmField
  public val competition: Competition? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.common.Category#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @kotlin.jvm.JvmField
  public val category: Category? = null,
  seasons: List<Season> = emptyList(),
  tournamentMappings: List<TournamentMapping> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DravaNia, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.common.Season#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Stored through immutableCopyOf so the exposed list cannot be modified through this message.
   */
  @kotlin.jvm.JvmField
  public val seasons: List<Season> = immutableCopyOf("seasons", seasons)

  @field:WireField(
    tag = 4,
    adapter = "com.peldeto.proto.soccer.TournamentMapping#ADAPTER",
    jsonName = "tournamentMappings",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * The call passes the proto field name tournament_mappings, while jsonName keeps the camel-case
   * form.
   */
  @kotlin.jvm.JvmField
  public val tournamentMappings: List<TournamentMapping> =
      immutableCopyOf("tournament_mappings", tournamentMappings)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The lists use List equality, so the same elements in a different order make the messages
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DravaNia) return false
    if (unknownFields != other.unknownFields) return false
    if (competition != other.competition) return false
    if (category != other.category) return false
    if (seasons != other.seasons) return false
    if (tournamentMappings != other.tournamentMappings) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An absent nested message contributes 0, and each list contributes its own hash, which
      // depends on element order.
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + seasons.hashCode()
      result = result * 37 + tournamentMappings.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (competition != null) result += """competition=$competition"""
    if (category != null) result += """category=$category"""
    // Null fields and empty lists are left out, so a default instance prints as DravaNia{}.
    if (seasons.isNotEmpty()) result += """seasons=$seasons"""
    if (tournamentMappings.isNotEmpty()) result += """tournamentMappings=$tournamentMappings"""
    return result.joinToString(prefix = "DravaNia{", separator = ", ", postfix = "}")
  }

  public fun copy(
    competition: Competition? = this.competition,
    category: Category? = this.category,
    seasons: List<Season> = this.seasons,
    tournamentMappings: List<TournamentMapping> = this.tournamentMappings,
    unknownFields: ByteString = this.unknownFields,
  ): DravaNia = DravaNia(competition, category, seasons, tournamentMappings,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DravaNia> = object : ProtoAdapter<DravaNia>(
      FieldEncoding.LENGTH_DELIMITED, 
      DravaNia::class, 
      "type.googleapis.com/soccer.DravaNia", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // A repeated adapter counts one tagged entry per element. For example, two seasons add two
      // key-and-length prefixes plus each season's own size, and an empty list adds 0.
      override fun encodedSize(`value`: DravaNia): Int {
        var size = value.unknownFields.size
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(1,
            value.competition)
        if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(2, value.category)
        size += Season.ADAPTER.asRepeated().encodedSizeWithTag(3, value.seasons)
        size += TournamentMapping.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.tournamentMappings)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DravaNia) {
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1,
            value.competition)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 2, value.category)
        Season.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.seasons)
        TournamentMapping.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tournamentMappings)
        // Unknown bytes go last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the opposite order to the forward encode: unknownFields first, then tag 4 down to
      // tag 1. Because the writer prepends, the final bytes match the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: DravaNia) {
        writer.writeBytes(value.unknownFields)
        TournamentMapping.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.tournamentMappings)
        Season.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.seasons)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 2, value.category)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1,
            value.competition)
      }

      // Each occurrence of tag 3 or 4 appends one element, so list order follows input order; a
      // repeated tag 1 or 2 keeps only the last decoded message. The mutable lists are then handed
      // to the constructor, which wraps them.
      override fun decode(reader: ProtoReader): DravaNia {
        var competition: Competition? = null
        var category: Category? = null
        val seasons = mutableListOf<Season>()
        val tournamentMappings = mutableListOf<TournamentMapping>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> competition = Competition.ADAPTER.decode(reader)
            2 -> category = Category.ADAPTER.decode(reader)
            3 -> seasons.add(Season.ADAPTER.decode(reader))
            4 -> tournamentMappings.add(TournamentMapping.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DravaNia(
          competition = competition,
          category = category,
          seasons = seasons,
          tournamentMappings = tournamentMappings,
          unknownFields = unknownFields
        )
      }

      // Recurses into both nested messages and every list element through their own adapters, then
      // drops unknownFields.
      override fun redact(`value`: DravaNia): DravaNia = value.copy(
        competition = value.competition?.let(Competition.ADAPTER::redact),
        category = value.category?.let(Category.ADAPTER::redact),
        seasons = value.seasons.redactElements(Season.ADAPTER),
        tournamentMappings = value.tournamentMappings.redactElements(TournamentMapping.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels through ADAPTER, so the parceled form is the protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<DravaNia> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
