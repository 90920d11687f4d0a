/*
 * Holds a venue as a proto3 message from ixvaVan.proto: a name, an optional city and an optional
 * country code, plus any fields it does not know, kept as raw bytes. The companion ADAPTER is the
 * only codec. Its encodedSize, both encode overloads and decode must agree on tags 1 to 3. equals,
 * hashCode and toString read those same three fields together with unknownFields. CREATOR is built
 * from ADAPTER for Android parcels, and copy takes the place of a builder.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * name is never null, and an empty name counts as unset. city and countryCode use the string
 * wrapper, so null means absent, while an empty string is still encoded.
 */
public class Venue(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val city: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  public val countryCode: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Venue, Nothing>(ADAPTER, unknownFields) {
  /**
   * Every call throws, so new instances come only from the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Venue) return false
    // Unknown fields take part in equality, so two venues with equal known fields differ when only
    // one was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (city != other.city) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // name always appears, passed through sanitize. city and countryCode appear only when
    // non-null, so a venue with just a name prints a single entry.
    result += """name=${sanitize(name)}"""
    if (city != null) result += """city=$city"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "Venue{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    city: String? = this.city,
    countryCode: String? = this.countryCode,
    unknownFields: ByteString = this.unknownFields,
  ): Venue = Venue(name, city, countryCode, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Venue> = object : ProtoAdapter<Venue>(
      FieldEncoding.LENGTH_DELIMITED,
      Venue::class,
      "type.googleapis.com/ixvaVan.Venue",
      Syntax.PROTO_3,
      null,
      "ixvaVan.proto"
    ) {
      public override fun encodedSize(`value`: Venue): Int {
        var size = value.unknownFields.size
        // An empty name adds no bytes and a null wrapper adds none either. A venue with name "",
        // both wrappers null and no unknown fields therefore sizes to 0.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.city)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.countryCode)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Venue) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.city)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the steps run from unknown bytes back to tag 1. This keeps
      // the output in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Venue) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.countryCode)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.city)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): Venue {
        // These defaults match the constructor, so tags missing from the input leave name empty
        // and both wrappers null.
        var name: String = ""
        var city: String? = null
        var countryCode: String? = null
        // forEachTag visits each tag and returns the bytes that readUnknownField kept, which
        // become unknownFields. A tag seen twice overwrites its earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> city = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Venue(
          name = name,
          city = city,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; name, city and countryCode are kept unchanged.
      public override fun redact(`value`: Venue): Venue = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Venue> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
