/*
 * Holds one player's statistics for a single match as an immutable proto3 message that Wire can
 * serialize and Android can pass around as a Parcelable. The class carries scalar fields, optional
 * nested messages and four repeated lists. The companion ADAPTER reads and writes the bytes:
 * encodedSize and the two encode methods write fields by tag number, decode rebuilds an instance
 * tag by tag, and redact strips nested content. CREATOR is built from that same adapter, and
 * equals, hashCode and toString all walk the fields in declaration order.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are written only when they differ from their default (null, empty
 * string or zero), so after a round trip a default value and an absent one cannot be told apart.
 * Bytes under tags this class does not recognise are kept in unknownFields and written back out on
 * encode.
 */
class PlayerMatchStats(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.Player#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val player: Player? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val team: TeamShort? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "matchId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val matchId: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "sportId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val sportId: Int = 0,
  statistics: List<PlayerStat> = emptyList(),
  shotEvents: List<ShotEvent> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.ixvavan.PlayerNotPlayingReason#ADAPTER",
    jsonName = "notPlayingReason",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val notPlayingReason: PlayerNotPlayingReason? = null,
  statsGroups: List<PlayerStatGroup> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 8,
  )
  val rating: String? = null,
  fieldEvents: List<EventShort> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerMatchStats, Nothing>(ADAPTER, unknownFields) {
  // Repeated tag 5: each element goes out as its own tag-5 record, and decode appends every tag-5
  // record in the order read, so list order survives a round trip.
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  val statistics: List<PlayerStat> = immutableCopyOf("statistics", statistics)

  @field:WireField(
    tag = 6,
    adapter = "com.ixvavan.ShotEvent#ADAPTER",
    jsonName = "shotEvents",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // The name passed to immutableCopyOf is the snake_case proto field name, while jsonName above
  // gives the camelCase form.
  val shotEvents: List<ShotEvent> = immutableCopyOf("shot_events", shotEvents)

  @field:WireField(
    tag = 8,
    adapter = "com.ixvavan.PlayerStatGroup#ADAPTER",
    jsonName = "statsGroups",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  // Tag 8 pairs with schemaIndex 7 because tag numbers and schema positions differ by one for
  // every field.
  val statsGroups: List<PlayerStatGroup> = immutableCopyOf("stats_groups", statsGroups)

  @field:WireField(
    tag = 10,
    adapter = "com.ixvavan.EventShort#ADAPTER",
    jsonName = "fieldEvents",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  // Tag 10 is the highest tag known to this message; decode keeps any larger tag in unknownFields.
  val fieldEvents: List<EventShort> = immutableCopyOf("field_events", fieldEvents)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin and always throws AssertionError; use copy to derive a changed instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Builds the new instance through the primary constructor, so the lists pass through
  // immutableCopyOf again. unknownFields carries over unless replaced, which is how redact clears
  // it.
  fun copy(
    player: Player? = this.player,
    team: TeamShort? = this.team,
    matchId: String = this.matchId,
    sportId: Int = this.sportId,
    statistics: List<PlayerStat> = this.statistics,
    shotEvents: List<ShotEvent> = this.shotEvents,
    notPlayingReason: PlayerNotPlayingReason? = this.notPlayingReason,
    statsGroups: List<PlayerStatGroup> = this.statsGroups,
    rating: String? = this.rating,
    fieldEvents: List<EventShort> = this.fieldEvents,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerMatchStats = PlayerMatchStats(player, team, matchId, sportId, statistics, shotEvents,
      notPlayingReason, statsGroups, rating, fieldEvents, unknownFields)

  // unknownFields is compared first, so two messages with identical known fields but different
  // unrecognised bytes are not equal. Lists compare element by element, in order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerMatchStats) return false
    if (unknownFields != other.unknownFields) return false
    if (player != other.player) return false
    if (team != other.team) return false
    if (matchId != other.matchId) return false
    if (sportId != other.sportId) return false
    if (statistics != other.statistics) return false
    if (shotEvents != other.shotEvents) return false
    if (notPlayingReason != other.notPlayingReason) return false
    if (statsGroups != other.statsGroups) return false
    if (rating != other.rating) return false
    if (fieldEvents != other.fieldEvents) return false
    return true
  }

  // The hash is cached in the base-class field, and zero means not computed yet, so a message
  // whose hash really is zero is recomputed on every call. Each field folds in as result * 37 +
  // hash, with Int overflow wrapping. For example, if the running value is 0 before matchId, an
  // empty matchId (String hash 0) keeps it 0, and sportId 1 makes it 0 * 37 + 1 = 1 before the
  // statistics step.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (player?.hashCode() ?: 0)
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + matchId.hashCode()
      result = result * 37 + sportId.hashCode()
      result = result * 37 + statistics.hashCode()
      result = result * 37 + shotEvents.hashCode()
      result = result * 37 + (notPlayingReason?.hashCode() ?: 0)
      result = result * 37 + statsGroups.hashCode()
      result = result * 37 + (rating?.hashCode() ?: 0)
      result = result * 37 + fieldEvents.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Null objects and empty lists are left out, but matchId and sportId are always printed, even at
  // their defaults. Only matchId goes through sanitize, and unknownFields is never shown. A
  // message with only sportId set therefore still lists both matchId and sportId.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (player != null) result += """player=$player"""
    if (team != null) result += """team=$team"""
    result += """matchId=${sanitize(matchId)}"""
    result += """sportId=$sportId"""
    if (statistics.isNotEmpty()) result += """statistics=$statistics"""
    if (shotEvents.isNotEmpty()) result += """shotEvents=$shotEvents"""
    if (notPlayingReason != null) result += """notPlayingReason=$notPlayingReason"""
    if (statsGroups.isNotEmpty()) result += """statsGroups=$statsGroups"""
    if (rating != null) result += """rating=$rating"""
    if (fieldEvents.isNotEmpty()) result += """fieldEvents=$fieldEvents"""
    return result.joinToString(prefix = "PlayerMatchStats{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * This is a length-delimited, proto3 adapter declared against ixvaVan.proto. JvmField exposes
     * it to Java as a static field, which the WireField adapter strings on sibling types refer to
     * as #ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerMatchStats> = object : ProtoAdapter<PlayerMatchStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerMatchStats::class, 
      "type.googleapis.com/PlayerMatchStats", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // This must count exactly the fields that encode writes, under the same null, empty-string
      // and zero checks, because the size serves as the length prefix when this message is nested.
      // Empty repeated lists add nothing.
      override fun encodedSize(`value`: PlayerMatchStats): Int {
        var size = value.unknownFields.size
        if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
        if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(2, value.team)
        if (value.matchId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.matchId)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.sportId)
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(5, value.statistics)
        size += ShotEvent.ADAPTER.asRepeated().encodedSizeWithTag(6, value.shotEvents)
        if (value.notPlayingReason != null) size +=
            PlayerNotPlayingReason.ADAPTER.encodedSizeWithTag(7, value.notPlayingReason)
        size += PlayerStatGroup.ADAPTER.asRepeated().encodedSizeWithTag(8, value.statsGroups)
        // rating uses the wrapper STRING_VALUE adapter and is checked only for null, so an empty
        // string is still counted and written, unlike matchId.
        if (value.rating != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9,
            value.rating)
        size += EventShort.ADAPTER.asRepeated().encodedSizeWithTag(10, value.fieldEvents)
        return size
      }

      // The forward writer emits tags in ascending order and appends the preserved unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, `value`: PlayerMatchStats) {
        if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team)
        if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.matchId)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sportId)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.statistics)
        ShotEvent.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.shotEvents)
        if (value.notPlayingReason != null) PlayerNotPlayingReason.ADAPTER.encodeWithTag(writer, 7,
            value.notPlayingReason)
        PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.statsGroups)
        if (value.rating != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.rating)
        EventShort.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.fieldEvents)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse tag order to
      // produce the same byte layout as the forward encode. Writing unknownFields first here
      // places those bytes last in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: PlayerMatchStats) {
        writer.writeBytes(value.unknownFields)
        EventShort.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.fieldEvents)
        if (value.rating != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.rating)
        PlayerStatGroup.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.statsGroups)
        if (value.notPlayingReason != null) PlayerNotPlayingReason.ADAPTER.encodeWithTag(writer, 7,
            value.notPlayingReason)
        ShotEvent.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.shotEvents)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.statistics)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sportId)
        if (value.matchId != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.matchId)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team)
        if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
      }

      // Each local starts at its field default, so a tag that never appears leaves the default in
      // place. A singular tag seen more than once keeps only the last value read, while repeated
      // tags accumulate.
      override fun decode(reader: ProtoReader): PlayerMatchStats {
        var player: Player? = null
        var team: TeamShort? = null
        var matchId: String = ""
        var sportId: Int = 0
        val statistics = mutableListOf<PlayerStat>()
        val shotEvents = mutableListOf<ShotEvent>()
        var notPlayingReason: PlayerNotPlayingReason? = null
        val statsGroups = mutableListOf<PlayerStatGroup>()
        var rating: String? = null
        val fieldEvents = mutableListOf<EventShort>()
        // forEachTag runs the block once per tag until the message ends, and returns the bytes
        // that readUnknownField collected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> player = Player.ADAPTER.decode(reader)
            2 -> team = TeamShort.ADAPTER.decode(reader)
            3 -> matchId = ProtoAdapter.STRING.decode(reader)
            4 -> sportId = ProtoAdapter.INT32.decode(reader)
            5 -> statistics.add(PlayerStat.ADAPTER.decode(reader))
            6 -> shotEvents.add(ShotEvent.ADAPTER.decode(reader))
            7 -> notPlayingReason = PlayerNotPlayingReason.ADAPTER.decode(reader)
            8 -> statsGroups.add(PlayerStatGroup.ADAPTER.decode(reader))
            9 -> rating = ProtoAdapter.STRING_VALUE.decode(reader)
            10 -> fieldEvents.add(EventShort.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above go through the constructor, which wraps them with
        // immutableCopyOf before they are stored.
        return PlayerMatchStats(
          player = player,
          team = team,
          matchId = matchId,
          sportId = sportId,
          statistics = statistics,
          shotEvents = shotEvents,
          notPlayingReason = notPlayingReason,
          statsGroups = statsGroups,
          rating = rating,
          fieldEvents = fieldEvents,
          unknownFields = unknownFields
        )
      }

      // Nested messages and every list element are passed to their own adapters' redact. matchId
      // and sportId are copied unchanged, and unknownFields is emptied, so unrecognised bytes
      // never survive redaction.
      override fun redact(`value`: PlayerMatchStats): PlayerMatchStats = value.copy(
        player = value.player?.let(Player.ADAPTER::redact),
        team = value.team?.let(TeamShort.ADAPTER::redact),
        statistics = value.statistics.redactElements(PlayerStat.ADAPTER),
        shotEvents = value.shotEvents.redactElements(ShotEvent.ADAPTER),
        notPlayingReason = value.notPlayingReason?.let(PlayerNotPlayingReason.ADAPTER::redact),
        statsGroups = value.statsGroups.redactElements(PlayerStatGroup.ADAPTER),
        rating = value.rating?.let(ProtoAdapter.STRING_VALUE::redact),
        fieldEvents = value.fieldEvents.redactElements(EventShort.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is a fixed serialization version id for the Java-serializable message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support is built from ADAPTER, so the Parcelable path depends on the same encode and
     * decode logic as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PlayerMatchStats> = AndroidMessage.newCreator(ADAPTER)
  }
}
