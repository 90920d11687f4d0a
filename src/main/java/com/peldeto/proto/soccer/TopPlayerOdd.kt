/*
 * Describes one odd tied to an event and sport, with an optional player, time, info text and a
 * list of PlayerStat entries, as an immutable proto3 message. The companion ADAPTER is the one
 * path for sizing, encoding, decoding and redacting it, and CREATOR reuses that adapter for
 * Android parceling. Plain scalars follow proto3 rules: they are left off the wire when they hold
 * their default. The nullable fields use wrapper and timestamp adapters, so null means absent.
 * Unknown tags are carried in unknownFields through decode and re-encode.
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
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

public class TopPlayerOdd(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "oddId",
    schemaIndex = 0
  )
  public val oddId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "eventId",
    schemaIndex = 1
  )
  public val eventId: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sportId",
    schemaIndex = 2
  )
  public val sportId: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "playerId",
    schemaIndex = 3
  )
  public val playerId: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  public val date: Instant? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 5
  )
  public val info: String? = null,
  stats: List<PlayerStat> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TopPlayerOdd, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 7,
    adapter = "com.peldeto.proto.soccer.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6
  )
  /**
   * Immutable copy, so the caller's list cannot later change the message.
   */
  public val stats: List<PlayerStat> = immutableCopyOf("stats", stats)

  /**
   * Always throws; use copy to derive a changed value.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopPlayerOdd) return false
    // Unknown bytes count toward equality along with every declared field.
    if (unknownFields != other.unknownFields) return false
    if (oddId != other.oddId) return false
    if (eventId != other.eventId) return false
    if (sportId != other.sportId) return false
    if (playerId != other.playerId) return false
    if (date != other.date) return false
    if (info != other.info) return false
    if (stats != other.stats) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value is reused unless it is zero, which marks it as not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + oddId.hashCode()
      // The Int ids are added directly as their own hash, while nullable fields add 0 when absent.
      result = result * 37 + eventId
      result = result * 37 + sportId
      result = result * 37 + (playerId?.hashCode() ?: 0)
      result = result * 37 + (date?.hashCode() ?: 0)
      result = result * 37 + (info?.hashCode() ?: 0)
      result = result * 37 + stats.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The three scalar fields are always printed, even at their defaults, but the optional fields
    // and the list only appear when set.
    result += """oddId=${sanitize(oddId)}"""
    result += """eventId=$eventId"""
    result += """sportId=$sportId"""
    if (playerId != null) result += """playerId=$playerId"""
    if (date != null) result += """date=$date"""
    if (info != null) result += """info=$info"""
    if (stats.isNotEmpty()) result += """stats=$stats"""
    return result.joinToString(prefix = "TopPlayerOdd{", separator = ", ", postfix = "}")
  }

  public fun copy(
    oddId: String = this.oddId,
    eventId: Int = this.eventId,
    sportId: Int = this.sportId,
    playerId: String? = this.playerId,
    date: Instant? = this.date,
    info: String? = this.info,
    stats: List<PlayerStat> = this.stats,
    unknownFields: ByteString = this.unknownFields
  ): TopPlayerOdd = TopPlayerOdd(oddId, eventId, sportId, playerId, date, info, stats,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TopPlayerOdd> = object : ProtoAdapter<TopPlayerOdd>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopPlayerOdd::class, 
      "type.googleapis.com/soccer.TopPlayerOdd", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      public override fun encodedSize(`value`: TopPlayerOdd): Int {
        var size = value.unknownFields.size
        // Each default-checked field must use the same test in encodedSize and in both encode
        // methods, or the computed size will not match the written bytes; for example, eventId 5
        // costs 2 bytes (a one-byte tag and a one-byte varint), while a negative eventId costs 11
        // because int32 sign-extends to a ten-byte varint.
        if (value.oddId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.oddId)
        if (value.eventId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.eventId)
        if (value.sportId != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.sportId)
        if (value.playerId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.playerId)
        if (value.date != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.date)
        if (value.info != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.info)
        // Each stat is sized as a separate tag 7 record, and an empty list adds nothing.
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(7, value.stats)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TopPlayerOdd) {
        if (value.oddId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oddId)
        if (value.eventId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.eventId)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.playerId)
        if (value.date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.date)
        if (value.info != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.info)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.stats)
        // Unknown bytes go last, after the declared fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TopPlayerOdd) {
        // Mirror of the forward encode in reverse tag order, because this writer prepends, so both
        // overloads produce identical bytes.
        writer.writeBytes(value.unknownFields)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.stats)
        if (value.info != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.info)
        if (value.date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.date)
        if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.playerId)
        if (value.sportId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sportId)
        if (value.eventId != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.eventId)
        if (value.oddId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oddId)
      }

      public override fun decode(reader: ProtoReader): TopPlayerOdd {
        // Locals start at the proto3 defaults, so any tag missing from the input leaves its field
        // at the default, and an empty buffer decodes to a default instance.
        val stats = mutableListOf<PlayerStat>()
        var oddId: String = ""
        var eventId: Int = 0
        var sportId: Int = 0
        var playerId: String? = null
        var date: Instant? = null
        var info: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, each later value overwrites the earlier one,
            // so the last occurrence wins.
            1 -> oddId = ProtoAdapter.STRING.decode(reader)
            2 -> eventId = ProtoAdapter.INT32.decode(reader)
            3 -> sportId = ProtoAdapter.INT32.decode(reader)
            4 -> playerId = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> date = ProtoAdapter.INSTANT.decode(reader)
            6 -> info = ProtoAdapter.STRING_VALUE.decode(reader)
            // Repeated tag 7 records accumulate in arrival order, not last-wins.
            7 -> stats.add(PlayerStat.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TopPlayerOdd(
          oddId = oddId,
          eventId = eventId,
          sportId = sportId,
          playerId = playerId,
          date = date,
          info = info,
          stats = stats,
          unknownFields = unknownFields
        )
      }

      // oddId, eventId and sportId pass through unchanged; the optional fields and each stat go
      // through their own adapters' redact, and unknown bytes are discarded.
      public override fun redact(`value`: TopPlayerOdd): TopPlayerOdd = value.copy(
        playerId = value.playerId?.let(ProtoAdapter.STRING_VALUE::redact),
        date = value.date?.let(ProtoAdapter.INSTANT::redact),
        info = value.info?.let(ProtoAdapter.STRING_VALUE::redact),
        stats = value.stats.redactElements(PlayerStat.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TopPlayerOdd> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
