/*
 * Pairs an optional Competition with an optional Season and converts the pair to and from protobuf
 * bytes through the companion ADAPTER. decode reads both tags and keeps any other tag as unknown
 * bytes. Both encode methods write tag 1, then tag 2, then the unknown bytes. redact redacts each
 * present field with its own adapter. A field absent from the input decodes to null.
 */
package com.peldeto.proto.soccer

import android.os.Parcelable
import com.peldeto.proto.common.Season
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class TeamSeasonStanding(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Competition#ADAPTER",
    schemaIndex = 0,
  )
  public val competition: Competition? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.common.Season#ADAPTER",
    schemaIndex = 1,
  )
  public val season: Season? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TeamSeasonStanding, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; use copy to change a field.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two nulls count as equal; the unknown bytes must match as well.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamSeasonStanding) return false
    if (unknownFields != other.unknownFields) return false
    if (competition != other.competition) return false
    if (season != other.season) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in super.hashCode, and a null field counts as 0. With an unknown-field hash of 5, a
    // competition hash of 2 and no season, the result is (5*37+2)*37+0 = 6919.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (competition?.hashCode() ?: 0)
      result = result * 37 + (season?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty standing prints as TeamSeasonStanding{}.
    if (competition != null) result += """competition=$competition"""
    if (season != null) result += """season=$season"""
    return result.joinToString(prefix = "TeamSeasonStanding{", separator = ", ", postfix = "}")
  }

  public fun copy(
    competition: Competition? = this.competition,
    season: Season? = this.season,
    unknownFields: ByteString = this.unknownFields,
  ): TeamSeasonStanding = TeamSeasonStanding(competition, season, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamSeasonStanding> = object : ProtoAdapter<TeamSeasonStanding>(
      FieldEncoding.LENGTH_DELIMITED,
      TeamSeasonStanding::class,
      "type.googleapis.com/soccer.TeamSeasonStanding",
      Syntax.PROTO_3,
      null,
      "soccer.proto"
    ) {
      // There are no null checks here: the adapters' encodedSizeWithTag counts 0 for null and
      // encodeWithTag writes nothing for it, so size and output stay in step.
      public override fun encodedSize(`value`: TeamSeasonStanding): Int {
        var size = value.unknownFields.size
        size += Competition.ADAPTER.encodedSizeWithTag(1, value.competition)
        size += Season.ADAPTER.encodedSizeWithTag(2, value.season)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TeamSeasonStanding) {
        Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
        Season.ADAPTER.encodeWithTag(writer, 2, value.season)
        writer.writeBytes(value.unknownFields)
      }

      // Reversed step order for the back-to-front writer; the bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TeamSeasonStanding) {
        writer.writeBytes(value.unknownFields)
        Season.ADAPTER.encodeWithTag(writer, 2, value.season)
        Competition.ADAPTER.encodeWithTag(writer, 1, value.competition)
      }

      public override fun decode(reader: ProtoReader): TeamSeasonStanding {
        var competition: Competition? = null
        var season: Season? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the value read earlier for that field.
            1 -> competition = Competition.ADAPTER.decode(reader)
            2 -> season = Season.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamSeasonStanding(
          competition = competition,
          season = season,
          unknownFields = unknownFields
        )
      }

      // ?.let keeps a null field null, and only present fields go through their adapter's redact.
      public override fun redact(`value`: TeamSeasonStanding): TeamSeasonStanding = value.copy(
        competition = value.competition?.let(Competition.ADAPTER::redact),
        season = value.season?.let(Season.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling encodes and decodes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamSeasonStanding> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
