/*
 * Defines an immutable proto3 message that holds an optional team, a list of squad players and a
 * list of jerseys. A Wire adapter sizes, writes, reads and redacts the message, and a Parcelable
 * creator is built from that adapter. Decoding gathers fields tag by tag into locals and builds
 * the message once at the end. Bytes under tags other than 1 to 3 are kept as unknownFields and
 * written back after the known fields, so they survive a round trip. Equality, hashing and copy
 * all cover the same four values.
 */
package com.ixvavan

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
import okio.ByteString

class KeyPlayers(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val team: TeamShort? = null,
  players: List<SquadPlayer> = emptyList(),
  jerseys: List<Jersey> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<KeyPlayers, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.SquadPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stores an immutable copy of the constructor's list, so later changes to the caller's list do
   * not show through this message.
   */
  public val players: List<SquadPlayer> = immutableCopyOf("players", players)

  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.Jersey#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val jerseys: List<Jersey> = immutableCopyOf("jerseys", jerseys)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields first, then each field. Lists compare element by element in order, so
   * the same players in a different order make two messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KeyPlayers) return false
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (players != other.players) return false
    if (jerseys != other.jerseys) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with zero meaning not yet computed. A message whose hash
    // truly comes out as zero is therefore recomputed on every call. Each step multiplies the
    // running value by 37 and adds the next field's hash, and a null team adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + players.hashCode()
      result = result * 37 + jerseys.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear, so an empty message prints as KeyPlayers{}.
    if (team != null) result += """team=$team"""
    if (players.isNotEmpty()) result += """players=$players"""
    if (jerseys.isNotEmpty()) result += """jerseys=$jerseys"""
    return result.joinToString(prefix = "KeyPlayers{", separator = ", ", postfix = "}")
  }

  /**
   * Lists passed here go through the constructor, which copies them again.
   */
  public fun copy(
    team: TeamShort? = this.team,
    players: List<SquadPlayer> = this.players,
    jerseys: List<Jersey> = this.jerseys,
    unknownFields: ByteString = this.unknownFields,
  ): KeyPlayers = KeyPlayers(team, players, jerseys, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<KeyPlayers> = object : ProtoAdapter<KeyPlayers>(
      FieldEncoding.LENGTH_DELIMITED, 
      KeyPlayers::class, 
      "type.googleapis.com/KeyPlayers", 
      PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Adds the retained unknown bytes to each field's tagged size. The repeated adapters sum
      // over elements and give 0 for an empty list, so only the nullable team needs a check.
      override fun encodedSize(value: KeyPlayers): Int {
        var size = value.unknownFields.size
        if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team)
        size += SquadPlayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.players)
        size += Jersey.ADAPTER.asRepeated().encodedSizeWithTag(3, value.jerseys)
        return size
      }

      // Writes fields in tag order 1, 2, 3, then the unknown bytes. A null team writes nothing, so
      // it decodes back as null.
      override fun encode(writer: ProtoWriter, value: KeyPlayers) {
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
        Jersey.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.jerseys)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps run in reverse to
      // give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: KeyPlayers) {
        writer.writeBytes(value.unknownFields)
        Jersey.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.jerseys)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.players)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      // Each occurrence of tag 1 replaces team, so the last one wins. Tags 2 and 3 append one
      // element per occurrence, in wire order. forEachTag returns the bytes of the tags read
      // through readUnknownField.
      override fun decode(reader: ProtoReader): KeyPlayers {
        var team: TeamShort? = null
        val players = mutableListOf<SquadPlayer>()
        val jerseys = mutableListOf<Jersey>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team = TeamShort.ADAPTER.decode(reader)
            2 -> players.add(SquadPlayer.ADAPTER.decode(reader))
            3 -> jerseys.add(Jersey.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return KeyPlayers(
          team = team,
          players = players,
          jerseys = jerseys,
          unknownFields = unknownFields
        )
      }

      // Redacts nested messages through their own adapters and drops the unknown bytes, since
      // their content is not known here.
      override fun redact(value: KeyPlayers): KeyPlayers = value.copy(
        team = value.team?.let(TeamShort.ADAPTER::redact),
        players = value.players.redactElements(SquadPlayer.ADAPTER),
        jerseys = value.jerseys.redactElements(Jersey.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds messages from a Parcel through ADAPTER, so parcelling follows the same encoding as
    // above.
    @JvmField
    public val CREATOR: Parcelable.Creator<KeyPlayers> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
