/*
 * Holds a team's competition together with its list of per-season stats as an immutable proto3
 * message. The companion ADAPTER turns it to and from wire bytes, and CREATOR reuses that adapter
 * to pass it through an Android Parcel. Decoding reads tag 1 into competition and adds each tag 2
 * record to the list. Any other tag is kept as unknown fields, which encoding writes back out, and
 * which equals and hashCode also include.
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
 * A team's participation in a competition: the [Competition] itself and the list of
 * [AvailableSeasonStats] for it.
 */
public class TeamCompetitionParticipation(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Competition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val competition: Competition? = null,
  availableSeasonStats: List<AvailableSeasonStats> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamCompetitionParticipation, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.AvailableSeasonStats#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "availableSeasonStats",
    schemaIndex = 1,
  )
  /**
   * Copies the caller's list, so later changes to that list never reach this message; the string
   * names the field for the helper.
   */
  public val availableSeasonStats: List<AvailableSeasonStats> =
      immutableCopyOf("available_season_stats", availableSeasonStats)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so new instances come from copy or the constructor.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamCompetitionParticipation) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (competition != other.competition) return false
    if (availableSeasonStats != other.availableSeasonStats) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash, with zero meaning not yet computed; a hash that really is
    // zero is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + availableSeasonStats.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are printed, so a message with neither field set prints
    // "TeamCompetitionParticipation{}".
    if (competition != null) result += """competition=$competition"""
    if (availableSeasonStats.isNotEmpty()) result += """availableSeasonStats=$availableSeasonStats"""
    return result.joinToString(prefix = "TeamCompetitionParticipation{", separator = ", ", postfix =
        "}")
  }

  /**
   * Goes through the constructor, so the stats list is copied again.
   */
  public fun copy(
    competition: Competition? = this.competition,
    availableSeasonStats: List<AvailableSeasonStats> = this.availableSeasonStats,
    unknownFields: ByteString = this.unknownFields,
  ): TeamCompetitionParticipation = TeamCompetitionParticipation(competition, availableSeasonStats,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamCompetitionParticipation> = object :
        ProtoAdapter<TeamCompetitionParticipation>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamCompetitionParticipation::class, 
      "type.googleapis.com/soccer.TeamCompetitionParticipation", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      override fun encodedSize(value: TeamCompetitionParticipation): Int {
        var modulo = value.unknownFields.size
        // A null competition adds nothing, matching encode, which skips it entirely.
        modulo += if (value.competition != null) Competition.ADAPTER.encodedSizeWithTag(1, value.competition) else 0
        // The repeated adapter sizes each element with its own tag, so an empty list adds zero.
        modulo += AvailableSeasonStats.ADAPTER.asRepeated().encodedSizeWithTag(2, value.availableSeasonStats)
        return modulo
      }

      override fun encode(writer: ProtoWriter, value: TeamCompetitionParticipation) {
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
        AvailableSeasonStats.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.availableSeasonStats)
        // Unknown fields go last, so a decoded message that is encoded again keeps those bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TeamCompetitionParticipation) {
        // ReverseProtoWriter builds the output from the end backward, so these steps mirror encode
        // in reverse order to give the same bytes.
        writer.writeBytes(value.unknownFields)
        AvailableSeasonStats.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.availableSeasonStats)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
      }

      override fun decode(reader: ProtoReader): TeamCompetitionParticipation {
        var competition: Competition? = null
        val availableSeasonStats = mutableListOf<AvailableSeasonStats>()
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop, which returns the unknown fields read in between.
        val beginMessage = reader.beginMessage()
        while (true) {
          when (val nextTag = reader.nextTag()) {
            -1 -> break
            // If tag 1 occurs more than once, each later value replaces the earlier one.
            1 -> competition = Competition.ADAPTER.decode(reader)
            // Each tag 2 record appends one element, so three such records give a list of three in
            // wire order.
            2 -> availableSeasonStats.add(AvailableSeasonStats.ADAPTER.decode(reader))
            else -> reader.readUnknownField(nextTag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return TeamCompetitionParticipation(competition, availableSeasonStats,
            unknownFields)
      }

      // Nested messages are redacted by their own adapters, a null competition stays null, and
      // unknown fields are dropped.
      override fun redact(value: TeamCompetitionParticipation): TeamCompetitionParticipation =
          value.copy(
        competition = value.competition?.let(Competition.ADAPTER::redact),
        availableSeasonStats = value.availableSeasonStats.redactElements(AvailableSeasonStats.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Reads and writes parcels through ADAPTER, so parcel contents use the same wire bytes as
    // encode.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamCompetitionParticipation> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
