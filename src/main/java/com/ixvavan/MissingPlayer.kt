/*
 * Models one missing-player entry as an immutable proto3 message. Wire's ADAPTER turns it to and
 * from bytes, and CREATOR lets Android pass it as a Parcelable. encodedSize, both encode methods
 * and decode must agree on tags 1–7 and on which defaults are skipped, so a change to one field
 * has to be made in all four. Tags that decode does not recognise are kept in unknownFields and
 * written back out, so extra data survives a decode-then-encode round trip. equals, hashCode and
 * copy cover the same seven fields plus unknownFields; toString leaves unknownFields out.
 */
package com.ixvavan

import android.os.Parcelable
import okio.ByteString as UnknownFields
import com.ixvavan.MissingPlayerReason.MISSINGPLAYERREASON_OTHER
import com.ixvavan.MissingPlayerType.MISSINGPLAYERTYPE_UNKNOWN
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import java.time.Instant

/**
 * Fields labelled OMIT_IDENTITY are left off the wire while they hold their default, which is null
 * or the zero enum constant. shirtNumber has no such label, but it is likewise written only when
 * it is non-null.
 */
class MissingPlayer(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.Player#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val player: Player? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.MissingPlayerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val status: MissingPlayerType = MISSINGPLAYERTYPE_UNKNOWN,
  @field:WireField(
    tag = 3,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "statusName",
    schemaIndex = 2
  )
  val statusName: GenericText? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.ixvavan.MissingPlayerReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val reason: MissingPlayerReason = MISSINGPLAYERREASON_OTHER,
  @field:WireField(
    tag = 5,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reasonName",
    schemaIndex = 4
  )
  val reasonName: GenericText? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "missingSince",
    schemaIndex = 5
  )
  val missingSince: Instant? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "shirtNumber",
    schemaIndex = 6
  )
  val shirtNumber: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<MissingPlayer, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers so the inherited builder entry point cannot be called from Kotlin;
  // build values with the constructor or copy instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Throws AssertionError on every call, because this class has no builder.
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MissingPlayer> = object : ProtoAdapter<MissingPlayer>(
      FieldEncoding.LENGTH_DELIMITED, 
      MissingPlayer::class, 
      "type.googleapis.com/MissingPlayer",
      PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      // Must return exactly the number of bytes encode writes, because a parent message writes
      // this count as the length prefix. It starts from the retained unknown bytes, then adds each
      // field under the same skip conditions that encode uses.
      override fun encodedSize(`value`: MissingPlayer): Int {
        var size = value.unknownFields.size
        if (value.player != null) size += Player.ADAPTER.encodedSizeWithTag(1, value.player)
        // status is skipped when it equals MISSINGPLAYERTYPE_UNKNOWN (value 0), as proto3 does not
        // send zero enums. A reader that finds no tag 2 falls back to that same default.
        if (value.status != MISSINGPLAYERTYPE_UNKNOWN) size +=
            MissingPlayerType.ADAPTER.encodedSizeWithTag(2, value.status)
        if (value.statusName != null) size += GenericText.ADAPTER.encodedSizeWithTag(3,
            value.statusName)
        // reason is skipped at MISSINGPLAYERREASON_OTHER (value 0), mirroring the rule for status.
        if (value.reason != MISSINGPLAYERREASON_OTHER) size +=
            MissingPlayerReason.ADAPTER.encodedSizeWithTag(4, value.reason)
        if (value.reasonName != null) size += GenericText.ADAPTER.encodedSizeWithTag(5,
            value.reasonName)
        if (value.missingSince != null) size +=
            ProtoAdapter.INSTANT.encodedSizeWithTag(6, value.missingSince)
        if (value.shirtNumber != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7,
            value.shirtNumber)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last, so bytes that were
      // not understood are re-emitted unchanged.
      override fun encode(writer: ProtoWriter, `value`: MissingPlayer) {
        if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
        if (value.status != MISSINGPLAYERTYPE_UNKNOWN) MissingPlayerType.ADAPTER.encodeWithTag(
            writer, 2, value.status)
        if (value.statusName != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.statusName)
        if (value.reason != MISSINGPLAYERREASON_OTHER) MissingPlayerReason.ADAPTER.encodeWithTag(
            writer, 4, value.reason)
        if (value.reasonName != null) GenericText.ADAPTER.encodeWithTag(writer, 5,
            value.reasonName)
        if (value.missingSince != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6,
            value.missingSince)
        if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.shirtNumber)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing unknownFields first
      // and then tags 7 down to 1 therefore yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: MissingPlayer) {
        writer.writeBytes(value.unknownFields)
        if (value.shirtNumber != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.shirtNumber)
        if (value.missingSince != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 6,
            value.missingSince)
        if (value.reasonName != null) GenericText.ADAPTER.encodeWithTag(writer, 5,
            value.reasonName)
        if (value.reason != MISSINGPLAYERREASON_OTHER) MissingPlayerReason.ADAPTER.encodeWithTag(
            writer, 4, value.reason)
        if (value.statusName != null) GenericText.ADAPTER.encodeWithTag(writer, 3, value.statusName)
        if (value.status != MISSINGPLAYERTYPE_UNKNOWN) MissingPlayerType.ADAPTER.encodeWithTag(
            writer, 2, value.status)
        if (value.player != null) Player.ADAPTER.encodeWithTag(writer, 1, value.player)
      }

      // Each local starts at its proto3 default and is overwritten as its tag arrives. If a tag
      // appears twice, the later value replaces the earlier one, since every branch simply
      // reassigns.
      override fun decode(reader: ProtoReader): MissingPlayer {
        var player: Player? = null
        var status: MissingPlayerType = MISSINGPLAYERTYPE_UNKNOWN
        var statusName: GenericText? = null
        var reason: MissingPlayerReason = MISSINGPLAYERREASON_OTHER
        var reasonName: GenericText? = null
        var missingSince: Instant? = null
        var shirtNumber: String? = null
        // forEachTag reads until the message ends and returns the bytes of every field handed to
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> player = Player.ADAPTER.decode(reader)
            // An enum number this build does not list, such as status 7, raises
            // EnumConstantNotFoundException. The raw number is then stored as an unknown varint
            // under tag 2, so it is written back on encode, while status keeps
            // MISSINGPLAYERTYPE_UNKNOWN.
            2 -> try {
              status = MissingPlayerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> statusName = GenericText.ADAPTER.decode(reader)
            // Same handling as tag 2: an unlisted reason such as 3 is kept as an unknown varint,
            // and reason stays MISSINGPLAYERREASON_OTHER.
            4 -> try {
              reason = MissingPlayerReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> reasonName = GenericText.ADAPTER.decode(reader)
            6 -> missingSince = ProtoAdapter.INSTANT.decode(reader)
            7 -> shirtNumber = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MissingPlayer(
          player = player,
          status = status,
          statusName = statusName,
          reason = reason,
          reasonName = reasonName,
          missingSince = missingSince,
          shirtNumber = shirtNumber,
          unknownFields = unknownFields
        )
      }

      // Passes each nullable field through its own adapter's redact and drops unknownFields.
      // status and reason are copied unchanged.
      override fun redact(`value`: MissingPlayer): MissingPlayer = value.copy(
        player = value.player?.let(Player.ADAPTER::redact),
        statusName = value.statusName?.let(GenericText.ADAPTER::redact),
        reasonName = value.reasonName?.let(GenericText.ADAPTER::redact),
        missingSince = value.missingSince?.let(ProtoAdapter.INSTANT::redact),
        shirtNumber = value.shirtNumber?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Rebuilds the message from a Parcel by decoding it with ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<MissingPlayer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // Works like a data-class copy: each argument left out keeps the current value, and
  // unknownFields is carried over unless a new one is passed.
  fun copy(player: Player? = this.player, status: MissingPlayerType = this.status, statusName: GenericText? = this.statusName, reason: MissingPlayerReason = this.reason, reasonName: GenericText? = this.reasonName, missingSince: Instant? = this.missingSince, shirtNumber: String? = this.shirtNumber, unknownFields: UnknownFields = this.unknownFields): MissingPlayer = MissingPlayer(player, status, statusName, reason, reasonName, missingSince, shirtNumber, unknownFields)

  // unknownFields takes part in the comparison, so two messages with identical known fields but
  // different retained bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MissingPlayer) return false
    if (unknownFields != other.unknownFields) return false
    if (player != other.player) return false
    if (status != other.status) return false
    if (statusName != other.statusName) return false
    if (reason != other.reason) return false
    if (reasonName != other.reasonName) return false
    if (missingSince != other.missingSince) return false
    if (shirtNumber != other.shirtNumber) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means "not yet computed". A message whose hash
    // works out to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (player?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + (statusName?.hashCode() ?: 0)
      result = result * 37 + reason.hashCode()
      result = result * 37 + (reasonName?.hashCode() ?: 0)
      result = result * 37 + (missingSince?.hashCode() ?: 0)
      result = result * 37 + (shirtNumber?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // status and reason are always printed, and the other fields only when non-null. With only those
  // two fields set at non-default values, the output is
  // MissingPlayer{status=MISSINGPLAYERTYPE_OUT, reason=MISSINGPLAYERREASON_INJURED}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (player != null) result += """player=$player"""
    result += """status=$status"""
    if (statusName != null) result += """statusName=$statusName"""
    result += """reason=$reason"""
    if (reasonName != null) result += """reasonName=$reasonName"""
    if (missingSince != null) result += """missingSince=$missingSince"""
    if (shirtNumber != null) result += """shirtNumber=$shirtNumber"""
    return result.joinToString(prefix = "MissingPlayer{", separator = ", ", postfix = "}")
  }

}
