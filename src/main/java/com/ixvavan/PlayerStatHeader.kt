/*
 * Defines an immutable proto3 message holding a stats-type enum, an optional stat name and a group
 * number, with a binary codec and Android parceling. The ADAPTER codec omits fields equal to their
 * defaults (PLAYERSTATSTYPE_UNKNOWN, null, 0) both when sizing and when encoding, and the
 * encodedSize and encode checks must stay in step. decode starts from those defaults and
 * overwrites them with whatever tags arrive. An enum number not known to PlayerStatsType is not
 * lost: it is kept among the unknown fields, so re-encoding the message writes it out again.
 * Equality and hashing cover the unknown fields too.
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

class PlayerStatHeader(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.PlayerStatsType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val type: PlayerStatsType = PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.ixvavan.GenericText#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "statName",
    schemaIndex = 1
  )
  val statName: GenericText? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "groupNumber",
    schemaIndex = 2
  )
  val groupNumber: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<PlayerStatHeader, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only be made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    type: PlayerStatsType = this.type,
    statName: GenericText? = this.statName,
    groupNumber: Int = this.groupNumber,
    unknownFields: UnknownFields = this.unknownFields
  ): PlayerStatHeader = PlayerStatHeader(type, statName, groupNumber, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerStatHeader) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (statName != other.statName) return false
    if (groupNumber != other.groupNumber) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks an uncomputed cache. A hash that really is zero gets recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (statName?.hashCode() ?: 0)
      result = result * 37 + groupNumber.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // type and groupNumber are always printed. statName is printed only when it is non-null.
    result += """type=$type"""
    if (statName != null) result += """statName=$statName"""
    result += """groupNumber=$groupNumber"""
    return result.joinToString(prefix = "PlayerStatHeader{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PlayerStatHeader> = object : ProtoAdapter<PlayerStatHeader>(
      FieldEncoding.LENGTH_DELIMITED,
      PlayerStatHeader::class,
      "type.googleapis.com/PlayerStatHeader",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      override fun encodedSize(value: PlayerStatHeader): Int {
        var size = value.unknownFields.size
        // The default enum constant is treated like proto3's zero value and is never written.
        if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN) size +=
            PlayerStatsType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.statName != null) size += GenericText.ADAPTER.encodedSizeWithTag(2, value.statName)
        // A groupNumber of 0 costs no bytes. Any other value adds its tag plus its varint size.
        if (value.groupNumber != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.groupNumber)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PlayerStatHeader) {
        if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN)
            PlayerStatsType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.statName != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.statName)
        if (value.groupNumber != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.groupNumber)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse (unknown fields, then 3, 2, 1) because the reverse writer
      // prepends, giving the forward byte order.
      override fun encode(writer: ReverseProtoWriter, value: PlayerStatHeader) {
        writer.writeBytes(value.unknownFields)
        if (value.groupNumber != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.groupNumber)
        if (value.statName != null) GenericText.ADAPTER.encodeWithTag(writer, 2, value.statName)
        if (value.type != PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN)
            PlayerStatsType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): PlayerStatHeader {
        var type: PlayerStatsType = PlayerStatsType.PLAYERSTATSTYPE_UNKNOWN
        var statName: GenericText? = null
        var groupNumber: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the varint matches no PlayerStatsType constant, type keeps its default and the
            // raw number is saved as a VARINT unknown field under tag 1. For example, a value of
            // 99 is re-emitted as tag 1 = 99 when the message is encoded again.
            1 -> try {
              type = PlayerStatsType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> statName = GenericText.ADAPTER.decode(reader)
            // If tag 3 appears more than once, the last value read wins.
            3 -> groupNumber = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields includes any unrecognised enum values added while the tags were read, as
        // well as any unrecognised tags.
        return PlayerStatHeader(
          type = type,
          statName = statName,
          groupNumber = groupNumber,
          unknownFields = unknownFields
        )
      }

      // Only the nested statName is redacted, and unknown fields are cleared. type and groupNumber
      // pass through unchanged.
      override fun redact(value: PlayerStatHeader): PlayerStatHeader = value.copy(
        statName = value.statName?.let(GenericText.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Parcels carry the same bytes ADAPTER.encode produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PlayerStatHeader> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
