/*
 * Wraps one repeated list of per-stat player rankings in a Wire protobuf message. The constructor
 * copies the list into an unmodifiable one. ADAPTER writes each ranking as its own tag-1 record,
 * reads them back in order, and keeps unrecognised fields in unknownFields for a lossless round
 * trip. Equality and the cached hash cover the list and the unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * A team's top players of one season: one ranking per player stat, each listing the ranked players.
 */
public class SeasonalTeamTopPlayers(
  playerRankings: List<SeasonalPlayerStatsRank> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SeasonalTeamTopPlayers, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.SeasonalPlayerStatsRank#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "playerRankings",
    schemaIndex = 0,
  )
  /**
   * Stores an unmodifiable copy, so later edits to the list passed in do not reach this message.
   */
  public val playerRankings: List<SeasonalPlayerStatsRank> = immutableCopyOf("player_rankings", playerRankings)

  /**
   * Always throws; use copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order, so the same rankings in another order are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SeasonalTeamTopPlayers) return false
    if (unknownFields != other.unknownFields) return false
    if (playerRankings != other.playerRankings) return false
    return true
  }

  /**
   * Computed once and cached, with 0 meaning not yet computed; the result is the hash of
   * unknownFields times 37, plus the list's hash.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + playerRankings.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list prints as SeasonalTeamTopPlayers{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (playerRankings.isNotEmpty()) result += """playerRankings=$playerRankings"""
    return result.joinToString(prefix = "SeasonalTeamTopPlayers{", separator = ", ", postfix = "}")
  }

  public fun copy(
    playerRankings: List<SeasonalPlayerStatsRank> = this.playerRankings,
    unknownFields: ByteString = this.unknownFields,
  ): SeasonalTeamTopPlayers = SeasonalTeamTopPlayers(playerRankings, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SeasonalTeamTopPlayers> = object : ProtoAdapter<SeasonalTeamTopPlayers>(
      FieldEncoding.LENGTH_DELIMITED, 
      SeasonalTeamTopPlayers::class, 
      "type.googleapis.com/soccer.SeasonalTeamTopPlayers", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Each ranking counts its own tag and length prefix; an empty list adds 0, leaving only the
      // unknown bytes.
      public override fun encodedSize(`value`: SeasonalTeamTopPlayers): Int {
        var size = value.unknownFields.size
        size += SeasonalPlayerStatsRank.ADAPTER.asRepeated().encodedSizeWithTag(1, value.playerRankings)
        return size
      }

      // Writes the rankings first and appends the unknown bytes after them.
      public override fun encode(writer: ProtoWriter, `value`: SeasonalTeamTopPlayers) {
        SeasonalPlayerStatsRank.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playerRankings)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SeasonalTeamTopPlayers) {
        // The reverse writer fills back to front, so the unknown bytes are written first to end up
        // last.
        writer.writeBytes(value.unknownFields)
        SeasonalPlayerStatsRank.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playerRankings)
      }

      public override fun decode(reader: ProtoReader): SeasonalTeamTopPlayers {
        val playerRankings = mutableListOf<SeasonalPlayerStatsRank>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, keeping wire order.
            1 -> playerRankings.add(SeasonalPlayerStatsRank.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SeasonalTeamTopPlayers(
          playerRankings = playerRankings,
          unknownFields = unknownFields
        )
      }

      // Redacts each ranking with its own adapter and drops the unknown bytes.
      public override fun redact(`value`: SeasonalTeamTopPlayers): SeasonalTeamTopPlayers = value.copy(
        playerRankings = value.playerRankings.redactElements(SeasonalPlayerStatsRank.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the message through ADAPTER's encoding, so parcels and protobuf bytes match.
    @JvmField
    public val CREATOR: Parcelable.Creator<SeasonalTeamTopPlayers> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
