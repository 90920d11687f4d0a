/*
 * Holds a player's season statistics as an immutable proto3 message: a repeated list of teams plus
 * optional overall, home and away stat blocks, each a nested message. The companion ADAPTER turns
 * the message into bytes and back using tags 1 to 4. Any tag it does not recognise is kept in
 * unknownFields, so those bytes survive a decode and re-encode. equals and hashCode cover all five
 * values. CREATOR lets Android parcel the message through that same ADAPTER.
 */
package com.peldeto.proto.soccer

import okio.ByteString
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

class PlayerSeasonStats(
  teams: List<Team> = emptyList(),
  all: PlayerSeasonStatsData? = null,
  home: PlayerSeasonStatsData? = null,
  away: PlayerSeasonStatsData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerSeasonStats, Nothing>(ADAPTER, unknownFields) {
  /**
   * With OMIT_IDENTITY on a message field, null is the identity value: a null block writes nothing
   * for its tag, and a missing tag decodes back to null.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.PlayerSeasonStatsData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val all: PlayerSeasonStatsData? = all

  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.PlayerSeasonStatsData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val home: PlayerSeasonStatsData? = home

  @field:WireField(
    tag = 4,
    adapter = "com.peldeto.proto.soccer.PlayerSeasonStatsData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val away: PlayerSeasonStatsData? = away

  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Declared last but carries tag 1 and schemaIndex 0. It stores an unmodifiable copy, so mutating
   * the list passed in afterwards does not change this message.
   */
  val teams: List<Team> = immutableCopyOf("teams", teams)

  /**
   * Calling this always throws; use copy to derive a changed message instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps this instance's value, including the preserved unknownFields.
   */
  fun copy(
    teams: List<Team> = this.teams,
    all: PlayerSeasonStatsData? = this.all,
    home: PlayerSeasonStatsData? = this.home,
    away: PlayerSeasonStatsData? = this.away,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerSeasonStats = PlayerSeasonStats(teams, all, home, away, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerSeasonStats) return false
    // Two messages with the same known fields but different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return teams == other.teams
        && all == other.all
        && home == other.home
        && away == other.away
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call. The result has the form u·37⁴ + t·37³ +
    // a·37² + h·37 + w, with null blocks counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + teams.hashCode()
      result = result * 37 + (all?.hashCode() ?: 0)
      result = result * 37 + (home?.hashCode() ?: 0)
      result = result * 37 + (away?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty teams and null blocks are left out, so a default instance prints as
    // PlayerSeasonStats{}.
    if (teams.isNotEmpty()) result += """teams=$teams"""
    if (all != null) result += """all=$all"""
    if (home != null) result += """home=$home"""
    if (away != null) result += """away=$away"""
    return result.joinToString(prefix = "PlayerSeasonStats{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerSeasonStats> = object : ProtoAdapter<PlayerSeasonStats>(
      FieldEncoding.LENGTH_DELIMITED,
      PlayerSeasonStats::class,
      "type.googleapis.com/soccer.PlayerSeasonStats",
      Syntax.PROTO_3,
      null,
      "soccer.proto"
    ) {
      // This must equal the exact byte count that encode writes. An empty teams list adds nothing,
      // because a repeated field with no elements writes no tag.
      override fun encodedSize(value: PlayerSeasonStats): Int {
        var size = value.unknownFields.size
        size += Team.ADAPTER.asRepeated().encodedSizeWithTag(1, value.teams)
        if (value.all != null) size += PlayerSeasonStatsData.ADAPTER.encodedSizeWithTag(2, value.all)
        if (value.home != null) size += PlayerSeasonStatsData.ADAPTER.encodedSizeWithTag(3, value.home)
        if (value.away != null) size += PlayerSeasonStatsData.ADAPTER.encodedSizeWithTag(4, value.away)
        return size
      }

      // Writes the fields in tag order, then appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: PlayerSeasonStats) {
        Team.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams)
        if (value.all != null) PlayerSeasonStatsData.ADAPTER.encodeWithTag(writer, 2, value.all)
        if (value.home != null) PlayerSeasonStatsData.ADAPTER.encodeWithTag(writer, 3, value.home)
        if (value.away != null) PlayerSeasonStatsData.ADAPTER.encodeWithTag(writer, 4, value.away)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end backwards, so the calls run in the opposite
      // order. The bytes come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PlayerSeasonStats) {
        writer.writeBytes(value.unknownFields)
        if (value.away != null) PlayerSeasonStatsData.ADAPTER.encodeWithTag(writer, 4, value.away)
        if (value.home != null) PlayerSeasonStatsData.ADAPTER.encodeWithTag(writer, 3, value.home)
        if (value.all != null) PlayerSeasonStatsData.ADAPTER.encodeWithTag(writer, 2, value.all)
        Team.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams)
      }

      override fun decode(reader: ProtoReader): PlayerSeasonStats {
        val teams = mutableListOf<Team>()
        var all: PlayerSeasonStatsData? = null
        var home: PlayerSeasonStatsData? = null
        var away: PlayerSeasonStatsData? = null
        // forEachTag returns the bytes gathered by readUnknownField. Each tag 1 entry appends
        // another team. If tag 2, 3 or 4 appears twice, the later value replaces the earlier one
        // rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> teams.add(Team.ADAPTER.decode(reader))
            2 -> all = PlayerSeasonStatsData.ADAPTER.decode(reader)
            3 -> home = PlayerSeasonStatsData.ADAPTER.decode(reader)
            4 -> away = PlayerSeasonStatsData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerSeasonStats(
          teams = teams,
          all = all,
          home = home,
          away = away,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, and the unknown bytes are dropped
      // because their content cannot be inspected.
      override fun redact(value: PlayerSeasonStats): PlayerSeasonStats = value.copy(
        teams = value.teams.redactElements(Team.ADAPTER),
        all = value.all?.let(PlayerSeasonStatsData.ADAPTER::redact),
        home = value.home?.let(PlayerSeasonStatsData.ADAPTER::redact),
        away = value.away?.let(PlayerSeasonStatsData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android uses this creator to rebuild the message from a Parcel, decoding it through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PlayerSeasonStats> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
