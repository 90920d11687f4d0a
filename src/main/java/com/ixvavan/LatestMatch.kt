/*
 * Defines an immutable proto3 message that pairs an optional match summary and optional stats with
 * a team id string. A Wire adapter sizes, writes, reads and redacts the message, and a Parcelable
 * creator is built on that adapter. The empty string is the default for teamId and is never
 * written, so an empty id and an absent one decode the same. Bytes under unrecognised tags are
 * kept in unknownFields and re-emitted after the known fields; only redact drops them.
 */
package com.ixvavan

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LatestMatch(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.MatchShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val match: MatchShort? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "teamId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val teamId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.LatestMatchStat#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val stats: LatestMatchStat? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LatestMatch, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares the unknown bytes first, then match, teamId and stats, so two messages differing only
   * in unrecognised fields are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LatestMatch) return false
    if (unknownFields != other.unknownFields) return false
    if (match != other.match) return false
    if (teamId != other.teamId) return false
    if (stats != other.stats) return false
    return true
  }

  override fun hashCode(): Int {
    // A zero cache value means not yet computed. teamId always adds its hash, even when empty,
    // while a null match or stats adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (match?.hashCode() ?: 0)
      result = result * 37 + teamId.hashCode()
      result = result * 37 + (stats?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (match != null) result += """match=$match"""
    // teamId is always printed, even when empty, and passes through sanitize first. The nested
    // messages print only when set.
    result += """teamId=${sanitize(teamId)}"""
    if (stats != null) result += """stats=$stats"""
    return result.joinToString(prefix = "LatestMatch{", separator = ", ", postfix = "}")
  }

  public fun copy(
    match: MatchShort? = this.match,
    teamId: String = this.teamId,
    stats: LatestMatchStat? = this.stats,
    unknownFields: ByteString = this.unknownFields,
  ): LatestMatch = LatestMatch(match, teamId, stats, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LatestMatch> = object : ProtoAdapter<LatestMatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      LatestMatch::class, 
      "type.googleapis.com/LatestMatch", 
      PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Counts only values that differ from their defaults: null messages and an empty teamId add
      // nothing. This matches what encode writes, so the size and the bytes agree.
      override fun encodedSize(value: LatestMatch): Int {
        var size = value.unknownFields.size
        if (value.match != null) size += MatchShort.ADAPTER.encodedSizeWithTag(1, value.match)
        if (value.teamId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.teamId)
        if (value.stats != null) size += LatestMatchStat.ADAPTER.encodedSizeWithTag(3, value.stats)
        return size
      }

      // Writes tags 1, 2, 3 in order, then the unknown bytes. A teamId of "" is skipped, so it
      // decodes back as "".
      override fun encode(writer: ProtoWriter, value: LatestMatch) {
        if (value.match != null) MatchShort.ADAPTER.encodeWithTag(writer, 1, value.match)
        if (value.teamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teamId)
        if (value.stats != null) LatestMatchStat.ADAPTER.encodeWithTag(writer, 3, value.stats)
        writer.writeBytes(value.unknownFields)
      }

      // Same fields as the forward encode, in reverse, because this writer prepends each part.
      override fun encode(writer: ReverseProtoWriter, value: LatestMatch) {
        writer.writeBytes(value.unknownFields)
        if (value.stats != null) LatestMatchStat.ADAPTER.encodeWithTag(writer, 3, value.stats)
        if (value.teamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teamId)
        if (value.match != null) MatchShort.ADAPTER.encodeWithTag(writer, 1, value.match)
      }

      // Each tag keeps its last occurrence. A tag missing from the input leaves its default, so a
      // message with no teamId on the wire gets the empty string.
      override fun decode(reader: ProtoReader): LatestMatch {
        var match: MatchShort? = null
        var teamId: String = ""
        var stats: LatestMatchStat? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> match = MatchShort.ADAPTER.decode(reader)
            2 -> teamId = ProtoAdapter.STRING.decode(reader)
            3 -> stats = LatestMatchStat.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LatestMatch(
          match = match,
          teamId = teamId,
          stats = stats,
          unknownFields = unknownFields
        )
      }

      // teamId is kept as is, since only the nested messages go through their adapters' redact.
      // The unknown bytes are dropped.
      override fun redact(value: LatestMatch): LatestMatch = value.copy(
        match = value.match?.let(MatchShort.ADAPTER::redact),
        stats = value.stats?.let(LatestMatchStat.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds messages from a Parcel through ADAPTER, so parcelling uses the same encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<LatestMatch> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
