/*
 * StandingsByTeam pairs an optional team with a list of Standings messages and keeps unrecognised
 * wire bytes as unknownFields. Its companion ADAPTER sizes, encodes, decodes and redacts tags 1
 * and 2. It hands the Team and each Standings element to that type's own ADAPTER, so a Standings
 * nested here is written exactly as it is on its own. Instances are immutable, changed through
 * copy and parcelled through CREATOR.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import okio.ByteString as UnknownFields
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

/**
 * team is null when tag 1 is absent, and OMIT_IDENTITY keeps a null team out of the encoding.
 */
public class StandingsByTeam(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val team: Team? = null,
  standings: List<Standings> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<StandingsByTeam, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.Standings#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stores the immutableCopyOf result, named after the proto field "standings", in place of the
   * caller's list.
   */
  public val standings: List<Standings> = immutableCopyOf("standings", standings)

  /**
   * This always throws; build changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep their current values, so copy(team = null) returns the same standings
   * and unknown bytes without a team.
   */
  public fun copy(
    team: Team? = this.team,
    standings: List<Standings> = this.standings,
    unknownFields: UnknownFields = this.unknownFields,
  ): StandingsByTeam = StandingsByTeam(team, standings, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StandingsByTeam) return false
    // Unrecognised bytes take part in equality, as in Standings.
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (standings != other.standings) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 meaning not computed. For no team and empty
    // standings with unknownFields hash h, it is h*37 + 0, then (h*37)*37 plus the empty list's
    // hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + standings.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // A null team and empty standings are left out, so an empty message prints StandingsByTeam{}.
    val result = mutableListOf<String>()
    if (team != null) result += """team=$team"""
    if (standings.isNotEmpty()) result += """standings=$standings"""
    return result.joinToString(prefix = "StandingsByTeam{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StandingsByTeam> = object :
        ProtoAdapter<StandingsByTeam>(
      FieldEncoding.LENGTH_DELIMITED, 
      StandingsByTeam::class, 
      "type.googleapis.com/soccer.StandingsByTeam", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      override fun encodedSize(value: StandingsByTeam): Int {
        // Each Standings element adds its tag, length prefix and its own encodedSize, so nested
        // sizes are summed recursively.
        var size = value.unknownFields.size
        if (value.team != null) size += Team.ADAPTER.encodedSizeWithTag(1, value.team)
        size += Standings.ADAPTER.asRepeated().encodedSizeWithTag(2, value.standings)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StandingsByTeam) {
        if (value.team != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team)
        Standings.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.standings)
        // Unknown bytes follow the known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: StandingsByTeam) {
        // Fields go in the reverse order of the forward encoder, since ReverseProtoWriter builds
        // its output from the end.
        writer.writeBytes(value.unknownFields)
        Standings.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.standings)
        if (value.team != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      override fun decode(reader: ProtoReader): StandingsByTeam {
        var team: Team? = null
        val standings = mutableListOf<Standings>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team = Team.ADAPTER.decode(reader)
            // Each tag 2 record appends one Standings, while a repeated tag 1 replaces the earlier
            // team.
            2 -> standings.add(Standings.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StandingsByTeam(
          team = team,
          standings = standings,
          unknownFields = unknownFields
        )
      }

      // Redacts the team and every Standings through their adapters, which in turn redact their
      // own nested fields, and clears unknown bytes.
      override fun redact(value: StandingsByTeam): StandingsByTeam = value.copy(
        team = value.team?.let(Team.ADAPTER::redact),
        standings = value.standings.redactElements(Standings.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Android parcelling goes through ADAPTER's proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StandingsByTeam> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
