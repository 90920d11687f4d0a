/*
 * Defines the protobuf message `soccer.MissingPlayers` for Wire on Android: an optional `Team` and
 * an ordered list of `MissingPlayer` entries, plus any unrecognised bytes kept as `unknownFields`.
 * Instances are immutable, and `copy` is how to derive changed ones. The companion `ADAPTER`
 * handles size calculation, encoding, decoding and redaction by delegating each field to the
 * nested types' adapters. `CREATOR` reuses that adapter for Parcelable support.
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

public class MissingPlayers(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val team: Team? = null,
  missingPlayers: List<MissingPlayer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MissingPlayers, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.MissingPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "missingPlayers",
    schemaIndex = 1,
  )
  /**
   * The list field is initialised through `immutableCopyOf`, which is given the proto field name
   * `missing_players`, rather than storing the constructor argument directly.
   */
  public val missingPlayers: List<MissingPlayer> = immutableCopyOf("missing_players", missingPlayers)

  /**
   * This always throws, so no builder can be obtained from this class.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MissingPlayers) return false
    // Unknown fields take part in equality, so two messages with the same team and players but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (missingPlayers != other.missingPlayers) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class's `hashCode` slot, with 0 meaning not yet computed. If
    // the computed hash is itself 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + missingPlayers.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (team != null) result += """team=$team"""
    // A null team and an empty list are left out, so a default instance prints as
    // `MissingPlayers{}`.
    if (missingPlayers.isNotEmpty()) result += """missingPlayers=$missingPlayers"""
    return result.joinToString(prefix = "MissingPlayers{", separator = ", ", postfix = "}")
  }

  public fun copy(
    team: Team? = this.team,
    missingPlayers: List<MissingPlayer> = this.missingPlayers,
    unknownFields: ByteString = this.unknownFields,
  ): MissingPlayers = MissingPlayers(team, missingPlayers, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MissingPlayers> = object : ProtoAdapter<MissingPlayers>(
      FieldEncoding.LENGTH_DELIMITED, 
      MissingPlayers::class, 
      "type.googleapis.com/soccer.MissingPlayers", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // The total adds the unknown bytes, the tagged team only when it is non-null, and one tagged
      // entry per list element. An empty list adds 0.
      public override fun encodedSize(`value`: MissingPlayers): Int {
        var size = value.unknownFields.size
        if (value.team != null) size += Team.ADAPTER.encodedSizeWithTag(1, value.team)
        size += MissingPlayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.missingPlayers)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MissingPlayers) {
        if (value.team != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team)
        MissingPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.missingPlayers)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: MissingPlayers) {
        // The reverse writer fills from the end, so the write order here is the opposite of the
        // forward `encode`. Both produce team, then players, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        MissingPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.missingPlayers)
        if (value.team != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      public override fun decode(reader: ProtoReader): MissingPlayers {
        var team: Team? = null
        val missingPlayers = mutableListOf<MissingPlayer>()
        // `forEachTag` returns the bytes gathered by `readUnknownField`. A repeated tag 1 keeps
        // the last team read, while tag 2 appends players in wire order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team = Team.ADAPTER.decode(reader)
            2 -> missingPlayers.add(MissingPlayer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MissingPlayers(
          team = team,
          missingPlayers = missingPlayers,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and passes the team and each player through their own
      // adapters' `redact`.
      public override fun redact(`value`: MissingPlayers): MissingPlayers = value.copy(
        team = value.team?.let(Team.ADAPTER::redact),
        missingPlayers = value.missingPlayers.redactElements(MissingPlayer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MissingPlayers> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
