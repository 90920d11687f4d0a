/*
 * Holds one optional string, number, as a proto3 message that is read and written through ADAPTER.
 * The string travels under tag 1 as a StringValue wrapper, so null means absent, and every other
 * tag read is kept in unknownFields and written back after it. equals, hashCode and toString look
 * at both parts, copy builds a changed instance, and CREATOR carries the same encoding through an
 * Android Parcel.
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

public class Jersey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  public val number: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Jersey, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so every change has to go through copy or the constructor.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Jersey) return false
    if (unknownFields != other.unknownFields) return false
    if (number != other.number) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result and 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (number?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null number is left out, giving "Jersey{}"; a number of "10" gives "Jersey{number=10}".
    if (number != null) result += """number=$number"""
    return result.joinToString(prefix = "Jersey{", separator = ", ", postfix = "}")
  }

  public fun copy(
    number: String? = this.number,
    unknownFields: ByteString = this.unknownFields,
  ): Jersey = Jersey(number, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Jersey> = object : ProtoAdapter<Jersey>(
      FieldEncoding.LENGTH_DELIMITED,
      Jersey::class,
      "type.googleapis.com/ixvaVan.Jersey",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: Jersey): Int {
        var size = value.unknownFields.size
        // A StringValue is a nested message, so "10" costs 4 bytes inside it (tag, length, two
        // characters) and 6 with the outer tag and length; a null number adds 0.
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.number)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Jersey) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.number)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end, so writing unknownFields first puts
      // them after field 1, the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Jersey) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.number)
      }

      public override fun decode(reader: ProtoReader): Jersey {
        var number: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> number = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Jersey(
          number = number,
          unknownFields = unknownFields
        )
      }

      // Keeps number and drops only the unknown bytes.
      public override fun redact(`value`: Jersey): Jersey = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Jersey> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
