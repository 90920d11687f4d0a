/*
 * Holds a squad as one optional manager plus four position lists of SquadPlayer, and converts it
 * to and from protobuf bytes through the companion ADAPTER. decode gathers fields tag by tag and
 * builds one Squad at the end. Both encode methods write the same five tags in ascending order,
 * with unknown bytes last. redact rebuilds the value through copy, redacting each nested message
 * with its own adapter. Each list is stored as an immutable copy, the hash code is cached after
 * its first computation, and parceling reuses ADAPTER through CREATOR.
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
 * A team's squad: its manager and its players by position.
 */
public class Squad(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Player#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val manager: Player? = null,
  goalkeepers: List<SquadPlayer> = emptyList(),
  defenders: List<SquadPlayer> = emptyList(),
  midfielders: List<SquadPlayer> = emptyList(),
  attackers: List<SquadPlayer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Squad, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.SquadPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Tag 2, repeated: each goalkeeper is its own record on the wire, so an empty list writes
   * nothing. immutableCopyOf stores a copy, so later changes to the caller's list do not reach
   * this squad.
   */
  public val goalkeepers: List<SquadPlayer> = immutableCopyOf("goalkeepers", goalkeepers)

  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.SquadPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Same rules as goalkeepers, under tag 3.
   */
  public val defenders: List<SquadPlayer> = immutableCopyOf("defenders", defenders)

  @field:WireField(
    tag = 4,
    adapter = "com.peldeto.proto.soccer.SquadPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * Same rules as goalkeepers, under tag 4.
   */
  public val midfielders: List<SquadPlayer> = immutableCopyOf("midfielders", midfielders)

  @field:WireField(
    tag = 5,
    adapter = "com.peldeto.proto.soccer.SquadPlayer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Same rules as goalkeepers, under tag 5.
   */
  public val attackers: List<SquadPlayer> = immutableCopyOf("attackers", attackers)

  /**
   * Always throws AssertionError; to change a field, call copy, which builds a new Squad.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order, so the same players in another order make two
   * squads unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Squad) return false
    if (unknownFields != other.unknownFields) return false
    if (manager != other.manager) return false
    if (goalkeepers != other.goalkeepers) return false
    if (defenders != other.defenders) return false
    if (midfielders != other.midfielders) return false
    if (attackers != other.attackers) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not computed yet; a hash that itself comes
    // out as 0 is recomputed on each call. Example: an unknown-field hash of 5, no manager and
    // list hashes 1, 2, 3, 4 give 185, 6846, 253304, 9372251 and finally 346773291.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (manager?.hashCode() ?: 0)
      result = result * 37 + goalkeepers.hashCode()
      result = result * 37 + defenders.hashCode()
      result = result * 37 + midfielders.hashCode()
      result = result * 37 + attackers.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null manager and every empty list are left out, so a default Squad prints as Squad{}.
    if (manager != null) result += """manager=$manager"""
    if (goalkeepers.isNotEmpty()) result += """goalkeepers=$goalkeepers"""
    if (defenders.isNotEmpty()) result += """defenders=$defenders"""
    if (midfielders.isNotEmpty()) result += """midfielders=$midfielders"""
    if (attackers.isNotEmpty()) result += """attackers=$attackers"""
    return result.joinToString(prefix = "Squad{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this squad's values; the constructor copies the lists again.
   */
  public fun copy(
    manager: Player? = this.manager,
    goalkeepers: List<SquadPlayer> = this.goalkeepers,
    defenders: List<SquadPlayer> = this.defenders,
    midfielders: List<SquadPlayer> = this.midfielders,
    attackers: List<SquadPlayer> = this.attackers,
    unknownFields: ByteString = this.unknownFields,
  ): Squad = Squad(manager, goalkeepers, defenders, midfielders, attackers, unknownFields)

  public companion object {
    // Proto3 length-delimited adapter for the type URL type.googleapis.com/soccer.Squad.
    @JvmField
    public val ADAPTER: ProtoAdapter<Squad> = object : ProtoAdapter<Squad>(
      FieldEncoding.LENGTH_DELIMITED, 
      Squad::class, 
      "type.googleapis.com/soccer.Squad", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must count exactly the bytes both encode methods write: the unknown bytes plus tag, length
      // and body per present field. A null manager or an empty list adds nothing.
      public override fun encodedSize(`value`: Squad): Int {
        var size = value.unknownFields.size
        if (value.manager != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.manager)
        size += SquadPlayer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.goalkeepers)
        size += SquadPlayer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.defenders)
        size += SquadPlayer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.midfielders)
        size += SquadPlayer.ADAPTER.asRepeated().encodedSizeWithTag(5, value.attackers)
        return size
      }

      // Unknown bytes go out after the known tags, so a decoded and re-encoded squad keeps fields
      // this class does not read.
      public override fun encode(writer: ProtoWriter, `value`: Squad) {
        if (value.manager != null) Player.ADAPTER.encodeWithTag(writer, 1, value.manager)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.goalkeepers)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.defenders)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.midfielders)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.attackers)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so steps run in the opposite order. The
      // output still has tag 1 first and unknown bytes last.
      public override fun encode(writer: ReverseProtoWriter, `value`: Squad) {
        writer.writeBytes(value.unknownFields)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.attackers)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.midfielders)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.defenders)
        SquadPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.goalkeepers)
        if (value.manager != null) Player.ADAPTER.encodeWithTag(writer, 1, value.manager)
      }

      public override fun decode(reader: ProtoReader): Squad {
        var manager: Player? = null
        val goalkeepers = mutableListOf<SquadPlayer>()
        val defenders = mutableListOf<SquadPlayer>()
        val midfielders = mutableListOf<SquadPlayer>()
        val attackers = mutableListOf<SquadPlayer>()
        // Tags other than 1 to 5 are kept by readUnknownField, and forEachTag returns them as the
        // unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag-1 record replaces the manager read earlier rather than merging with it.
            1 -> manager = Player.ADAPTER.decode(reader)
            // Each record of tags 2 to 5 appends one player to its list, keeping wire order.
            2 -> goalkeepers.add(SquadPlayer.ADAPTER.decode(reader))
            3 -> defenders.add(SquadPlayer.ADAPTER.decode(reader))
            4 -> midfielders.add(SquadPlayer.ADAPTER.decode(reader))
            5 -> attackers.add(SquadPlayer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Squad(
          manager = manager,
          goalkeepers = goalkeepers,
          defenders = defenders,
          midfielders = midfielders,
          attackers = attackers,
          unknownFields = unknownFields
        )
      }

      // A null manager stays null; unknown bytes are dropped.
      public override fun redact(`value`: Squad): Squad = value.copy(
        manager = value.manager?.let(Player.ADAPTER::redact),
        goalkeepers = value.goalkeepers.redactElements(SquadPlayer.ADAPTER),
        defenders = value.defenders.redactElements(SquadPlayer.ADAPTER),
        midfielders = value.midfielders.redactElements(SquadPlayer.ADAPTER),
        attackers = value.attackers.redactElements(SquadPlayer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Squad> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
