/*
 * Gathers both teams of a match into one proto3 message handled by ADAPTER. It holds two optional
 * TeamShort messages, four repeated LineupPlayer lists (lineup and substitutes per team) and two
 * packed int lists. encodedSize, both encode methods and decode must agree on tags 1 to 8 and
 * their adapters. decode appends into mutable lists, which the constructor copies into immutable
 * ones. redact cleans the teams and players through their own adapters but leaves both formations
 * unchanged; unrecognised tags ride along in unknownFields.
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
 * The lineups of a match: each team, its starting lineup, its substitutes and its formation (the
 * players per line, as 4-4-2 gives [4, 4, 2]); bytes under unrecognised tags are kept in
 * unknownFields.
 */
class Lineups(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val team1: TeamShort? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val team2: TeamShort? = null,
  team1Lineup: List<LineupPlayer> = emptyList(),
  team2Lineup: List<LineupPlayer> = emptyList(),
  team1Substitutions: List<LineupPlayer> = emptyList(),
  team2Substitutions: List<LineupPlayer> = emptyList(),
  team1Formation: List<Int> = emptyList(),
  team2Formation: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Lineups, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter is copied into an immutable list here, so a caller that changes its
   * list afterwards does not change the message. Each player is one tag-3 entry.
   */
  @field:WireField(tag = 3, adapter = "com.ixvavan.LineupPlayer#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 2)
  val team1Lineup: List<LineupPlayer> = immutableCopyOf("team1Lineup", team1Lineup)

  @field:WireField(tag = 4, adapter = "com.ixvavan.LineupPlayer#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 3)
  val team2Lineup: List<LineupPlayer> = immutableCopyOf("team2Lineup", team2Lineup)

  @field:WireField(tag = 5, adapter = "com.ixvavan.LineupPlayer#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 4)
  val team1Substitutions: List<LineupPlayer> = immutableCopyOf("team1Substitutions", team1Substitutions)

  @field:WireField(tag = 6, adapter = "com.ixvavan.LineupPlayer#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 5)
  val team2Substitutions: List<LineupPlayer> = immutableCopyOf("team2Substitutions", team2Substitutions)

  /**
   * PACKED puts all values in one length-delimited tag-7 entry instead of one tag per value.
   */
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.PACKED, schemaIndex = 6)
  val team1Formation: List<Int> = immutableCopyOf("team1Formation", team1Formation)

  /**
   * Same packed layout as team1Formation, under tag 8.
   */
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.PACKED, schemaIndex = 7)
  val team2Formation: List<Int> = immutableCopyOf("team2Formation", team2Formation)

  /**
   * Always throws; use copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Lineups) return false
    // Unknown bytes count, so the same teams and players with different unknownFields are not
    // equal. Lists compare in order, so [4, 4, 2] differs from [4, 2, 4].
    if (unknownFields != other.unknownFields) return false
    if (team1 != other.team1) return false
    if (team2 != other.team2) return false
    if (team1Lineup != other.team1Lineup) return false
    if (team2Lineup != other.team2Lineup) return false
    if (team1Substitutions != other.team1Substitutions) return false
    if (team2Substitutions != other.team2Substitutions) return false
    if (team1Formation != other.team1Formation) return false
    if (team2Formation != other.team2Formation) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means "not computed yet".
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null team adds 0 here, so two messages without that team hash alike.
      result = result * 37 + (team1?.hashCode() ?: 0)
      result = result * 37 + (team2?.hashCode() ?: 0)
      result = result * 37 + team1Lineup.hashCode()
      result = result * 37 + team2Lineup.hashCode()
      result = result * 37 + team1Substitutions.hashCode()
      result = result * 37 + team2Substitutions.hashCode()
      result = result * 37 + team1Formation.hashCode()
      result = result * 37 + team2Formation.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (team1 != null) result += """team1=$team1"""
    if (team2 != null) result += """team2=$team2"""
    // Empty lists and null teams are skipped, so a default instance prints as "Lineups{}".
    if (team1Lineup.isNotEmpty()) result += """team1Lineup=$team1Lineup"""
    if (team2Lineup.isNotEmpty()) result += """team2Lineup=$team2Lineup"""
    if (team1Substitutions.isNotEmpty()) result += """team1Substitutions=$team1Substitutions"""
    if (team2Substitutions.isNotEmpty()) result += """team2Substitutions=$team2Substitutions"""
    if (team1Formation.isNotEmpty()) result += """team1Formation=$team1Formation"""
    if (team2Formation.isNotEmpty()) result += """team2Formation=$team2Formation"""
    return result.joinToString(prefix = "Lineups{", separator = ", ", postfix = "}")
  }

  fun copy(
    team1: TeamShort? = this.team1,
    team2: TeamShort? = this.team2,
    team1Lineup: List<LineupPlayer> = this.team1Lineup,
    team2Lineup: List<LineupPlayer> = this.team2Lineup,
    team1Substitutions: List<LineupPlayer> = this.team1Substitutions,
    team2Substitutions: List<LineupPlayer> = this.team2Substitutions,
    team1Formation: List<Int> = this.team1Formation,
    team2Formation: List<Int> = this.team2Formation,
    unknownFields: ByteString = this.unknownFields
  ): Lineups = Lineups(team1, team2, team1Lineup, team2Lineup, team1Substitutions, team2Substitutions,
      team1Formation, team2Formation, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Lineups> = object : ProtoAdapter<Lineups>(
      FieldEncoding.LENGTH_DELIMITED,
      Lineups::class,
      "type.googleapis.com/Lineups",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: Lineups): Int {
        var size = value.unknownFields.size
        // A null team adds 0 bytes; a present one adds its tag, a length and TeamShort's own size.
        size += TeamShort.ADAPTER.encodedSizeWithTag(1, value.team1)
        size += TeamShort.ADAPTER.encodedSizeWithTag(2, value.team2)
        // Each player costs a tag, a length and LineupPlayer.ADAPTER's size for that player, so 11
        // starters with 20-byte bodies add 11 × 22 = 242 bytes.
        size += LineupPlayer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.team1Lineup)
        size += LineupPlayer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.team2Lineup)
        size += LineupPlayer.ADAPTER.asRepeated().encodedSizeWithTag(5, value.team1Substitutions)
        size += LineupPlayer.ADAPTER.asRepeated().encodedSizeWithTag(6, value.team2Substitutions)
        // Packed [4, 4, 2] costs 5 bytes: the tag, a length of 3 and one byte per value. An empty
        // formation adds nothing, and a negative value would take 10 bytes.
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(7, value.team1Formation)
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(8, value.team2Formation)
        return size
      }

      // Nested player lengths come from encodedSize, so any change here needs the same change
      // there and in the reverse encode.
      override fun encode(writer: ProtoWriter, value: Lineups) {
        TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team1)
        TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team2)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.team1Lineup)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.team2Lineup)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.team1Substitutions)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.team2Substitutions)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 7, value.team1Formation)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 8, value.team2Formation)
        // Unknown bytes go last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer back to front, so fields go in last-to-first.
      override fun encode(writer: ReverseProtoWriter, value: Lineups) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 8, value.team2Formation)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 7, value.team1Formation)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.team2Substitutions)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.team1Substitutions)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.team2Lineup)
        LineupPlayer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.team1Lineup)
        TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team2)
        TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team1)
      }

      override fun decode(reader: ProtoReader): Lineups {
        var team1: TeamShort? = null
        var team2: TeamShort? = null
        // Each list gathers every occurrence of its tag in input order, so the order of players on
        // the wire becomes list order.
        val team1Lineup = mutableListOf<LineupPlayer>()
        val team2Lineup = mutableListOf<LineupPlayer>()
        val team1Substitutions = mutableListOf<LineupPlayer>()
        val team2Substitutions = mutableListOf<LineupPlayer>()
        val team1Formation = mutableListOf<Int>()
        val team2Formation = mutableListOf<Int>()
        // The returned bytes come from the tags sent to readUnknownField, in the order they were
        // read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 or 2 replaces the earlier team rather than merging with it.
            1 -> team1 = TeamShort.ADAPTER.decode(reader)
            2 -> team2 = TeamShort.ADAPTER.decode(reader)
            3 -> team1Lineup.add(LineupPlayer.ADAPTER.decode(reader))
            4 -> team2Lineup.add(LineupPlayer.ADAPTER.decode(reader))
            5 -> team1Substitutions.add(LineupPlayer.ADAPTER.decode(reader))
            6 -> team2Substitutions.add(LineupPlayer.ADAPTER.decode(reader))
            // Packed or not, each value read is appended.
            7 -> team1Formation.add(ProtoAdapter.INT32.decode(reader))
            // Values under tag 8 go only to team2Formation; a packed entry holding [4, 3, 3]
            // appends three ints.
            8 -> team2Formation.add(ProtoAdapter.INT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists pass to the constructor, which makes the immutable copies the message
        // keeps.
        return Lineups(team1, team2, team1Lineup, team2Lineup, team1Substitutions, team2Substitutions,
            team1Formation, team2Formation, unknownFields)
      }

      // Unknown fields are dropped; nested messages are redacted through their own adapters.
      override fun redact(value: Lineups): Lineups = value.copy(
        team1 = value.team1?.let(TeamShort.ADAPTER::redact),
        team2 = value.team2?.let(TeamShort.ADAPTER::redact),
        team1Lineup = value.team1Lineup.redactElements(LineupPlayer.ADAPTER),
        team2Lineup = value.team2Lineup.redactElements(LineupPlayer.ADAPTER),
        team1Substitutions = value.team1Substitutions.redactElements(LineupPlayer.ADAPTER),
        team2Substitutions = value.team2Substitutions.redactElements(LineupPlayer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling uses ADAPTER's encoding, so a parcelled Lineups keeps its unknown fields too.
    @JvmField
    val CREATOR: Parcelable.Creator<Lineups> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
