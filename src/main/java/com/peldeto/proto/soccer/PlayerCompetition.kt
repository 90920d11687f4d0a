/*
 * Holds an optional Competition with the list of Season values tied to it, and converts it to and
 * from protobuf bytes with ADAPTER. CREATOR lets it cross Android parcels using those same bytes.
 * Decoding collects fields into locals and only then builds the message, so the constructor's list
 * copy applies alike to decoded, copied and directly built instances. Fields with unrecognised
 * tags are carried as raw bytes and written back after the known fields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.peldeto.proto.common.Season

/**
 * competition is written only when it is not null, and an empty seasons list writes nothing for
 * tag 2.
 */
class PlayerCompetition(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Competition#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val competition: Competition? = null,
  seasons: kotlin.collections.List<Season> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<PlayerCompetition, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.common.Season#ADAPTER",
    schemaIndex = 1,
    label = WireField.Label.REPEATED,
  )
  /**
   * Stored as a copy of the argument, so the caller's list can change afterwards without affecting
   * this instance.
   */
  val seasons: kotlin.collections.List<Season> = immutableCopyOf("seasons", seasons)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Unconditionally throws AssertionError; copy is the way to change fields.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerCompetition) return false
    if (unknownFields != other.unknownFields) return false
    if (competition != other.competition) return false
    if (seasons != other.seasons) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // 0 marks a hash that has not been computed yet. The fold below runs on the first call and is
    // cached unless it yields 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + seasons.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (competition != null) result += """competition=$competition"""
    if (seasons.isNotEmpty()) result += """seasons=$seasons"""
    // Example: with competition set and seasons empty, this prints
    // PlayerCompetition{competition=...} with no seasons entry.
    return result.joinToString(prefix = "PlayerCompetition{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. The result is a new instance built through the
   * constructor, so seasons is copied again.
   */
  fun copy(
    competition: Competition? = this.competition,
    seasons: kotlin.collections.List<Season> = this.seasons,
    unknownFields: UnknownFields = this.unknownFields,
  ): PlayerCompetition = PlayerCompetition(competition, seasons, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PlayerCompetition> = object :
        ProtoAdapter<PlayerCompetition>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerCompetition::class, 
      "type.googleapis.com/soccer.PlayerCompetition", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must agree with encode: the unknown bytes, plus tag 1 when present, plus every tagged
      // Season.
      override fun encodedSize(value: PlayerCompetition): Int {
        var size = value.unknownFields.size
        if (value.competition != null) size += Competition.ADAPTER.encodedSizeWithTag(1,
            value.competition)
        size += Season.ADAPTER.asRepeated().encodedSizeWithTag(2, value.seasons)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PlayerCompetition) {
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1,
            value.competition)
        Season.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seasons)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing starts at the end of the message, so the unknown bytes go first here and
      // end up last in the output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PlayerCompetition) {
        writer.writeBytes(value.unknownFields)
        Season.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seasons)
        if (value.competition != null) Competition.ADAPTER.encodeWithTag(writer, 1,
            value.competition)
      }

      override fun decode(reader: ProtoReader): PlayerCompetition {
        var competition: Competition? = null
        val seasons = mutableListOf<Season>()
        // readUnknownField records fields other than 1 and 2, and forEachTag returns them as the
        // ByteString stored in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs twice, the later Competition replaces the earlier one.
            1 -> competition = Competition.ADAPTER.decode(reader)
            2 -> seasons.add(Season.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerCompetition(
          competition = competition,
          seasons = seasons,
          unknownFields = unknownFields
        )
      }

      // Competition and each Season go through their own redact, and retained unknown bytes are
      // cleared.
      override fun redact(value: PlayerCompetition): PlayerCompetition = value.copy(
        competition = value.competition?.let(Competition.ADAPTER::redact),
        seasons = value.seasons.redactElements(Season.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PlayerCompetition> = AndroidMessage.newCreator(ADAPTER)
  }
}
