/*
 * Holds a city and its country code as a proto3 message from ixvaVan.proto, keeping unknown fields
 * as raw bytes. Both fields use the string wrapper, so each can be null. The companion ADAPTER
 * sizes, writes and reads tags 1 and 2, and CREATOR is built from it for parcels. equals, hashCode
 * and toString read the same two fields plus unknownFields.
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

/**
 * null marks a field as absent, while an empty string is a present value that is still encoded.
 */
public class VenueCity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  public val city: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val countryCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VenueCity, Nothing>(ADAPTER, unknownFields) {
  /**
   * Every call throws, so instances come only from the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VenueCity) return false
    // Unknown fields count too, so a decoded message with extra tags is not equal to one built
    // with the same two values.
    if (unknownFields != other.unknownFields) return false
    if (city != other.city) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  public override fun hashCode(): Int {
    // 0 in the cached field means not yet computed. A hash that itself equals 0 is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A field shows only when non-null, so a message with both null prints VenueCity{}.
    if (city != null) result += """city=$city"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "VenueCity{", separator = ", ", postfix = "}")
  }

  public fun copy(
    city: String? = this.city,
    countryCode: String? = this.countryCode,
    unknownFields: ByteString = this.unknownFields,
  ): VenueCity = VenueCity(city, countryCode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VenueCity> = object : ProtoAdapter<VenueCity>(
      FieldEncoding.LENGTH_DELIMITED,
      VenueCity::class,
      "type.googleapis.com/ixvaVan.VenueCity",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: VenueCity): Int {
        var size = value.unknownFields.size
        // A null wrapper adds no bytes. With both fields null and no unknown fields, the size is 0
        // and the encoding is empty.
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.city)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.countryCode)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VenueCity) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.city)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // Tag 2 precedes tag 1 here because the reverse writer prepends, giving the same byte order
      // as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: VenueCity) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.countryCode)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.city)
      }

      public override fun decode(reader: ProtoReader): VenueCity {
        // Absent tags leave null. A repeated tag keeps its last value, since each one overwrites
        // the variable.
        var city: String? = null
        var countryCode: String? = null
        // Tags other than 1 and 2 go through readUnknownField, and forEachTag returns their bytes
        // for unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> city = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VenueCity(
          city = city,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; city and countryCode stay unchanged.
      public override fun redact(`value`: VenueCity): VenueCity = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<VenueCity> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
