/*
 * Defines a proto3 message that pairs a MissingPlayerType status with an optional Instant giving
 * when the player went missing. The companion ADAPTER omits status when it equals
 * MISSINGPLAYERTYPE_UNKNOWN and omits missingSince when it is null. Instants go through
 * ProtoAdapter.INSTANT as a nested message under tag 2. When decoding, an enum number this build
 * does not recognise is kept as a raw varint in unknownFields rather than lost, so re-encoding
 * reproduces it. CREATOR reuses the same adapter for Android parcels.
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
import java.time.Instant
import okio.ByteString

/**
 * Wire message describing why and since when a player is missing.
 *
 * @param status
 * The missing player type.
 * @param missingSince
 * The time since when the player is missing.
 */
class Injury(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.MissingPlayerType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: MissingPlayerType = MissingPlayerType.MISSINGPLAYERTYPE_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "missingSince",
    schemaIndex = 1,
  )
  val missingSince: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Injury, Nothing>(ADAPTER, unknownFields) {
  /**
   * This throws AssertionError unconditionally, so modified instances come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Injury) return false
    // Unknown bytes count toward equality, including status numbers kept from an unrecognised enum
    // value.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (missingSince != other.missingSince) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A null missingSince
    // contributes 0 to the combination.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + (missingSince?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    // status is always printed, and missingSince only when present. unknownFields are never shown.
    if (missingSince != null) result += """missingSince=$missingSince"""
    return result.joinToString(prefix = "Injury{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: MissingPlayerType = this.status,
    missingSince: Instant? = this.missingSince,
    unknownFields: ByteString = this.unknownFields,
  ): Injury = Injury(status, missingSince, unknownFields)

  companion object {
    @JvmField
    @Suppress("DEPRECATION")
    val ADAPTER: ProtoAdapter<Injury> = object : ProtoAdapter<Injury>(
      FieldEncoding.LENGTH_DELIMITED,
      Injury::class,
      "type.googleapis.com/Injury",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      override fun encodedSize(`value`: Injury): Int {
        var size = value.unknownFields.size
        // The UNKNOWN status is the proto3 default, so it adds no bytes, and any other status adds
        // its tag plus its varint.
        if (value.status != MissingPlayerType.MISSINGPLAYERTYPE_UNKNOWN) size +=
            MissingPlayerType.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.missingSince != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.missingSince)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Injury) {
        // Forward order writes tag 1, then tag 2, then the retained unknown bytes.
        if (value.status != MissingPlayerType.MISSINGPLAYERTYPE_UNKNOWN) MissingPlayerType.ADAPTER.encodeWithTag(writer,
            1, value.status)
        if (value.missingSince != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.missingSince)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes go first, then tag 2, then tag
      // 1, giving the same final layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Injury) {
        writer.writeBytes(value.unknownFields)
        if (value.missingSince != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.missingSince)
        if (value.status != MissingPlayerType.MISSINGPLAYERTYPE_UNKNOWN) MissingPlayerType.ADAPTER.encodeWithTag(writer,
            1, value.status)
      }

      override fun decode(reader: ProtoReader): Injury {
        var status: MissingPlayerType = MissingPlayerType.MISSINGPLAYERTYPE_UNKNOWN
        var missingSince: Instant? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The adapter throws EnumConstantNotFoundException for a number with no constant. The
            // catch then stores that number as a varint under tag 1 and leaves status at UNKNOWN,
            // so the value reappears when the message is encoded again.
            1 -> try {
              status = MissingPlayerType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 repeats, the last decoded Instant wins.
            2 -> missingSince = ProtoAdapter.INSTANT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Injury(
          status = status,
          missingSince = missingSince,
          unknownFields = unknownFields
        )
      }

      // Redaction passes missingSince through INSTANT.redact and drops the unknown bytes. status
      // is kept, but a status number held only in the unknown bytes is lost.
      override fun redact(`value`: Injury): Injury = value.copy(
        missingSince = value.missingSince?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read with the same ADAPTER encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<Injury> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
