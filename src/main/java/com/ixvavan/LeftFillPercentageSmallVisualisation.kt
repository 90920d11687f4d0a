/*
 * Models a proto3 message with no declared fields. Every tag that ADAPTER decodes is treated as
 * unknown and kept as raw bytes in unknownFields. Those bytes are the only content that
 * encodedSize, both encode paths, equals and hashCode see. toString never shows them, redact
 * discards them, and CREATOR passes the same bytes through an Android Parcel.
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
import okio.ByteString

public class LeftFillPercentageSmallVisualisation(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LeftFillPercentageSmallVisualisation, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build new values with the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LeftFillPercentageSmallVisualisation) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // With no declared fields the hash is that of unknownFields alone, cached in super.hashCode
      // with 0 meaning not yet computed.
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is always empty, so the result is always "LeftFillPercentageSmallVisualisation{}",
    // whatever unknownFields holds.
    return result.joinToString(prefix = "LeftFillPercentageSmallVisualisation{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): LeftFillPercentageSmallVisualisation = LeftFillPercentageSmallVisualisation(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LeftFillPercentageSmallVisualisation> = object : ProtoAdapter<LeftFillPercentageSmallVisualisation>(
      FieldEncoding.LENGTH_DELIMITED,
      LeftFillPercentageSmallVisualisation::class,
      "type.googleapis.com/ixvaVan.LeftFillPercentageSmallVisualisation",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: LeftFillPercentageSmallVisualisation): Int {
        // The size is exactly the stored unknown bytes, so a value holding 5 bytes of unknown
        // fields reports 5.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: LeftFillPercentageSmallVisualisation) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: LeftFillPercentageSmallVisualisation) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): LeftFillPercentageSmallVisualisation {
        // Each tag goes to readUnknownField, so no tag is interpreted and none is lost.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return LeftFillPercentageSmallVisualisation(
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields leaves a message with no content at all.
      public override fun redact(`value`: LeftFillPercentageSmallVisualisation): LeftFillPercentageSmallVisualisation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<LeftFillPercentageSmallVisualisation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
