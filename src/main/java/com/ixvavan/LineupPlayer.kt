/*
 * Carries a lineup player as a proto3 message read and written through ADAPTER. encodedSize, the
 * two encode methods and decode must list the same nine tags with the same adapters. The
 * OMIT_IDENTITY scalars playerId, active and groupNumber are skipped on the wire at their
 * defaults. shirtNumber and position use Int32Value wrappers, so null is told apart from 0, while
 * name, positionName and notPlayingReason are nested messages. decode fills local variables tag by
 * tag and then builds one immutable instance; copy and redact derive new instances from it.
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

/**
 * One player of a team's lineup: who they are (id, name, shirt number, position), whether they are
 * on the court or pitch now ([active]), the group they are listed in ([groupNumber]), their match
 * stats and why they do not play, when they don't; bytes under unrecognised tags are kept in
 * unknownFields.
 */
class LineupPlayer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val playerId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val name: GenericText? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 2
  )
  val shirtNumber: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val positionName: GenericText? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 4
  )
  val position: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val active: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val groupNumber: Int = 0,
  playerStats: List<PlayerStat> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.ixvavan.PlayerNotPlayingReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val notPlayingReason: PlayerNotPlayingReason? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LineupPlayer, Nothing>(ADAPTER, unknownFields) {
  // The constructor parameter is not a property; this field holds an immutable copy of it, so
  // later changes to the list passed in do not show here. Each PlayerStat is a separate tag-8
  // entry on the wire.
  @field:WireField(
    tag = 8,
    adapter = "com.ixvavan.PlayerStat#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 7
  )
  val playerStats: List<PlayerStat> = immutableCopyOf("playerStats", playerStats)

  // Always throws; use copy to change fields.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LineupPlayer) return false
    // unknownFields is compared first, so two players with the same declared fields but different
    // unknown bytes are not equal; playerStats is compared element by element, in order.
    if (unknownFields != other.unknownFields) return false
    if (playerId != other.playerId) return false
    if (name != other.name) return false
    if (shirtNumber != other.shirtNumber) return false
    if (positionName != other.positionName) return false
    if (position != other.position) return false
    if (active != other.active) return false
    if (groupNumber != other.groupNumber) return false
    if (playerStats != other.playerStats) return false
    if (notPlayingReason != other.notPlayingReason) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means "not computed yet".
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + playerId.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (shirtNumber?.hashCode() ?: 0)
      result = result * 37 + (positionName?.hashCode() ?: 0)
      result = result * 37 + (position?.hashCode() ?: 0)
      result = result * 37 + active.hashCode()
      result = result * 37 + groupNumber.hashCode()
      // The list hash depends on element order and on each PlayerStat's own hashCode.
      result = result * 37 + playerStats.hashCode()
      result = result * 37 + (notPlayingReason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // playerId, active and groupNumber always print, even at their defaults, while nulls and an
    // empty playerStats are skipped, e.g. "LineupPlayer{playerId=p9, active=true, groupNumber=0}".
    result += """playerId=$playerId"""
    if (name != null) result += """name=$name"""
    if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
    if (positionName != null) result += """positionName=$positionName"""
    if (position != null) result += """position=$position"""
    result += """active=$active"""
    result += """groupNumber=$groupNumber"""
    if (playerStats.isNotEmpty()) result += """playerStats=$playerStats"""
    if (notPlayingReason != null) result += """notPlayingReason=$notPlayingReason"""
    return result.joinToString(prefix = "LineupPlayer{", separator = ", ", postfix = "}")
  }

  // A playerStats passed here goes through the constructor, which copies it into an immutable list
  // again.
  fun copy(
    playerId: String = this.playerId,
    name: GenericText? = this.name,
    shirtNumber: Int? = this.shirtNumber,
    positionName: GenericText? = this.positionName,
    position: Int? = this.position,
    active: Boolean = this.active,
    groupNumber: Int = this.groupNumber,
    playerStats: List<PlayerStat> = this.playerStats,
    notPlayingReason: PlayerNotPlayingReason? = this.notPlayingReason,
    unknownFields: ByteString = this.unknownFields
  ): LineupPlayer = LineupPlayer(playerId, name, shirtNumber, positionName, position, active, groupNumber,
      playerStats, notPlayingReason, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LineupPlayer> = object : ProtoAdapter<LineupPlayer>(
      FieldEncoding.LENGTH_DELIMITED,
      LineupPlayer::class,
      "type.googleapis.com/LineupPlayer",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: LineupPlayer): Int {
        var size = value.unknownFields.size
        // Proto3 identity values (empty id, false, 0) cost no bytes.
        if (value.playerId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.playerId)
        // A null name, shirtNumber, positionName, position or notPlayingReason adds 0 bytes;
        // shirtNumber 10 in its Int32Value wrapper costs 4 bytes, 2 inside and 2 for the outer tag
        // and length.
        size += GenericText.ADAPTER.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.shirtNumber)
        size += GenericText.ADAPTER.encodedSizeWithTag(4, value.positionName)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(5, value.position)
        // true costs 2 bytes: the tag and one varint byte.
        if (value.active) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.active)
        // A negative groupNumber is sign-extended to a 10-byte varint, so -1 costs 11 bytes with
        // its tag, while 7 costs 2.
        if (value.groupNumber != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.groupNumber)
        // Each PlayerStat adds its own tag-8 entry; an empty list adds nothing.
        size += PlayerStat.ADAPTER.asRepeated().encodedSizeWithTag(8, value.playerStats)
        size += PlayerNotPlayingReason.ADAPTER.encodedSizeWithTag(9, value.notPlayingReason)
        return size
      }

      // When a LineupPlayer is nested in another message, its length prefix comes from
      // encodedSize, so the fields and skip conditions here must match that method exactly.
      override fun encode(writer: ProtoWriter, value: LineupPlayer) {
        if (value.playerId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.playerId)
        GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.shirtNumber)
        GenericText.ADAPTER.encodeWithTag(writer, 4, value.positionName)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.position)
        if (value.active) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.active)
        if (value.groupNumber != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.groupNumber)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.playerStats)
        PlayerNotPlayingReason.ADAPTER.encodeWithTag(writer, 9, value.notPlayingReason)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer back to front, so fields go in last-to-first.
      override fun encode(writer: ReverseProtoWriter, value: LineupPlayer) {
        writer.writeBytes(value.unknownFields)
        PlayerNotPlayingReason.ADAPTER.encodeWithTag(writer, 9, value.notPlayingReason)
        PlayerStat.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.playerStats)
        if (value.groupNumber != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.groupNumber)
        if (value.active) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.active)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5, value.position)
        GenericText.ADAPTER.encodeWithTag(writer, 4, value.positionName)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.shirtNumber)
        GenericText.ADAPTER.encodeWithTag(writer, 2, value.name)
        // The identity checks match the forward path, so both writers produce the same bytes.
        if (value.playerId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.playerId)
      }

      override fun decode(reader: ProtoReader): LineupPlayer {
        // Locals start at the proto3 defaults, so a tag missing from the input leaves its default;
        // for example, with no tag 7 groupNumber stays 0.
        var playerId = ""
        var name: GenericText? = null
        var shirtNumber: Int? = null
        var positionName: GenericText? = null
        var position: Int? = null
        var active = false
        var groupNumber = 0
        val playerStats = mutableListOf<PlayerStat>()
        var notPlayingReason: PlayerNotPlayingReason? = null
        // forEachTag returns the bytes of every tag that the when below sends to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated singular tag overwrites the earlier value; only tag 8 accumulates, one
            // PlayerStat per occurrence.
            1 -> playerId = ProtoAdapter.STRING.decode(reader)
            2 -> name = GenericText.ADAPTER.decode(reader)
            3 -> shirtNumber = ProtoAdapter.INT32_VALUE.decode(reader)
            4 -> positionName = GenericText.ADAPTER.decode(reader)
            5 -> position = ProtoAdapter.INT32_VALUE.decode(reader)
            6 -> active = ProtoAdapter.BOOL.decode(reader)
            7 -> groupNumber = ProtoAdapter.INT32.decode(reader)
            8 -> playerStats.add(PlayerStat.ADAPTER.decode(reader))
            9 -> notPlayingReason = PlayerNotPlayingReason.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies playerStats into an immutable list, so the mutable list built
        // here is not shared with the result.
        return LineupPlayer(playerId, name, shirtNumber, positionName, position, active, groupNumber,
            playerStats, notPlayingReason, unknownFields)
      }

      // Unknown fields are dropped; nested messages are redacted through their own adapters.
      override fun redact(value: LineupPlayer): LineupPlayer = value.copy(
        name = value.name?.let(GenericText.ADAPTER::redact),
        shirtNumber = value.shirtNumber?.let(ProtoAdapter.INT32_VALUE::redact),
        positionName = value.positionName?.let(GenericText.ADAPTER::redact),
        position = value.position?.let(ProtoAdapter.INT32_VALUE::redact),
        playerStats = value.playerStats.redactElements(PlayerStat.ADAPTER),
        notPlayingReason = value.notPlayingReason?.let(PlayerNotPlayingReason.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry ADAPTER's proto encoding, so a parcel round trip follows the same rules as
    // encode and decode.
    @JvmField
    val CREATOR: Parcelable.Creator<LineupPlayer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
