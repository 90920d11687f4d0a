/*
 * Defines a proto3 message pairing an optional player with a list of teams, an integer rank and a
 * string value, along with the adapter that sizes, encodes, decodes and redacts it. The adapter
 * also backs the Parcelable creator. The constructor copies teams into an immutable list, and
 * equality and hashing include any unknown fields. Encoding leaves out default values. Decoding
 * rebuilds the message through the constructor and keeps unrecognised tags as unknown fields, so
 * they survive a round trip.
 */
package com.peldeto.proto.soccer

import okio.ByteString as l_2
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.collections.emptyList

class PlayerSeasonRanking(
    @field:WireField(
      tag = 1,
      adapter = "com.peldeto.proto.soccer.Player#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val player: Player? = null,
    teams: List<Team> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val rank: Int = 0,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val value: String = "",
    unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<PlayerSeasonRanking, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The list the caller passes in is copied here, so later changes to that list do not change this
   * message.
   */
  val teams: List<Team> = immutableCopyOf("teams", teams)

  /**
   * This always throws, so callers must use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    player: Player? = this.player,
    teams: List<Team> = this.teams,
    rank: Int = this.rank,
    value: String = this.value,
    unknownFields: l_2 = this.unknownFields
  ): PlayerSeasonRanking = PlayerSeasonRanking(player, teams, rank, value, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerSeasonRanking) return false
    // Two messages with the same known fields but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (player != other.player) return false
    if (teams != other.teams) return false
    if (rank != other.rank) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the superclass field, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (player?.hashCode() ?: 0)
      result = result * 37 + teams.hashCode()
      result = result * 37 + rank
      result = result * 37 + value.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null player and an empty teams list are left out of the text, but rank and value always
    // appear, even at 0 or empty.
    if (player != null) result += """player=$player"""
    if (teams.isNotEmpty()) result += """teams=$teams"""
    result += """rank=$rank"""
    result += """value=${sanitize(value)}"""
    return result.joinToString(prefix = "PlayerSeasonRanking{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerSeasonRanking> = object : ProtoAdapter<PlayerSeasonRanking>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerSeasonRanking::class, 
      "type.googleapis.com/soccer.PlayerSeasonRanking", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // This must agree byte for byte with encode, since the size is used to write the length
      // prefix for this message when it is nested.
      override fun encodedSize(value: PlayerSeasonRanking): Int {
        var size = value.unknownFields.size
        size += value.player?.let { Player.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
        size += Team.ADAPTER.asRepeated().encodedSizeWithTag(2, value.teams)
        // A rank of 0 or an empty value adds nothing here, because encode skips those fields too.
        // For example, rank 0 writes no tag 3 and decodes back as 0.
        size += value.rank.takeIf { it != 0 }?.let { ProtoAdapter.INT32.encodedSizeWithTag(3, it) } ?: 0
        size += value.value.takeIf { it != "" }?.let { ProtoAdapter.STRING.encodedSizeWithTag(4, it) } ?: 0
        return size
      }

      override fun encode(writer: ProtoWriter, value: PlayerSeasonRanking) {
        value.player?.let { Player.ADAPTER.encodeWithTag(writer, 1, it) }
        Team.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.teams)
        if (value.rank != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rank)
        if (value.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.value)
        // Unknown fields are written last, after the known tags.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in backwards, starting with
      // unknown fields. This makes the final bytes come out in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: PlayerSeasonRanking) {
        writer.writeBytes(value.unknownFields)
        if (value.value != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.value)
        if (value.rank != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rank)
        Team.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.teams)
        value.player?.let { Player.ADAPTER.encodeWithTag(writer, 1, it) }
      }

      override fun decode(reader: ProtoReader): PlayerSeasonRanking {
        var player: Player? = null
        val teams = mutableListOf<Team>()
        var rank = 0
        var value = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later player replaces the earlier one instead
            // of merging with it.
            1 -> player = Player.ADAPTER.decode(reader)
            // Each tag 2 record appends one team, so the teams keep the order they had on the
            // wire.
            2 -> teams.add(Team.ADAPTER.decode(reader))
            3 -> rank = ProtoAdapter.INT32.decode(reader)
            4 -> value = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerSeasonRanking(
          player = player,
          teams = teams,
          rank = rank,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Redaction redacts the player and each team with their own adapters and drops unknown
      // fields. Rank and value are kept unchanged.
      override fun redact(value: PlayerSeasonRanking): PlayerSeasonRanking = value.copy(
        player = value.player?.let { Player.ADAPTER.redact(it) },
        teams = value.teams.redactElements(Team.ADAPTER),
        unknownFields = l_2.EMPTY
      )
    }

    /**
     * Parcel reading and writing go through ADAPTER, so a parcel holds the same bytes as the proto
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PlayerSeasonRanking> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
