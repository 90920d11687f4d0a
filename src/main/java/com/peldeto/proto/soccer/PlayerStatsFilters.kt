/*
 * Holds a repeated list of PlayerCompetition messages as a proto3 message and turns it into
 * protobuf bytes and back through the companion ADAPTER. Decoding collects each tag-1 entry in
 * wire order and keeps any other tag as raw unknown-field bytes, which encoding writes back so
 * they survive a round trip. The same adapter backs Android parceling through CREATOR. Instances
 * are immutable, so changes go through copy.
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

public class PlayerStatsFilters(
  playerCompetitions: List<PlayerCompetition> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerStatsFilters, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.PlayerCompetition#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "playerCompetitions",
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy, so the message's list can't be changed through this field.
   */
  public val playerCompetitions: List<PlayerCompetition> =
      immutableCopyOf("player_competitions", playerCompetitions)

  /**
   * Always throws, so callers must use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerStatsFilters) return false
    if (unknownFields != other.unknownFields) return false
    if (playerCompetitions != other.playerCompetitions) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash is not yet computed; a real hash of 0 is simply
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + playerCompetitions.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as "PlayerStatsFilters{}".
    if (playerCompetitions.isNotEmpty()) result += """playerCompetitions=$playerCompetitions"""
    return result.joinToString(prefix = "PlayerStatsFilters{", separator = ", ", postfix = "}")
  }

  public fun copy(playerCompetitions: List<PlayerCompetition> = this.playerCompetitions,
      unknownFields: ByteString = this.unknownFields): PlayerStatsFilters =
      PlayerStatsFilters(playerCompetitions, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlayerStatsFilters> = object :
        ProtoAdapter<PlayerStatsFilters>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerStatsFilters::class, 
      "type.googleapis.com/soccer.PlayerStatsFilters", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: PlayerStatsFilters): Int {
        var size = value.unknownFields.size
        // Each element is sized with its own tag and length prefix; an empty list adds 0 bytes.
        size += PlayerCompetition.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.playerCompetitions)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PlayerStatsFilters) {
        PlayerCompetition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playerCompetitions)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PlayerStatsFilters) {
        // The reverse writer fills the buffer from the end, so writing unknown fields first gives
        // the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        PlayerCompetition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.playerCompetitions)
      }

      public override fun decode(reader: ProtoReader): PlayerStatsFilters {
        var playerCompetitions = mutableListOf<PlayerCompetition>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence adds one element, so entries keep the order they had on the
            // wire.
            1 -> playerCompetitions.add(PlayerCompetition.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerStatsFilters(
          playerCompetitions = playerCompetitions,
          unknownFields = unknownFields
        )
      }

      // Redacts each element with its own adapter and drops unknown fields, since their contents
      // can't be inspected.
      public override fun redact(`value`: PlayerStatsFilters): PlayerStatsFilters = value.copy(
        playerCompetitions = value.playerCompetitions.redactElements(PlayerCompetition.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PlayerStatsFilters> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
