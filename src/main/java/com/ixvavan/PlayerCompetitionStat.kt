/*
 * Holds one player's statistics for a competition. It has five optional nested messages
 * (competition, season, team, category and obrariaUsSeason), two repeated lists (PlayerStat
 * entries under tag 4 and PlayerStatGroup entries under tag 7) and any unread input bytes kept as
 * unknownFields. The companion ADAPTER turns instances into proto3 bytes and back, with
 * encodedSize, both encode paths and decode agreeing on tags 1 to 7. CREATOR reuses that adapter
 * for Android parcels. Instances come from the constructor or copy, because newBuilder always
 * throws.
 */
package com.ixvavan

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

/**
 * Singular message fields default to null and are left out of the encoding while null
 * (OMIT_IDENTITY). The two list parameters are plain constructor parameters whose stored
 * properties are declared in the class body.
 */
class PlayerCompetitionStat(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val competition: com.ixvavan.Competition? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.Season#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val season: com.ixvavan.Season? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val team: com.ixvavan.TeamShort? = null,
  `data`: List<PlayerStat> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.Category#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val category: com.ixvavan.Category? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.ObrariaUSSeason#ADAPTER",
    jsonName = "obrariaUsSeason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  public val obrariaUsSeason: com.ixvavan.ObrariaUSSeason? = null,
  statsGroups: List<PlayerStatGroup> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<PlayerCompetitionStat, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 4 is repeated: each occurrence in the input adds one element, and an empty list writes
   * nothing at all.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3
  )
  public val `data`: List<PlayerStat> = immutableCopyOf("data", `data`)

  @field:WireField(
    tag = 7,
    adapter = "com.ixvavan.PlayerStatGroup#ADAPTER",
    jsonName = "statsGroups",
    label = WireField.Label.REPEATED,
    schemaIndex = 6
  )
  /**
   * The first argument uses the proto field name stats_groups, while jsonName gives the camel-case
   * statsGroups used for JSON.
   */
  public val statsGroups: List<PlayerStatGroup> = immutableCopyOf("stats_groups", statsGroups)

  /**
   * Always throws AssertionError, so callers change values through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to the current value, so copy(team = t) keeps the other six fields
   * and unknownFields. redact depends on this to replace all fields in one call.
   */
  public fun copy(
    competition: com.ixvavan.Competition? = this.competition,
    season: com.ixvavan.Season? = this.season,
    team: com.ixvavan.TeamShort? = this.team,
    `data`: List<PlayerStat> = this.`data`,
    category: com.ixvavan.Category? = this.category,
    obrariaUsSeason: com.ixvavan.ObrariaUSSeason? = this.obrariaUsSeason,
    statsGroups: List<PlayerStatGroup> = this.statsGroups,
    unknownFields: UnknownFields = this.unknownFields
  ): PlayerCompetitionStat =
      PlayerCompetitionStat(competition, season, team, `data`, category, obrariaUsSeason,
      statsGroups, unknownFields)

  /**
   * unknownFields are compared first, so two messages with identical known fields but different
   * preserved unknown bytes are unequal. Nested messages and lists compare through their own
   * equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerCompetitionStat) return false
    if (unknownFields != other.unknownFields) return false
    if (competition != other.competition) return false
    if (season != other.season) return false
    if (team != other.team) return false
    if (`data` != other.`data`) return false
    if (category != other.category) return false
    if (obrariaUsSeason != other.obrariaUsSeason) return false
    if (statsGroups != other.statsGroups) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field from the message base class, and 0 means not yet computed. A
    // message whose computed hash is exactly 0 is therefore rehashed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running result by 37 and then adds the field hash, counting null
      // as 0. For example, a running result of 2 with a null competition becomes 74.
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + `data`.hashCode()
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (obrariaUsSeason?.hashCode() ?: 0)
      result = result * 37 + statsGroups.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields and non-empty lists are listed, so a default instance prints as
   * PlayerCompetitionStat{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (competition != null) result += """competition=$competition"""
    if (season != null) result += """season=$season"""
    if (team != null) result += """team=$team"""
    if (`data`.isNotEmpty()) result += """data=$data"""
    if (category != null) result += """category=$category"""
    if (obrariaUsSeason != null) result += """obrariaUsSeason=$obrariaUsSeason"""
    if (statsGroups.isNotEmpty()) result += """statsGroups=$statsGroups"""
    return result.joinToString(prefix = "PlayerCompetitionStat{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Proto3 adapter for this length-delimited type. encodedSize has to match what encode writes,
     * because the length prefix of a nested instance comes from it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PlayerCompetitionStat> = object :
        ProtoAdapter<PlayerCompetitionStat>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerCompetitionStat::class, 
      "type.googleapis.com/PlayerCompetitionStat", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: PlayerCompetitionStat): Int {
        var size = value.unknownFields.size
        if (value.competition != null) size += com.ixvavan.Competition.ADAPTER.encodedSizeWithTag(1, value.competition)
        if (value.season != null) size += com.ixvavan.Season.ADAPTER.encodedSizeWithTag(2, value.season)
        if (value.team != null) size += com.ixvavan.TeamShort.ADAPTER.encodedSizeWithTag(3, value.team)
        // The repeated adapter adds one tagged, length-delimited record per element, so two
        // PlayerStat entries add two records and an empty list adds 0.
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(4, value.`data`)
        if (value.category != null) size += com.ixvavan.Category.ADAPTER.encodedSizeWithTag(5, value.category)
        if (value.obrariaUsSeason != null) size += com.ixvavan.ObrariaUSSeason.ADAPTER.encodedSizeWithTag(6, value.obrariaUsSeason)
        size += PlayerStatGroup.ADAPTER.asRepeated().encodedSizeWithTag(7, value.statsGroups)
        return size
      }

      // Writes fields in tag order 1 to 7, skipping null singular fields, and appends
      // unknownFields last.
      public override fun encode(writer: ProtoWriter, `value`: PlayerCompetitionStat): Unit {
        if (value.competition != null) com.ixvavan.Competition.ADAPTER.encodeWithTag(writer, 1,
            value.competition)
        if (value.season != null) com.ixvavan.Season.ADAPTER.encodeWithTag(writer, 2,
            value.season)
        if (value.team != null) com.ixvavan.TeamShort.ADAPTER.encodeWithTag(writer, 3, value.team)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.`data`)
        if (value.category != null) com.ixvavan.Category.ADAPTER.encodeWithTag(writer, 5,
            value.category)
        if (value.obrariaUsSeason != null)
            com.ixvavan.ObrariaUSSeason.ADAPTER.encodeWithTag(writer, 6,
            value.obrariaUsSeason)
        PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.statsGroups)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so these steps run in exact
      // reverse of the forward encode. unknownFields come first and tag 1 last, which yields the
      // same byte order.
      public override fun encode(writer: ReverseProtoWriter, `value`: PlayerCompetitionStat):
          Unit {
        writer.writeBytes(value.unknownFields)
        PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.statsGroups)
        if (value.obrariaUsSeason != null)
            com.ixvavan.ObrariaUSSeason.ADAPTER.encodeWithTag(writer, 6,
            value.obrariaUsSeason)
        if (value.category != null) com.ixvavan.Category.ADAPTER.encodeWithTag(writer, 5,
            value.category)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.`data`)
        if (value.team != null) com.ixvavan.TeamShort.ADAPTER.encodeWithTag(writer, 3, value.team)
        if (value.season != null) com.ixvavan.Season.ADAPTER.encodeWithTag(writer, 2,
            value.season)
        if (value.competition != null) com.ixvavan.Competition.ADAPTER.encodeWithTag(writer, 1,
            value.competition)
      }

      // Starts from the same defaults as the constructor, so tags absent from the input leave null
      // fields and empty lists.
      public override fun decode(reader: ProtoReader): PlayerCompetitionStat {
        var competition: com.ixvavan.Competition? = null
        var season: com.ixvavan.Season? = null
        var team: com.ixvavan.TeamShort? = null
        val `data`: MutableList<PlayerStat> = mutableListOf()
        var category: com.ixvavan.Category? = null
        var obrariaUsSeason: com.ixvavan.ObrariaUSSeason? = null
        val statsGroups: MutableList<PlayerStatGroup> = mutableListOf()
        // forEachTag runs the lambda once per field in the input and returns the bytes of every
        // field handed to readUnknownField. Tags outside 1 to 7 are therefore kept and written
        // back out by encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears twice, the later decoded value overwrites the earlier one.
            1 -> competition = com.ixvavan.Competition.ADAPTER.decode(reader)
            2 -> season = com.ixvavan.Season.ADAPTER.decode(reader)
            3 -> team = com.ixvavan.TeamShort.ADAPTER.decode(reader)
            // Repeated tags append one element per occurrence, keeping input order.
            4 -> `data`.add(PlayerStat.ADAPTER.decode(reader))
            5 -> category = com.ixvavan.Category.ADAPTER.decode(reader)
            6 -> obrariaUsSeason = com.ixvavan.ObrariaUSSeason.ADAPTER.decode(reader)
            7 -> statsGroups.add(PlayerStatGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are handed to the constructor, which stores them through
        // immutableCopyOf.
        return PlayerCompetitionStat(
          competition = competition,
          season = season,
          team = team,
          `data` = `data`,
          category = category,
          obrariaUsSeason = obrariaUsSeason,
          statsGroups = statsGroups,
          unknownFields = unknownFields
        )
      }

      // Recurses into each non-null nested message and every list element through their own
      // adapters. It also clears unknownFields, so redacted output holds no bytes this adapter
      // could not read.
      public override fun redact(`value`: PlayerCompetitionStat): PlayerCompetitionStat =
          value.copy(
        competition = value.competition?.let(com.ixvavan.Competition.ADAPTER::redact),
        season = value.season?.let(com.ixvavan.Season.ADAPTER::redact),
        team = value.team?.let(com.ixvavan.TeamShort.ADAPTER::redact),
        `data` = value.`data`.redactElements(PlayerStat.ADAPTER),
        category = value.category?.let(com.ixvavan.Category.ADAPTER::redact),
        obrariaUsSeason = value.obrariaUsSeason?.let(com.ixvavan.ObrariaUSSeason.ADAPTER::redact),
        statsGroups = value.statsGroups.redactElements(PlayerStatGroup.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Android parcels carry the message through ADAPTER, so parcelling writes and reads the same
     * proto bytes as encode and decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PlayerCompetitionStat> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
