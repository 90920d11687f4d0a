/*
 * Holds one ranked player entry (a player, their team, a list of stat entries and an optional
 * country code) as an immutable proto3 message, together with the Wire ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Incoming bytes pass through decode, which gathers tags into
 * locals and builds the object once the message ends. Outgoing bytes come from encodedSize and
 * either encode overload, which must agree on which fields they skip. Bytes for tags this class
 * does not know are kept in unknownFields and written back on encode, and the Parcelable CREATOR
 * is built from the same ADAPTER.
 */
package com.ixvavan

import android.os.Parcelable

import okio.ByteString as UnknownFields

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

/**
 * A null player, team or countryCode means the field is absent and is not encoded; a non-null
 * countryCode is written through the StringValue wrapper adapter rather than as a plain string.
 */
public class TopPlayer(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.Player#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val player: Player? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.TeamShort#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val team: TeamShort? = null,
  statistics: List<PlayerStat> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 3,
  )
  public val countryCode: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : AndroidMessage<TopPlayer, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * The property is built from the constructor argument through immutableCopyOf rather than stored
   * directly, and copy and decode pass their plain lists through this same step.
   */
  public val statistics: List<PlayerStat> = immutableCopyOf("statistics", statistics)

  /**
   * Calling newBuilder throws AssertionError, so callers must use copy to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TopPlayer) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (player != other.player) return false
    if (team != other.team) return false
    if (statistics != other.statistics) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a message
    // whose hash works out to exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (player?.hashCode() ?: 0)
      result = result * 37 + (team?.hashCode() ?: 0)
      result = result * 37 + statistics.hashCode()
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only present fields are printed; a message with just countryCode "DE" prints
   * TopPlayer{countryCode=DE}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (player != null) result += """player=$player"""
    if (team != null) result += """team=$team"""
    if (statistics.isNotEmpty()) result += """statistics=$statistics"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "TopPlayer{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(team = null) keeps player, statistics,
   * countryCode and unknownFields unchanged.
   */
  public fun copy(
    player: Player? = this.player,
    team: TeamShort? = this.team,
    statistics: List<PlayerStat> = this.statistics,
    countryCode: String? = this.countryCode,
    unknownFields: UnknownFields = this.unknownFields,
  ): TopPlayer = TopPlayer(player, team, statistics, countryCode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TopPlayer> = object : ProtoAdapter<TopPlayer>(
      FieldEncoding.LENGTH_DELIMITED, 
      TopPlayer::class, 
      "type.googleapis.com/TopPlayer", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // Must skip exactly the fields that encode skips; an empty statistics list adds 0, so a
      // default instance has a size equal to its unknown bytes.
      override fun encodedSize(`value`: TopPlayer): Int {
        var size = value.unknownFields.size
        if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
        if (value.team != null) size += TeamShort.ADAPTER.encodedSizeWithTag(2, value.team)
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(3, value.statistics)
        if (value.countryCode != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.countryCode)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, `value`: TopPlayer) {
        if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.statistics)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to produce the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TopPlayer) {
        writer.writeBytes(value.unknownFields)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.countryCode)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.statistics)
        if (value.team != null) TeamShort.ADAPTER.encodeWithTag(writer, 2, value.team)
        if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
      }

      // Tag 3 entries are appended in arrival order, while a repeated tag 1, 2 or 4 overwrites the
      // value read earlier.
      override fun decode(reader: ProtoReader): TopPlayer {
        val statistics = mutableListOf<PlayerStat>()
        val beginMessage = reader.beginMessage()
        var player: Player? = null
        var team: TeamShort? = null
        var countryCode: String? = null
        // Read tags until the end of the message (-1)
        while (true) {
          val token = reader.nextTag()
          if (token == -1) break
          when (token) {
            1 -> player = Player.ADAPTER.decode(reader)
            2 -> team = TeamShort.ADAPTER.decode(reader)
            3 -> statistics.add(PlayerStat.ADAPTER.decode(reader))
            4 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(token)
          }
        }
        // Closes the message opened by beginMessage and returns the bytes that readUnknownField
        // collected for unmatched tags.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return TopPlayer(
          player = player,
          team = team,
          statistics = statistics,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted through its own adapter and unknown bytes are dropped.
      override fun redact(`value`: TopPlayer): TopPlayer = value.copy(
        player = value.player?.let(Player.ADAPTER::redact),
        team = value.team?.let(TeamShort.ADAPTER::redact),
        statistics = value.statistics.redactElements(PlayerStat.ADAPTER),
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TopPlayer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
