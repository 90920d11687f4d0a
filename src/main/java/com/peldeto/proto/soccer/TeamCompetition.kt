/*
 * An immutable proto3 message linking an optional competition to a list of seasons. Its companion
 * ADAPTER computes the encoded size, writes fields with either a forward or a reverse writer,
 * reads them back, and builds redacted copies. Unrecognised tags seen while decoding are held in
 * unknownFields so that re-encoding keeps them. CREATOR parcels the message on Android through
 * ADAPTER.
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
import com.peldeto.proto.common.Season
import okio.ByteString

public class TeamCompetition(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val competition: Competition? = null,
  seasons: List<Season> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamCompetition, Nothing>(ADAPTER, unknownFields) {
  /**
   * Seasons are stored under tag 2, one record per element. An empty list produces no bytes at
   * all.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.common.Season#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val seasons: List<Season> = immutableCopyOf("seasons", seasons)

  /**
   * There is no builder: this always throws, and callers use copy to derive changed values.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Besides competition and seasons, the preserved unknown bytes must match for two instances to
   * be equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamCompetition) return false
    if (unknownFields != other.unknownFields) return false
    if (competition != other.competition) return false
    if (seasons != other.seasons) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field. A computed value of 0 cannot be told
   * apart from "unset", so it is rebuilt on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + seasons.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are skipped, so a message holding only seasons prints without a competition
    // entry.
    if (competition != null) result += """competition=$competition"""
    if (seasons.isNotEmpty()) result += """seasons=$seasons"""
    return result.joinToString(prefix = "TeamCompetition{", separator = ", ", postfix = "}")
  }

  public fun copy(
    competition: Competition? = this.competition,
    seasons: List<Season> = this.seasons,
    unknownFields: ByteString = this.unknownFields,
  ): TeamCompetition = TeamCompetition(competition, seasons, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamCompetition> = object : ProtoAdapter<TeamCompetition>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamCompetition::class, 
      "type.googleapis.com/soccer.TeamCompetition", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Starts from the length of the preserved unknown bytes. It skips a null competition and
      // adds nothing for an empty seasons list, matching what encode emits.
      public override fun encodedSize(`value`: TeamCompetition): Int {
        var size = value.unknownFields.size
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(1, value.competition)
        size += Season.ADAPTER.asRepeated().encodedSizeWithTag(2, value.seasons)
        return size
      }

      // Field order on the wire is competition, the seasons, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: TeamCompetition) {
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
        Season.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seasons)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the tail, so unknown bytes go first here to end
      // up last in the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamCompetition) {
        writer.writeBytes(value.unknownFields)
        Season.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seasons)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
      }

      public override fun decode(reader: ProtoReader): TeamCompetition {
        var competition: Competition? = null
        val seasons = mutableListOf<Season>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps only the last decoded competition.
            1 -> competition = Competition.ADAPTER.decode(reader)
            // Seasons accumulate in the order their tags are read.
            2 -> seasons.add(Season.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamCompetition(
          competition = competition,
          seasons = seasons,
          unknownFields = unknownFields
        )
      }

      // Redacts the competition and each season with their own adapters, and clears unknownFields.
      public override fun redact(`value`: TeamCompetition): TeamCompetition = value.copy(
        competition = value.competition?.let(Competition.ADAPTER::redact),
        seasons = value.seasons.redactElements(Season.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<TeamCompetition> = AndroidMessage.newCreator(ADAPTER)
  }
}
