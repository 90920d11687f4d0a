/*
 * Models a proto3 message holding one optional BetinventEventMeta at field tag 1, along with the
 * raw bytes of any fields the decoder did not recognize. The companion ADAPTER does all the
 * serialization. It sizes, writes and reads tag 1 by delegating to BetinventEventMeta.ADAPTER, and
 * carries every other tag through unknownFields. CREATOR builds Parcelable support on top of that
 * same ADAPTER. equals, hashCode and copy all work from the same two values, betinvent and
 * unknownFields.
 */
package com.ixvavan

import okio.ByteString as l_2
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

public class TvGuideMeta(
  @field:WireField(
    tag = 1,
    adapter = "com.ixvavan.BetinventEventMeta#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val betinvent: BetinventEventMeta? = null,
  unknownFields: l_2 = l_2.EMPTY,
) : AndroidMessage<TvGuideMeta, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every call throws AssertionError, and the method is hidden from Kotlin callers, so new
   * instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Retained unknown bytes take part in equality, so a message decoded with an unrecognized field
   * is not equal to one with the same betinvent and no extra bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TvGuideMeta) return false
    if (unknownFields != other.unknownFields) return false
    if (betinvent != other.betinvent) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not computed yet", so a hash that
   * happens to come out as 0 is recomputed on every call. A null betinvent contributes 0 through
   * Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + betinvent.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A null betinvent prints as "TvGuideMeta{}", and unknownFields are never included.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (betinvent != null) result += """betinvent=$betinvent"""
    return result.joinToString(prefix = "TvGuideMeta{", separator = ", ", postfix = "}")
  }

  public fun copy(betinvent: BetinventEventMeta? = this.betinvent, unknownFields: l_2 =
      this.unknownFields): TvGuideMeta = TvGuideMeta(betinvent, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TvGuideMeta> = object : ProtoAdapter<TvGuideMeta>(
      FieldEncoding.LENGTH_DELIMITED, 
      TvGuideMeta::class, 
      "type.googleapis.com/TvGuideMeta", 
      Syntax.PROTO_3, 
      null, 
      "ixvaVan.proto"
    ) {
      // With betinvent null the size is only the unknown-bytes length, so a default instance
      // encodes to 0 bytes.
      override fun encodedSize(`value`: TvGuideMeta): Int {
        var size = value.unknownFields.size
        if (value.betinvent != null) {
          size += BetinventEventMeta.ADAPTER.encodedSizeWithTag(1, value.betinvent)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TvGuideMeta) {
        if (value.betinvent != null) {
          BetinventEventMeta.ADAPTER.encodeWithTag(writer, 1, value.betinvent)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknownFields before tag 1
      // produces the same byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, `value`: TvGuideMeta) {
        writer.writeBytes(value.unknownFields)
        if (value.betinvent != null) {
          BetinventEventMeta.ADAPTER.encodeWithTag(writer, 1, value.betinvent)
        }
      }

      // forEachTag walks every tag and returns the bytes captured by readUnknownField. If tag 1
      // appears more than once, each decode replaces betinvent, so the last occurrence wins.
      override fun decode(reader: ProtoReader): TvGuideMeta {
        var betinvent: BetinventEventMeta? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> betinvent = BetinventEventMeta.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TvGuideMeta(
          betinvent = betinvent,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes and redacts the nested message through its own adapter, while a null
      // betinvent stays null.
      override fun redact(`value`: TvGuideMeta): TvGuideMeta = value.copy(
        betinvent = value.betinvent?.let(BetinventEventMeta.ADAPTER::redact),
        unknownFields = l_2.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER's encoding, so parceling follows the same field
    // rules as the encode and decode methods above.
    @JvmField
    public val CREATOR: Parcelable.Creator<TvGuideMeta> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
