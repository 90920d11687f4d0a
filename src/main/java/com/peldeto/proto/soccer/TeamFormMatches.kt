/*
 * Holds a list of MatchShort entries and a list of TeamStat entries as an immutable proto3
 * message, along with any unrecognized wire bytes kept as unknownFields. The companion ADAPTER
 * converts between this object and its wire form: decode gathers tag 1 and tag 2 records into the
 * two lists, and both encode paths write them back. encodedSize has to agree byte for byte with
 * what encode writes. equals, hashCode and toString all read the same two lists plus
 * unknownFields, and copy and redact always build a new instance rather than changing an existing
 * one.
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

public class TeamFormMatches(
  matches: List<MatchShort> = emptyList(),
  stats: List<TeamStat> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamFormMatches, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated and holds a message type, so it cannot be packed: each MatchShort goes on
   * the wire as its own key, length and body, and decode appends one element per record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val matches: List<MatchShort> = immutableCopyOf("matches", matches)

  @field:WireField(
    tag = 2,
    adapter = "com.peldeto.proto.soccer.TeamStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val stats: List<TeamStat> = immutableCopyOf("stats", stats)

  /**
   * Always throws, so no builder exists for this class; new values come from the constructor or
   * from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in the comparison, so two messages with identical lists but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamFormMatches) return false
    if (unknownFields != other.unknownFields) return false
    if (matches != other.matches) return false
    if (stats != other.stats) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, and a stored 0 means it has not been computed yet; if
    // the combination itself comes out as 0, it is recomputed on every call and gives the same
    // answer each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + matches.hashCode()
      result = result * 37 + stats.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with no matches and no stats prints as
   * "TeamFormMatches{}"; unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (matches.isNotEmpty()) result += "matches=$matches"
    if (stats.isNotEmpty()) result += "stats=$stats"
    return result.joinToString(prefix = "TeamFormMatches{", separator = ", ", postfix = "}")
  }

  public fun copy(
    matches: List<MatchShort> = this.matches,
    stats: List<TeamStat> = this.stats,
    unknownFields: ByteString = this.unknownFields
  ): TeamFormMatches = TeamFormMatches(matches, stats, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TeamFormMatches> = object :
        ProtoAdapter<TeamFormMatches>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamFormMatches::class, 
      "type.googleapis.com/soccer.TeamFormMatches", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Example: two matches that each encode to 10 bytes add 2 × (1 key byte + 1 length byte +
      // 10) = 24, while empty lists add 0, so an empty message with no unknown bytes sizes to 0.
      override fun encodedSize(`value`: TeamFormMatches): Int {
        var size = value.unknownFields.size
        size += MatchShort.ADAPTER.asRepeated().encodedSizeWithTag(1, value.matches)
        size += TeamStat.ADAPTER.asRepeated().encodedSizeWithTag(2, value.stats)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TeamFormMatches) {
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matches)
        TeamStat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes first, tag 1 last) to produce the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TeamFormMatches) {
        writer.writeBytes(value.unknownFields)
        TeamStat.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.stats)
        MatchShort.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matches)
      }

      // Records for tags 1 and 2 are appended in the order they arrive, and repeats simply add
      // more elements. Any other tag is kept through readUnknownField, and forEachTag returns
      // those bytes as unknownFields.
      override fun decode(reader: ProtoReader): TeamFormMatches {
        val matches = mutableListOf<MatchShort>()
        val stats = mutableListOf<TeamStat>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> matches.add(MatchShort.ADAPTER.decode(reader))
            2 -> stats.add(TeamStat.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamFormMatches(
          matches = matches,
          stats = stats,
          unknownFields = unknownFields
        )
      }

      // Each element is run through its own adapter's redact, and unknownFields are dropped
      // because their contents cannot be inspected.
      override fun redact(`value`: TeamFormMatches): TeamFormMatches = value.copy(
        matches = value.matches.redactElements(MatchShort.ADAPTER),
        stats = value.stats.redactElements(TeamStat.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from ADAPTER, so parceling uses the same encoding as ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TeamFormMatches> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
