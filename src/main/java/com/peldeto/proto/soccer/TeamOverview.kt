/*
 * Combines a team's single-valued parts (team, nextMatch, form) with repeated transfer and
 * season-standing entries into one immutable proto3 message, and also keeps any unrecognized wire
 * bytes. The three single fields are nullable, and null means the field is absent: encodedSize and
 * both encode paths skip a null field, decode leaves it null when its tag never arrives, and
 * redact keeps it null. The two lists default to empty and are encoded as one record per element.
 * The companion ADAPTER is the only path between this object and bytes, and CREATOR routes Android
 * parceling through it.
 */
package com.peldeto.proto.soccer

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

/**
 * team, nextMatch and form are OMIT_IDENTITY message fields, so a null value is simply not
 * written, and a message that omits them decodes back to null.
 */
public class TeamOverview(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Team#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val team: Team? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
    jsonName = "nextMatch",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val nextMatch: MatchShort? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.TeamForm#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val form: TeamForm? = null,
  transfers: List<TeamTransfer> = emptyList(),
  standings: List<TeamSeasonStanding> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamOverview, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.peldeto.proto.soccer.TeamTransfer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val transfers: List<TeamTransfer> = immutableCopyOf("transfers", transfers)

  @field:WireField(
    tag = 5,
    adapter = "com.peldeto.proto.soccer.TeamSeasonStanding#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  public val standings: List<TeamSeasonStanding> = immutableCopyOf("standings", standings)

  /**
   * Always throws; use the constructor or copy to build a changed value.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested messages are compared through their own equals, and unknownFields count too, so the
   * same known content with different unrecognized bytes makes the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamOverview) return false
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (nextMatch != other.nextMatch) return false
    if (form != other.form) return false
    if (transfers != other.transfers) return false
    if (standings != other.standings) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means not yet computed. A null single field contributes 0 before the next
    // multiply by 37, so a null team and a team whose hash is 0 mix in the same way.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + (nextMatch?.hashCode() ?: 0)
      result = result * 37 + (form?.hashCode() ?: 0)
      result = result * 37 + transfers.hashCode()
      result = result * 37 + standings.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null single fields and empty lists are omitted, so an all-default message prints as
   * "TeamOverview{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (team != null) result += """team=$team"""
    if (nextMatch != null) result += """nextMatch=$nextMatch"""
    if (form != null) result += """form=$form"""
    if (transfers.isNotEmpty()) result += """transfers=$transfers"""
    if (standings.isNotEmpty()) result += """standings=$standings"""
    return result.joinToString(prefix = "TeamOverview{", separator = ", ", postfix = "}")
  }

  public fun copy(
    team: Team? = this.team,
    nextMatch: MatchShort? = this.nextMatch,
    form: TeamForm? = this.form,
    transfers: List<TeamTransfer> = this.transfers,
    standings: List<TeamSeasonStanding> = this.standings,
    unknownFields: ByteString = this.unknownFields
  ): TeamOverview = TeamOverview(team, nextMatch, form, transfers, standings, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamOverview> = object :
        ProtoAdapter<TeamOverview>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamOverview::class, 
      "type.googleapis.com/soccer.TeamOverview", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Each present single field adds a key byte, a length prefix and its body; for example, a
      // nextMatch whose body is 20 bytes adds 1 + 1 + 20 = 22. Null fields and empty lists add
      // nothing.
      override fun encodedSize(`value`: TeamOverview): Int {
        var size = value.unknownFields.size
        if (value.team != null) size += Team.ADAPTER.encodedSizeWithTag(1, value.team)
        if (value.nextMatch != null) size += MatchShort.ADAPTER.encodedSizeWithTag(2, value.nextMatch)
        if (value.form != null) size += TeamForm.ADAPTER.encodedSizeWithTag(3, value.form)
        size += TeamTransfer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.transfers)
        size += TeamSeasonStanding.ADAPTER.asRepeated().encodedSizeWithTag(5, value.standings)
        return size
      }

      // Fields are written in ascending tag order, 1 through 5, with the unknown bytes appended
      // last.
      override fun encode(writer: ProtoWriter, `value`: TeamOverview) {
        if (value.team != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team)
        if (value.nextMatch != null) MatchShort.ADAPTER.encodeWithTag(writer, 2, value.nextMatch)
        if (value.form != null) TeamForm.ADAPTER.encodeWithTag(writer, 3, value.form)
        TeamTransfer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.transfers)
        TeamSeasonStanding.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.standings)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so this runs from unknown bytes down to tag 1 and yields the
      // same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TeamOverview) {
        writer.writeBytes(value.unknownFields)
        TeamSeasonStanding.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.standings)
        TeamTransfer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.transfers)
        if (value.form != null) TeamForm.ADAPTER.encodeWithTag(writer, 3, value.form)
        if (value.nextMatch != null) MatchShort.ADAPTER.encodeWithTag(writer, 2, value.nextMatch)
        if (value.team != null) Team.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      // If tag 1, 2 or 3 appears more than once, the later record replaces the earlier value here;
      // tags 4 and 5 append in arrival order. A missing tag leaves its field null or its list
      // empty.
      override fun decode(reader: ProtoReader): TeamOverview {
        var team: Team? = null
        var nextMatch: MatchShort? = null
        var form: TeamForm? = null
        val transfers = mutableListOf<TeamTransfer>()
        val standings = mutableListOf<TeamSeasonStanding>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> team = Team.ADAPTER.decode(reader)
            2 -> nextMatch = MatchShort.ADAPTER.decode(reader)
            3 -> form = TeamForm.ADAPTER.decode(reader)
            4 -> transfers.add(TeamTransfer.ADAPTER.decode(reader))
            5 -> standings.add(TeamSeasonStanding.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamOverview(
          team = team,
          nextMatch = nextMatch,
          form = form,
          transfers = transfers,
          standings = standings,
          unknownFields = unknownFields
        )
      }

      // Present nested messages and every list element go through their own adapter's redact, null
      // fields stay null, and unknownFields are cleared.
      override fun redact(`value`: TeamOverview): TeamOverview = value.copy(
        team = value.team?.let(Team.ADAPTER::redact),
        nextMatch = value.nextMatch?.let(MatchShort.ADAPTER::redact),
        form = value.form?.let(TeamForm.ADAPTER::redact),
        transfers = value.transfers.redactElements(TeamTransfer.ADAPTER),
        standings = value.standings.redactElements(TeamSeasonStanding.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are created and read through ADAPTER, so they carry the same fields as the encoded
    // form.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamOverview> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
