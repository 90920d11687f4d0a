/*
 * Standings is a proto3 soccer message with an optional category, competition and season, two
 * repeated lists of standings groups (regular and live), and any unrecognised wire bytes kept as
 * unknownFields. Its companion ADAPTER does all the binary work. encodedSize, both encoders,
 * decode and redact each walk the same five tags, 1 to 5, and reach nested fields only through
 * those types' own ADAPTER objects. Values are immutable: copy builds changed instances, and
 * CREATOR lets Android parcel a message by running it through ADAPTER.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.peldeto.proto.common.Category
import com.peldeto.proto.common.Season

/**
 * Singular message fields use OMIT_IDENTITY, so a null field is left out of the encoding entirely
 * rather than written as an empty message.
 */
public class Standings(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.common.Category#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val category: Category? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val competition: Competition? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.common.Season#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val season: Season? = null,
  standingsGroups: List<StandingsGroup> = emptyList(),
  liveStandingsGroups: List<StandingsGroupLive> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<Standings, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.peldeto.proto.soccer.StandingsGroup#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "standingsGroups",
    schemaIndex = 3,
  )
  /**
   * The property holds what immutableCopyOf returns for the constructor argument, not the caller's
   * list object; the first argument is the proto field name, not the JSON name.
   */
  public val standingsGroups: List<StandingsGroup> = immutableCopyOf("standings_groups", standingsGroups)

  @field:WireField(
    tag = 5,
    adapter = "com.peldeto.proto.soccer.StandingsGroupLive#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "liveStandingsGroups",
    schemaIndex = 4,
  )
  /**
   * Handled the same way as standingsGroups, but tag 5 holds StandingsGroupLive elements.
   */
  public val liveStandingsGroups: List<StandingsGroupLive> = immutableCopyOf("live_standings_groups", liveStandingsGroups)

  /**
   * This always throws, so there is no builder; make changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, and passed lists go back through the
   * constructor's immutableCopyOf step.
   */
  public fun copy(
    category: Category? = this.category,
    competition: Competition? = this.competition,
    season: Season? = this.season,
    standingsGroups: List<StandingsGroup> = this.standingsGroups,
    liveStandingsGroups: List<StandingsGroupLive> = this.liveStandingsGroups,
    unknownFields: UnknownFields = this.unknownFields,
  ): Standings = Standings(category, competition, season, standingsGroups, liveStandingsGroups,
      unknownFields)

  /**
   * unknownFields counts toward equality, so two messages with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Standings) return false
    if (unknownFields != other.unknownFields) return false
    if (category != other.category) return false
    if (competition != other.competition) return false
    if (season != other.season) return false
    if (standingsGroups != other.standingsGroups) return false
    if (liveStandingsGroups != other.liveStandingsGroups) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // unknownFields seeds the value, then each field folds in as result * 37 + its hash, with a
      // null field adding 0.
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + standingsGroups.hashCode()
      result = result * 37 + liveStandingsGroups.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only fields that are set or non-empty appear, so a message with just season set prints as
    // Standings{season=...} and an empty one as Standings{}.
    val result = mutableListOf<String>()
    if (category != null) result += """category=$category"""
    if (competition != null) result += """competition=$competition"""
    if (season != null) result += """season=$season"""
    if (standingsGroups.isNotEmpty()) result += """standingsGroups=$standingsGroups"""
    if (liveStandingsGroups.isNotEmpty()) result += """liveStandingsGroups=$liveStandingsGroups"""
    return result.joinToString(prefix = "Standings{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * JvmField exposes ADAPTER as a static field, which is what the "Standings#ADAPTER"-style
     * strings in WireField annotations refer to.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Standings> = object : ProtoAdapter<Standings>(
      FieldEncoding.LENGTH_DELIMITED, 
      Standings::class, 
      "type.googleapis.com/soccer.Standings", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      override fun encodedSize(value: Standings): Int {
        // The size starts from the unknown bytes and adds each present field's tag, length prefix
        // and body. An empty list adds nothing, and each list element counts as its own tagged
        // record.
        var size = value.unknownFields.size
        if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(1, value.category)
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(2, value.competition)
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(3, value.season)
        size += StandingsGroup.ADAPTER.asRepeated().encodedSizeWithTag(4, value.standingsGroups)
        size += StandingsGroupLive.ADAPTER.asRepeated().encodedSizeWithTag(5, value.liveStandingsGroups)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Standings) {
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 1, value.category)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 2, value.competition)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 3, value.season)
        StandingsGroup.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.standingsGroups)
        StandingsGroupLive.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.liveStandingsGroups)
        // Unknown bytes go last, after tags 1 to 5 in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Standings) {
        // ReverseProtoWriter fills its output from the end backwards, so fields are written here
        // in the opposite order to the forward encoder to produce the same byte order.
        writer.writeBytes(value.unknownFields)
        StandingsGroupLive.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.liveStandingsGroups)
        StandingsGroup.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.standingsGroups)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 3, value.season)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 2, value.competition)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 1, value.category)
      }

      override fun decode(reader: ProtoReader): Standings {
        var category: Category? = null
        var competition: Competition? = null
        var season: Season? = null
        val standingsGroups = mutableListOf<StandingsGroup>()
        val liveStandingsGroups = mutableListOf<StandingsGroupLive>()
        // forEachTag loops over every tag in the message and returns the bytes gathered by
        // readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag seen more than once keeps only its last decoded value, while tags 4
            // and 5 append one element per occurrence.
            1 -> category = Category.ADAPTER.decode(reader)
            2 -> competition = Competition.ADAPTER.decode(reader)
            3 -> season = Season.ADAPTER.decode(reader)
            4 -> standingsGroups.add(StandingsGroup.ADAPTER.decode(reader))
            5 -> liveStandingsGroups.add(StandingsGroupLive.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Standings(
          category = category,
          competition = competition,
          season = season,
          standingsGroups = standingsGroups,
          liveStandingsGroups = liveStandingsGroups,
          unknownFields = unknownFields
        )
      }

      // Nested messages and every list element are redacted through their own adapters, and
      // unknown bytes are dropped.
      override fun redact(value: Standings): Standings = value.copy(
        category = value.category?.let(Category.ADAPTER::redact),
        competition = value.competition?.let(Competition.ADAPTER::redact),
        season = value.season?.let(Season.ADAPTER::redact),
        standingsGroups = value.standingsGroups.redactElements(StandingsGroup.ADAPTER),
        liveStandingsGroups = value.liveStandingsGroups.redactElements(StandingsGroupLive.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Parcels a message by its proto encoding through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Standings> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
