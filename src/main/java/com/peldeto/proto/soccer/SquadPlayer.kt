/*
 * Defines the wire form of a squad player as a proto3 message holding an optional nested Player, a
 * shirt number string and a PlayerPosition enum, with value-style equality and copying. The
 * companion ADAPTER does all binary work: it computes sizes, encodes with forward or reverse
 * writers, decodes and redacts. Any field holding its default is left out of the bytes, and tags
 * it does not recognise are kept as raw unknown fields. CREATOR passes instances through Android
 * Parcels by reusing ADAPTER's encoding.
 */
package com.peldeto.proto.soccer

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
import com.squareup.wire.internal.sanitize

/**
 * Each default matches what a missing field decodes to: null player, empty shirt number and
 * PLAYERPOSITION_UNKNOWN. So an instance built with defaults encodes to just its unknown bytes.
 */
class SquadPlayer(
  @field:WireField(
    tag = 1,
    adapter = "com.peldeto.proto.soccer.Player#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val player: Player? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "shirtNumber",
    schemaIndex = 1
  )
  val shirtNumber: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.peldeto.proto.soccer.PlayerPosition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val position: PlayerPosition = PlayerPosition.PLAYERPOSITION_UNKNOWN,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<SquadPlayer, Nothing>(ADAPTER, unknownFields) {
  
  /**
   * Always throws, so new instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments left out keep this instance's values, unknownFields included, so copied messages
   * still re-emit any unrecognised bytes.
   */
  fun copy(
    player: Player? = this.player,
    shirtNumber: String = this.shirtNumber,
    position: PlayerPosition = this.position,
    unknownFields: UnknownFields = this.unknownFields
  ): SquadPlayer = SquadPlayer(player, shirtNumber, position, unknownFields)

  /**
   * Unknown bytes take part in equality, so two players with identical known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SquadPlayer) return false
    if (unknownFields != other.unknownFields) return false
    if (player != other.player) return false
    if (shirtNumber != other.shirtNumber) return false
    if (position != other.position) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
   * combination that happens to come out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (player?.hashCode() ?: 0)
      result = result * 37 + shirtNumber.hashCode()
      result = result * 37 + position.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Player is listed only when non-null, shirtNumber goes through sanitize, and unknown bytes are
   * never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (player != null) result += """player=$player"""
    result += """shirtNumber=${sanitize(shirtNumber)}"""
    result += """position=$position"""
    return result.joinToString(prefix = "SquadPlayer{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SquadPlayer> = object :
        ProtoAdapter<SquadPlayer>(
      FieldEncoding.LENGTH_DELIMITED, 
      SquadPlayer::class, 
      "type.googleapis.com/soccer.SquadPlayer", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Must count exactly what encode writes: each field only when it differs from its default,
      // plus the raw unknown bytes. Example: shirtNumber "10" with the other fields at default
      // gives 1 tag byte + 1 length byte + 2 data bytes = 4.
      override fun encodedSize(value: SquadPlayer): Int {
        var size = value.unknownFields.size
        if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
        if (value.shirtNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.shirtNumber)
        if (value.position != PlayerPosition.PLAYERPOSITION_UNKNOWN) size += PlayerPosition.ADAPTER.encodedSizeWithTag(3, value.position)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SquadPlayer) {
        if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
        if (value.shirtNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.shirtNumber)
        if (value.position != PlayerPosition.PLAYERPOSITION_UNKNOWN) PlayerPosition.ADAPTER.encodeWithTag(writer, 3, value.position)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so steps run in the opposite order to
      // the forward encode. The final bytes are still tag 1, tag 2, tag 3, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: SquadPlayer) {
        writer.writeBytes(value.unknownFields)
        if (value.position != PlayerPosition.PLAYERPOSITION_UNKNOWN) PlayerPosition.ADAPTER.encodeWithTag(writer, 3, value.position)
        if (value.shirtNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.shirtNumber)
        if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
      }

      // Fields missing from the input keep their defaults. If a tag repeats, the later value
      // replaces the earlier one, and a second player is not merged into the first.
      override fun decode(reader: ProtoReader): SquadPlayer {
        var player: Player? = null
        var shirtNumber: String = ""
        var position: PlayerPosition = PlayerPosition.PLAYERPOSITION_UNKNOWN
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> player = Player.ADAPTER.decode(reader)
            2 -> shirtNumber = ProtoAdapter.STRING.decode(reader)
            // A number that PlayerPosition does not define leaves position at its default and is
            // kept as an unknown varint under tag 3. Example: value 42 decodes to
            // PLAYERPOSITION_UNKNOWN, and re-encoding still writes 42 among the unknown bytes.
            3 -> try {
              position = PlayerPosition.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SquadPlayer(
          player = player,
          shirtNumber = shirtNumber,
          position = position,
          unknownFields = unknownFields
        )
      }

      // Removes unknown bytes and redacts the nested player with its own adapter; shirtNumber and
      // position are returned unchanged.
      override fun redact(value: SquadPlayer): SquadPlayer = value.copy(
        player = value.player?.let(Player.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Writing to and reading from a Parcel both go through ADAPTER, so Parcel contents follow the
     * binary layout above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SquadPlayer> = AndroidMessage.newCreator(ADAPTER)
  }
}
