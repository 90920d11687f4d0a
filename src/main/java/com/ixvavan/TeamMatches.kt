/*
 * Holds one team and a list of its matches as an immutable protocol buffer message, and supplies
 * the adapter that converts it to and from the wire format. Field 1 holds the optional team and
 * field 2 the matches. decode rebuilds the same shape from bytes and keeps any unrecognised fields
 * in unknownFields, so re-encoding writes them back. Equality and hashing cover team, matches and
 * unknownFields. The same adapter also backs Parcelable support through CREATOR.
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

public class TeamMatches(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val team: TeamShort? = null,
  matches: List<MatchShort> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamMatches, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.MatchShort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Read-only list built by immutableCopyOf from the constructor argument; decode passes in the
   * mutable list it filled itself.
   */
  public val matches: List<MatchShort> = immutableCopyOf("matches", matches)

  /**
   * Every call throws AssertionError; build new values with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamMatches) return false
    // Unknown fields take part in equality, so two messages with the same team and matches but
    // different preserved extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (team != other.team) return false
    if (matches != other.matches) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed, and the result is stored in super.hashCode
    // for later calls; a hash that happens to equal 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + matches.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Leaves out a null team and an empty match list, so an empty message prints as TeamMatches{};
   * unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (team != null) result += """team=$team"""
    if (matches.isNotEmpty()) result += """matches=$matches"""
    return result.joinToString(prefix = "TeamMatches{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with any of the three values replaced; omitted arguments keep this
   * message's values.
   */
  public fun copy(
    team: TeamShort? = this.team,
    matches: List<MatchShort> = this.matches,
    unknownFields: ByteString = this.unknownFields,
  ): TeamMatches = TeamMatches(team, matches, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamMatches> = object : ProtoAdapter<TeamMatches>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamMatches::class, 
      "type.googleapis.com/TeamMatches", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Adds the length of the preserved unknown bytes, field 1 with its tag when team is set, and
      // one tagged entry per match. An empty list adds nothing, so a default message's size equals
      // unknownFields.size. This must agree with what encode writes.
      override fun encodedSize(`value`: TeamMatches): Int {
        var size = value.unknownFields.size
        size += if (value.team != null) TeamShort.ADAPTER.encodedSizeWithTag(1,
            value.team) else 0
        size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(2, value.matches)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TeamMatches) {
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.matches)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse order, with unknown bytes first and team last. The reverse writer
      // prepends, so the output ends up in the same field order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TeamMatches) {
        writer.writeBytes(value.unknownFields)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.matches)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 1, value.team)
      }

      override fun decode(reader: ProtoReader): TeamMatches {
        var team: TeamShort? = null
        val matches = mutableListOf<MatchShort>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier team, while each tag 2 record appends one
            // match in arrival order. Any other tag is kept through readUnknownField and ends up
            // in the ByteString that forEachTag returns.
            1 -> team = TeamShort.ADAPTER.decode(reader)
            2 -> matches.add(MatchShort.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamMatches(
          team = team,
          matches = matches,
          unknownFields = unknownFields
        )
      }

      // Produces a copy with the team and every match redacted by their own adapters, and with all
      // unknown fields dropped.
      override fun redact(`value`: TeamMatches): TeamMatches = value.copy(
        team = value.team?.let(TeamShort.ADAPTER::redact),
        matches = value.matches.redactElements(MatchShort.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels through ADAPTER, so parcel contents follow this message's protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamMatches> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
