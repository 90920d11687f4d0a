/*
 * Carries a list of TeamCompetition entries as a protobuf message that can also be passed as an
 * Android parcel. The constructor keeps an unmodifiable copy of the list. The companion ADAPTER
 * sizes, writes, reads and redacts it, and tags other than 1 pass through as unknown fields. Those
 * unknown fields take part in equals and hashCode, and CREATOR parcels through the same adapter.
 */
package com.peldeto.proto.soccer

import okio.ByteString as UnknownFields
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

class TeamStatsFilters(
    teamCompetitions: List<TeamCompetition> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TeamStatsFilters, Nothing>(ADAPTER, unknownFields) {
  /**
   * jsonName gives the camel-case JSON key, while the proto field itself is team_competitions.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.peldeto.proto.soccer.TeamCompetition#ADAPTER",
      jsonName = "teamCompetitions",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  /**
   * The string names the field in any error the copy raises. Later changes to the caller's list
   * are not visible here.
   */
  val teamCompetitions: List<TeamCompetition> = immutableCopyOf("team_competitions", teamCompetitions)

  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamStatsFilters) return false
    if (unknownFields != other.unknownFields) return false
    if (teamCompetitions != other.teamCompetitions) return false
    return true
  }

  public override fun hashCode(): Int {
    // Caches the hash in the base class, using 0 as the not-yet-computed marker, so each later
    // call returns the stored value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + teamCompetitions.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty list this prints just TeamStatsFilters{}.
    if (teamCompetitions.isNotEmpty()) result += """teamCompetitions=$teamCompetitions"""
    return result.joinToString(prefix = "TeamStatsFilters{", separator = ", ", postfix = "}")
  }

  public fun copy(
    teamCompetitions: List<TeamCompetition> = this.teamCompetitions,
    unknownFields: UnknownFields = this.unknownFields,
  ): TeamStatsFilters = TeamStatsFilters(teamCompetitions, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamStatsFilters> = object : ProtoAdapter<TeamStatsFilters>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamStatsFilters::class, 
      "type.googleapis.com/soccer.TeamStatsFilters", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(value: TeamStatsFilters): Int {
        var size = value.unknownFields.size
        // An empty list adds 0 bytes, so a message with no entries and no unknown fields encodes
        // to zero bytes.
        size += TeamCompetition.ADAPTER.asRepeated().encodedSizeWithTag(1, value.teamCompetitions)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TeamStatsFilters) {
        TeamCompetition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teamCompetitions)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TeamStatsFilters) {
        // Unknown fields are written first here because the reverse writer fills from the end.
        // This leaves them after tag 1 in the output, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        TeamCompetition.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teamCompetitions)
      }

      public override fun decode(reader: ProtoReader): TeamStatsFilters {
        val teamCompetitions = mutableListOf<TeamCompetition>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one decoded entry, keeping wire order. Interleaved unknown
            // tags are collected separately and do not break the list.
            1 -> teamCompetitions.add(TeamCompetition.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamStatsFilters(
          teamCompetitions = teamCompetitions,
          unknownFields = unknownFields
        )
      }

      // Every entry is redacted through TeamCompetition's adapter, and unknown fields are cleared
      // because their content cannot be inspected.
      public override fun redact(`value`: TeamStatsFilters): TeamStatsFilters = value.copy(
        teamCompetitions = value.teamCompetitions.redactElements(TeamCompetition.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelling serialises through ADAPTER, so unknown fields survive being passed between
    // Android components.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamStatsFilters> = AndroidMessage.newCreator(ADAPTER)
  }
}
