/*
 * Defines the soccer.PlayerLatestMatch proto3 message as an immutable Android message, with its
 * binary adapter and a Parcelable creator. The constructor holds the five fields, and ADAPTER does
 * the wire work: encodedSize and both encode overloads skip fields that hold their default, decode
 * rebuilds an instance from tags, and redact strips nested data and unknown fields. equals,
 * hashCode and toString all read the same five fields plus unknownFields. CREATOR reuses ADAPTER,
 * so parceling goes through the same encode and decode path.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tags 1, 2, 3 and 5 are constructor vals, while tag 4 (stats) is a plain parameter stored in the
 * body; any unrecognized tags read during decode are kept in unknownFields.
 */
class PlayerLatestMatch(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val rating: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "playerTeamId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val playerTeamId: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.MatchShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val match: MatchShort? = null,
  stats: List<PlayerStat> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "onBench",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val onBench: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PlayerLatestMatch, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.peldeto.proto.soccer.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * stats is declared in the body so the constructor argument passes through immutableCopyOf
   * before it is stored; it is tag 4 and repeated.
   */
  val stats: List<PlayerStat> = immutableCopyOf("stats", stats)

  /**
   * Always throws, so instances can be derived only through copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, including unknownFields.
   */
  fun copy(
    rating: String = this.rating,
    playerTeamId: String = this.playerTeamId,
    match: MatchShort? = this.match,
    stats: List<PlayerStat> = this.stats,
    onBench: Boolean = this.onBench,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerLatestMatch = PlayerLatestMatch(rating, playerTeamId, match, stats, onBench, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerLatestMatch) return false
    if (unknownFields != other.unknownFields) return false
    if (rating != other.rating) return false
    if (playerTeamId != other.playerTeamId) return false
    if (match != other.match) return false
    if (stats != other.stats) return false
    if (onBench != other.onBench) return false
    return true
  }

  /**
   * Reuses the stored hashCode when it is non-zero; otherwise it folds the fields with a
   * multiplier of 37 and stores the result. A result that happens to be 0 is recomputed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rating.hashCode()
      result = result * 37 + playerTeamId.hashCode()
      result = result * 37 + (match?.hashCode() ?: 0)
      result = result * 37 + stats.hashCode()
      result = result * 37 + onBench.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * rating and playerTeamId go through sanitize; match is left out when null and stats when empty,
   * so a default instance prints PlayerLatestMatch{rating=, playerTeamId=, onBench=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rating=${sanitize(rating)}"""
    result += """playerTeamId=${sanitize(playerTeamId)}"""
    if (match != null) result += """match=$match"""
    if (stats.isNotEmpty()) result += """stats=$stats"""
    result += """onBench=$onBench"""
    return result.joinToString(prefix = "PlayerLatestMatch{", separator = ", ", postfix = "}")
  }


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerLatestMatch> = object : ProtoAdapter<PlayerLatestMatch>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerLatestMatch::class, 
      "type.googleapis.com/soccer.PlayerLatestMatch", 
      PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Fields that hold their proto3 default ("" or false) add nothing, and an empty stats list
      // adds nothing. A default instance therefore measures exactly unknownFields.size.
      override fun encodedSize(`value`: PlayerLatestMatch): Int {
        var size = value.unknownFields.size
        if (value.rating != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rating)
        if (value.playerTeamId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.playerTeamId)
        if (value.match != null) size += MatchShort.ADAPTER.encodedSizeWithTag(3, value.match)
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(4, value.stats)
        if (value.onBench != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.onBench)
        return size
      }

      // Writes in tag order 1 to 5 and then the preserved unknown bytes; the default checks must
      // match encodedSize or the declared length would disagree with the bytes written.
      override fun encode(writer: ProtoWriter, `value`: PlayerLatestMatch) {
        if (value.rating != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rating)
        if (value.playerTeamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.playerTeamId)
        if (value.match != null) MatchShort.ADAPTER.encodeWithTag(writer, 3, value.match)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.stats)
        if (value.onBench != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.onBench)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run backwards, starting with unknown
      // fields and then tags 5 down to 1, to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PlayerLatestMatch) {
        writer.writeBytes(value.unknownFields)
        if (value.onBench != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.onBench)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.stats)
        if (value.match != null) MatchShort.ADAPTER.encodeWithTag(writer, 3, value.match)
        if (value.playerTeamId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.playerTeamId)
        if (value.rating != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rating)
      }

      // Starts from proto3 defaults and handles one tag per callback. A repeated scalar tag
      // overwrites the earlier value, each tag 4 appends one stat, and any other tag is kept in
      // the returned unknownFields.
      override fun decode(reader: ProtoReader): PlayerLatestMatch {
        var rating: String = ""
        var playerTeamId: String = ""
        var match: MatchShort? = null
        val stats = mutableListOf<PlayerStat>()
        var onBench: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rating = ProtoAdapter.STRING.decode(reader)
            2 -> playerTeamId = ProtoAdapter.STRING.decode(reader)
            3 -> match = MatchShort.ADAPTER.decode(reader)
            4 -> stats.add(PlayerStat.ADAPTER.decode(reader))
            5 -> onBench = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerLatestMatch(
          rating = rating,
          playerTeamId = playerTeamId,
          match = match,
          stats = stats,
          onBench = onBench,
          unknownFields = unknownFields
        )
      }

      // Redacts match and every stat through their own adapters and drops unknown fields; rating,
      // playerTeamId and onBench are kept as they are.
      override fun redact(`value`: PlayerLatestMatch): PlayerLatestMatch = value.copy(
        match = value.match?.let(MatchShort.ADAPTER::redact),
        stats = value.stats.redactElements(PlayerStat.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PlayerLatestMatch> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
