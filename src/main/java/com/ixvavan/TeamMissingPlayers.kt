/*
 * Pairs a team with a list of MissingPlayer entries in one immutable protocol buffer message, and
 * provides the adapter that reads and writes it. Field 1 holds the optional team and field 2 the
 * players. decode collects both from a reader and keeps other field numbers as raw bytes in
 * unknownFields, which encode and encodedSize then account for alongside the known fields. equals
 * and hashCode compare and mix team, players and unknownFields, while toString prints only the
 * known fields that are set. CREATOR reuses the same adapter so the message can be passed through
 * an Android Parcel.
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

public class TeamMissingPlayers(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val team: TeamShort? = null,
  players: List<MissingPlayer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamMissingPlayers, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.MissingPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Read-only list built by immutableCopyOf from the players argument; decode hands in the mutable
   * list it filled while reading.
   */
  public val players: List<MissingPlayer> = immutableCopyOf("players", players)

  /**
   * Always throws AssertionError; callers create values through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamMissingPlayers) return false
    // Because preserved extra bytes are compared, a message decoded from input with unknown fields
    // does not equal one built from the same team and players alone.
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (players != other.players) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored value of 0 means no hash has been cached yet. The hash is computed from
    // unknownFields, team (0 when null) and players with multiplier 37, then saved in
    // super.hashCode; a computed hash of exactly 0 gets recomputed every time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + players.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Skips a null team and an empty players list; with both absent the output is
   * TeamMissingPlayers{}, and unknownFields never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (team != null) result += """team=$team"""
    if (players.isNotEmpty()) result += """players=$players"""
    return result.joinToString(prefix = "TeamMissingPlayers{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including the preserved unknown bytes.
   */
  public fun copy(
    team: TeamShort? = this.team,
    players: List<MissingPlayer> = this.players,
    unknownFields: ByteString = this.unknownFields,
  ): TeamMissingPlayers = TeamMissingPlayers(team, players, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamMissingPlayers> = object : ProtoAdapter<TeamMissingPlayers>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamMissingPlayers::class, 
      "type.googleapis.com/TeamMissingPlayers", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Team contributes its tagged size only when non-null, and players contribute one tagged
      // entry each, added to the length of the preserved unknown bytes. This total must agree with
      // what encode writes.
      override fun encodedSize(`value`: TeamMissingPlayers): Int {
        var size = value.unknownFields.size
        size += if (value.team != null) TeamShort.ADAPTER.encodedSizeWithTag(1,
            value.team) else 0
        size += MissingPlayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.players)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TeamMissingPlayers) {
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
        MissingPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards, so fields go in the opposite
      // order (unknown bytes, players, then team). This produces the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TeamMissingPlayers) {
        writer.writeBytes(value.unknownFields)
        MissingPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      override fun decode(reader: ProtoReader): TeamMissingPlayers {
        var team: TeamShort? = null
        val players = mutableListOf<MissingPlayer>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once the last decoded team wins. Each tag 2 occurrence
            // appends one player in arrival order, and other tags are captured as unknown bytes
            // returned by forEachTag.
            1 -> team = TeamShort.ADAPTER.decode(reader)
            2 -> players.add(MissingPlayer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamMissingPlayers(
          team = team,
          players = players,
          unknownFields = unknownFields
        )
      }

      // Returns a copy whose team and each player pass through their adapters' redact, with
      // unknownFields emptied so no unrecognised data survives.
      override fun redact(`value`: TeamMissingPlayers): TeamMissingPlayers = value.copy(
        team = value.team?.let(TeamShort.ADAPTER::redact),
        players = value.players.redactElements(MissingPlayer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support delegates to ADAPTER, so writing to and reading from a Parcel use this
    // message's protobuf bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamMissingPlayers> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
