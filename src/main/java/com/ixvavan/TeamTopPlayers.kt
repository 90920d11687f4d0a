/*
 * Holds one team's top-player data as a proto3 message: optional team, competition and season
 * sub-messages plus four repeated lists whose elements are messages of their own. Instances are
 * immutable, and unknownFields keeps the bytes of any tags this class does not recognise so they
 * survive being decoded and encoded again. All wire work goes through the companion ADAPTER. It
 * sizes, writes, reads and redacts each field under tags 1 to 7 by handing the value to that
 * field's own ADAPTER. CREATOR lets Android parcel the message by routing through the same
 * ADAPTER.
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
 * The three singular fields default to null and are written only when set. The four list
 * parameters are not properties themselves; the body turns each into an immutable copy.
 */
class TeamTopPlayers(
    @field:WireField(
        tag = 1,
        adapter = "com.ixvavan.TeamShort#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val team: TeamShort? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.ixvavan.Competition#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val competition: Competition? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.ixvavan.Season#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val season: Season? = null,
    players: List<TopPlayer> = emptyList(),
    obrariaUsSeasons: List<ObrariaUSSeasonTopPlayers> = emptyList(),
    categories: List<TopPlayerCategory> = emptyList(),
    statsGroups: List<PlayerStatGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamTopPlayers, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 4,
      adapter = "com.ixvavan.TopPlayer#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3
  )
  /**
   * The constructor's list is copied into an immutable list, so a caller who later mutates the
   * list it passed does not change this message.
   */
  val players: List<TopPlayer> = immutableCopyOf("players", players)

  @field:WireField(
      tag = 5,
      adapter = "com.ixvavan.ObrariaUSSeasonTopPlayers#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "obrariaUsSeasons",
      schemaIndex = 4
  )
  /**
   * The string passed to immutableCopyOf is the field's proto name, used to identify the list when
   * the copy rejects its contents; the Kotlin and JSON name stays obrariaUsSeasons.
   */
  val obrariaUsSeasons: List<ObrariaUSSeasonTopPlayers> =
      immutableCopyOf("obraria_us_seasons", obrariaUsSeasons)

  @field:WireField(
      tag = 6,
      adapter = "com.ixvavan.TopPlayerCategory#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 5
  )
  val categories: List<TopPlayerCategory> = immutableCopyOf("categories", categories)

  @field:WireField(
      tag = 7,
      adapter = "com.ixvavan.PlayerStatGroup#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "statsGroups",
      schemaIndex = 6
  )
  val statsGroups: List<PlayerStatGroup> = immutableCopyOf("stats_groups", statsGroups)

  /**
   * Always throws, so callers must build changed values with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value. The result goes through the constructor, so
   * each list is copied into an immutable list again.
   */
  public fun copy(
    team: TeamShort? = this.team,
    competition: Competition? = this.competition,
    season: Season? = this.season,
    players: List<TopPlayer> = this.players,
    obrariaUsSeasons: List<ObrariaUSSeasonTopPlayers> = this.obrariaUsSeasons,
    categories: List<TopPlayerCategory> = this.categories,
    statsGroups: List<PlayerStatGroup> = this.statsGroups,
    unknownFields: ByteString = this.unknownFields
  ): TeamTopPlayers = TeamTopPlayers(team, competition, season, players, obrariaUsSeasons,
      categories, statsGroups, unknownFields)

  /**
   * Two messages with identical known fields but different preserved unknown bytes compare
   * unequal. Lists are compared element by element in order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamTopPlayers) return false
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (competition != other.competition) return false
    if (season != other.season) return false
    if (players != other.players) return false
    if (obrariaUsSeasons != other.obrariaUsSeasons) return false
    if (categories != other.categories) return false
    if (statsGroups != other.statsGroups) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose real hash is 0 is recomputed on every call. Each step multiplies by 37 and adds
   * the next field, so fields a then b give a*37 + b, and a null field adds 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (season?.hashCode() ?: 0)
      result = result * 37 + players.hashCode()
      result = result * 37 + obrariaUsSeasons.hashCode()
      result = result * 37 + categories.hashCode()
      result = result * 37 + statsGroups.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields and non-empty lists are printed, and unknownFields is never printed. With only
   * season set the output is "TeamTopPlayers{season=...}", and with nothing set it is
   * "TeamTopPlayers{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (team != null) result += """team=$team"""
    if (competition != null) result += """competition=$competition"""
    if (season != null) result += """season=$season"""
    if (players.isNotEmpty()) result += """players=$players"""
    if (obrariaUsSeasons.isNotEmpty()) result +=
        """obrariaUsSeasons=$obrariaUsSeasons"""
    if (categories.isNotEmpty()) result += """categories=$categories"""
    if (statsGroups.isNotEmpty()) result += """statsGroups=$statsGroups"""
    return result.joinToString(prefix = "TeamTopPlayers{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The adapter is declared length-delimited because the message is embedded in other messages
     * as a byte run. It carries the type URL and proto3 syntax.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamTopPlayers> = object :
        ProtoAdapter<TeamTopPlayers>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamTopPlayers::class, 
      "type.googleapis.com/TeamTopPlayers", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // This total must equal the byte count that encode produces, since length-delimited framing
      // depends on it. A null singular field and an empty list each add nothing.
      public override fun encodedSize(`value`: TeamTopPlayers): Int {
        var size = value.unknownFields.size
        if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(2,
            value.competition)
        if (value.season != null) size += Season.ADAPTER.encodedSizeWithTag(3, value.season)
        size += TopPlayer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.players)
        size += ObrariaUSSeasonTopPlayers.ADAPTER.asRepeated().encodedSizeWithTag(5,
            value.obrariaUsSeasons)
        size += TopPlayerCategory.ADAPTER.asRepeated().encodedSizeWithTag(6, value.categories)
        size += PlayerStatGroup.ADAPTER.asRepeated().encodedSizeWithTag(7, value.statsGroups)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // after all known fields.
      public override fun encode(writer: ProtoWriter, `value`: TeamTopPlayers) {
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 2,
            value.competition)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 3, value.season)
        TopPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.players)
        ObrariaUSSeasonTopPlayers.ADAPTER.asRepeated().encodeWithTag(writer, 5,
            value.obrariaUsSeasons)
        TopPlayerCategory.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.categories)
        PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.statsGroups)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from back to front. Writing the unknown bytes first and
      // the tags from 7 down to 1 therefore yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamTopPlayers) {
        writer.writeBytes(value.unknownFields)
        PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.statsGroups)
        TopPlayerCategory.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.categories)
        ObrariaUSSeasonTopPlayers.ADAPTER.asRepeated().encodeWithTag(writer, 5,
            value.obrariaUsSeasons)
        TopPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.players)
        if (value.season != null) Season.ADAPTER.encodeWithTag(writer, 3, value.season)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 2,
            value.competition)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      // When tag 1, 2 or 3 occurs more than once, the later sub-message replaces the earlier one
      // rather than merging with it. Repeated tags append in the order they arrive, and any other
      // tag is read into the unknown-field bytes that forEachTag returns.
      public override fun decode(reader: ProtoReader): TeamTopPlayers {
        var team: TeamShort? = null
        var competition: Competition? = null
        var season: Season? = null
        val players = mutableListOf<TopPlayer>()
        val obrariaUsSeasons = mutableListOf<ObrariaUSSeasonTopPlayers>()
        val categories = mutableListOf<TopPlayerCategory>()
        val statsGroups = mutableListOf<PlayerStatGroup>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team = TeamShort.ADAPTER.decode(reader)
            2 -> competition = Competition.ADAPTER.decode(reader)
            3 -> season = Season.ADAPTER.decode(reader)
            4 -> players.add(TopPlayer.ADAPTER.decode(reader))
            5 -> obrariaUsSeasons.add(ObrariaUSSeasonTopPlayers.ADAPTER.decode(reader))
            6 -> categories.add(TopPlayerCategory.ADAPTER.decode(reader))
            7 -> statsGroups.add(PlayerStatGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built while reading are handed to the constructor, which turns them
        // into immutable copies.
        return TeamTopPlayers(
          team = team,
          competition = competition,
          season = season,
          players = players,
          obrariaUsSeasons = obrariaUsSeasons,
          categories = categories,
          statsGroups = statsGroups,
          unknownFields = unknownFields
        )
      }

      // Each nested message and list element is redacted by its own adapter, and the unknown bytes
      // are dropped because their contents cannot be inspected.
      public override fun redact(`value`: TeamTopPlayers): TeamTopPlayers = value.copy(
        team = value.team?.let(TeamShort.ADAPTER::redact),
        competition = value.competition?.let(Competition.ADAPTER::redact),
        season = value.season?.let(Season.ADAPTER::redact),
        players = value.players.redactElements(TopPlayer.ADAPTER),
        obrariaUsSeasons = value.obrariaUsSeasons.redactElements(ObrariaUSSeasonTopPlayers.ADAPTER),
        categories = value.categories.redactElements(TopPlayerCategory.ADAPTER),
        statsGroups = value.statsGroups.redactElements(PlayerStatGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcelled message holds the same bytes as its protobuf
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamTopPlayers> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed value keeps Java serialization compatible across builds of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
