/*
 * Defines an immutable proto3 message for one team's season statistics: four optional sub-messages
 * (category, competition, obrariaUsSeason, season) and two repeated lists of TeamStat and
 * TeamStatGroup. The companion ADAPTER is the codec for this type. It sizes, writes (forward or
 * reverse), decodes and redacts instances, and hands each field to the adapter of that field's own
 * type. Decoding gathers fields by tag into locals, keeps unrecognised tags as unknownFields and
 * builds the object once at the end. Encoding writes those bytes back, so unknown data survives a
 * round trip, and CREATOR reuses ADAPTER for Android parcels.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * OMIT_IDENTITY on the singular fields means a null value is simply not written. The two list
 * parameters are plain constructor arguments, not properties, because the body stores them through
 * immutableCopyOf.
 */
class TeamSeasonStats(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.Category#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val category: Category? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val competition: Competition? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.ObrariaUSSeason#ADAPTER",
    jsonName = "obrariaUsSeason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val obrariaUsSeason: ObrariaUSSeason? = null,
  data: List<TeamStat> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.Season#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val season: Season? = null,
  statsGroups: List<TeamStatGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamSeasonStats, Nothing>(ADAPTER, unknownFields) {
  /**
   * This field is declared in the body, out of constructor order, so schemaIndex 3 is what keeps
   * it fourth in the schema.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.TeamStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * immutableCopyOf receives the proto field name "data" as the label for this list.
   */
  public val data: List<TeamStat> = immutableCopyOf("data", data)

  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.TeamStatGroup#ADAPTER",
    jsonName = "statsGroups",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  /**
   * The label passed here is the proto name stats_groups, while jsonName keeps the camel-case
   * statsGroups.
   */
  public val statsGroups: List<TeamStatGroup> = immutableCopyOf("stats_groups", statsGroups)

  /**
   * Calling newBuilder always throws AssertionError, so callers must use copy to derive modified
   * messages.
   */
  override fun newBuilder(): Nothing =
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages that differ only in their unknown bytes are not equal. Lists compare element by
   * element, so the same entries in a different order are also unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamSeasonStats) return false
    val fields = unknownFields == other.unknownFields
    val category = category == other.category
    val competition = competition == other.competition
    val obrariaUsSeason = obrariaUsSeason == other.obrariaUsSeason
    val data = data == other.data
    val season = season == other.season
    val statsGroups = statsGroups == other.statsGroups
    return fields && category && competition && obrariaUsSeason && data && season && statsGroups
  }

  /**
   * The hash is cached in the inherited hashCode slot, where 0 means not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. Worked example: with no singular
   * fields set and both lists empty (each empty List hashes to 1), the result is 37⁶·u + 37² + 1 =
   * 37⁶·u + 1370, where u is the unknown-fields hash. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var hash = super.hashCode
    if (hash == 0) {
      var result = unknownFields.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (obrariaUsSeason?.hashCode() ?: 0)
      result = result * 37 + data.hashCode()
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + statsGroups.hashCode()
      hash = result
      super.hashCode = hash
    }
    return hash
  }

  /**
   * Only present fields are listed: null singulars and empty lists are omitted, so an empty
   * message prints TeamSeasonStats{}. Unknown fields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    category?.let { result += """category=$it""" }
    competition?.let { result += """competition=$it""" }
    obrariaUsSeason?.let { result += """obrariaUsSeason=$it""" }
    data.apply { if (isNotEmpty()) result += """data=$data""" }
    season?.let { result += """season=$it""" }
    statsGroups.apply { if (isNotEmpty()) result += """statsGroups=$statsGroups""" }
    return result.joinToString(
      prefix = "TeamSeasonStats{",
      separator = ", ",
      postfix = "}",
    )
  }

  /**
   * The result is built through the primary constructor, so list arguments pass through
   * immutableCopyOf again. Omitted arguments keep this instance's values.
   */
  public fun copy(
    category: Category? = this.category,
    competition: Competition? = this.competition,
    obrariaUsSeason: ObrariaUSSeason? = this.obrariaUsSeason,
    data: List<TeamStat> = this.data,
    season: Season? = this.season,
    statsGroups: List<TeamStatGroup> = this.statsGroups,
    unknownFields: ByteString = this.unknownFields,
  ): TeamSeasonStats =
    TeamSeasonStats(category, competition, obrariaUsSeason, data, season, statsGroups,
        unknownFields)

  public companion object {
    // JvmField exposes ADAPTER as a static field, matching the Class#ADAPTER form that the
    // WireField annotations use to name adapters.
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamSeasonStats> = object : ProtoAdapter<TeamSeasonStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamSeasonStats::class, 
      "type.googleapis.com/TeamSeasonStats", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // This must match exactly what encode writes: the unknown bytes plus each present field with
      // its tag. An empty list adds nothing, just as encode writes nothing for it.
      public override fun encodedSize(`value`: TeamSeasonStats): Int {
        var size = value.unknownFields.size
        if (value.category != null) size += Category.ADAPTER.encodedSizeWithTag(1, value.category)
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(2, value.competition)
        if (value.obrariaUsSeason != null) size += ObrariaUSSeason.ADAPTER.encodedSizeWithTag(3, value.obrariaUsSeason)
        size += TeamStat.ADAPTER.asRepeated().encodedSizeWithTag(4, value.data)
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(5, value.season)
        size += TeamStatGroup.ADAPTER.asRepeated().encodedSizeWithTag(6, value.statsGroups)
        return size
      }

      // The forward writer emits fields in ascending tag order and appends the preserved unknown
      // bytes last.
      public override fun encode(writer: ProtoWriter, `value`: TeamSeasonStats): Unit {
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 1, value.category)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 2, value.competition)
        if (value.obrariaUsSeason != null) ObrariaUSSeason.ADAPTER.encodeWithTag(writer, 3, value.obrariaUsSeason)
        TeamStat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.data)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 5, value.season)
        TeamStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.statsGroups)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the calls run backwards (unknown bytes
      // first, then tag 6 down to tag 1) to produce the same layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamSeasonStats): Unit {
        writer.writeBytes(value.unknownFields)
        TeamStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.statsGroups)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 5, value.season)
        TeamStat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.data)
        if (value.obrariaUsSeason != null) ObrariaUSSeason.ADAPTER.encodeWithTag(writer, 3, value.obrariaUsSeason)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 2, value.competition)
        if (value.category != null) Category.ADAPTER.encodeWithTag(writer, 1, value.category)
      }

      // Each present sub-message and each list element is redacted by its own adapter. Unknown
      // fields are dropped because their content cannot be inspected.
      public override fun redact(`value`: TeamSeasonStats): TeamSeasonStats = value.copy(
        category = value.category?.let(Category.ADAPTER::redact),
        competition = value.competition?.let(Competition.ADAPTER::redact),
        obrariaUsSeason = value.obrariaUsSeason?.let(ObrariaUSSeason.ADAPTER::redact),
        data = value.data.redactElements(TeamStat.ADAPTER),
        season = value.season?.let(Season.ADAPTER::redact),
        statsGroups = value.statsGroups.redactElements(TeamStatGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )

      // If a singular tag appears twice, the second decoded value replaces the first. Tags 4 and 6
      // append, keeping wire order.
      public override fun decode(reader: ProtoReader): TeamSeasonStats {
        var category: Category? = null
        var competition: Competition? = null
        var obrariaUsSeason: ObrariaUSSeason? = null
        val data = mutableListOf<TeamStat>()
        var season: Season? = null
        val statsGroups = mutableListOf<TeamStatGroup>()
        // forEachTag loops until the end of this message and returns the bytes that
        // readUnknownField kept for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> category = Category.ADAPTER.decode(reader)
            2 -> competition = Competition.ADAPTER.decode(reader)
            3 -> obrariaUsSeason = ObrariaUSSeason.ADAPTER.decode(reader)
            4 -> data.add(TeamStat.ADAPTER.decode(reader))
            5 -> season = Season.ADAPTER.decode(reader)
            6 -> statsGroups.add(TeamStatGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go to the constructor, which stores them through
        // immutableCopyOf.
        return TeamSeasonStats(
          category = category,
          competition = competition,
          obrariaUsSeason = obrariaUsSeason,
          data = data,
          season = season,
          statsGroups = statsGroups,
          unknownFields = unknownFields
        )
      }
    }

    private const val serialVersionUID: Long = 0L

    // Parcel reading and writing go through ADAPTER, so a parcel carries the same proto encoding
    // as any other serialized form of this message.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamSeasonStats> = AndroidMessage.newCreator(ADAPTER)
  }
}
