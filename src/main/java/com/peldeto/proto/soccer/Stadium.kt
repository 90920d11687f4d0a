/*
 * Defines the wire form of a stadium as a proto3 message with plain id and name strings and three
 * optional wrapped strings for city, country and country code. Plain strings are left out when
 * empty, while wrapped strings are left out only when null, so "not set" and "set to empty" remain
 * distinct for the location fields. The companion ADAPTER sizes, encodes, decodes and redacts
 * instances and keeps unrecognised tags as raw unknown bytes. CREATOR reuses that adapter for
 * Android Parcels.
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
 * city, country and countryCode use the StringValue wrapper adapter, so null means the field is
 * absent, and an empty string is still a present value.
 */
class Stadium(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2
  )
  val city: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3
  )
  val country: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "countryCode",
    schemaIndex = 4
  )
  val countryCode: String? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : AndroidMessage<Stadium, Nothing>(ADAPTER, unknownFields) {
  
  /**
   * Always throws; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    id: String = this.id,
    name: String = this.name,
    city: String? = this.city,
    country: String? = this.country,
    countryCode: String? = this.countryCode,
    unknownFields: UnknownFields = this.unknownFields
  ): Stadium = Stadium(id, name, city, country, countryCode, unknownFields)

  /**
   * Compares unknown bytes first, then every field; a null wrapper and an empty-string wrapper
   * count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Stadium) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (city != other.city) return false
    if (country != other.country) return false
    if (countryCode != other.countryCode) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field with 0 as the "not computed" marker; null wrappers add
   * 0 to the combination.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + (city?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only id and name pass through sanitize; wrapper fields appear only when non-null, and unknown
   * bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    if (city != null) result += """city=$city"""
    if (country != null) result += """country=$country"""
    if (countryCode != null) result += """countryCode=$countryCode"""
    return result.joinToString(prefix = "Stadium{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Stadium> = object : ProtoAdapter<Stadium>(
      FieldEncoding.LENGTH_DELIMITED, 
      Stadium::class, 
      "type.googleapis.com/soccer.Stadium", 
      Syntax.PROTO_3, 
      null, 
      "soccer.proto"
    ) {
      // Plain strings count only when non-empty, but wrapper fields count whenever non-null, even
      // for "". Example: id "ab" with everything else unset gives 1 tag byte + 1 length byte + 2
      // data bytes = 4.
      override fun encodedSize(value: Stadium): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.city != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.city)
        if (value.country != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.country)
        if (value.countryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.countryCode)
        return size
      }

      // Writes fields in ascending tag order with unknown bytes last; the conditions must stay in
      // step with encodedSize so the declared length matches the bytes written.
      override fun encode(writer: ProtoWriter, value: Stadium) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.city != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.city)
        if (value.country != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.country)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.countryCode)
        writer.writeBytes(value.unknownFields)
      }

      // The output is built back to front, so steps go from tag 5 down to tag 1 after the unknown
      // bytes. The resulting layout matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Stadium) {
        writer.writeBytes(value.unknownFields)
        if (value.countryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.countryCode)
        if (value.country != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.country)
        if (value.city != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.city)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Wrapper fields stay null unless their tag appears. Unrecognised tags are copied into
      // unknownFields, and a repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): Stadium {
        var id: String = ""
        var name: String = ""
        var city: String? = null
        var country: String? = null
        var countryCode: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> city = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> country = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> countryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Stadium(
          id = id,
          name = name,
          city = city,
          country = country,
          countryCode = countryCode,
          unknownFields = unknownFields
        )
      }

      // Clears unknown bytes and passes each non-null wrapper field through STRING_VALUE's redact;
      // id and name are kept as they are.
      override fun redact(value: Stadium): Stadium = value.copy(
        city = value.city?.let(ProtoAdapter.STRING_VALUE::redact),
        country = value.country?.let(ProtoAdapter.STRING_VALUE::redact),
        countryCode = value.countryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel contents are ADAPTER's binary encoding, so they change whenever the field layout
     * above changes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Stadium> = AndroidMessage.newCreator(ADAPTER)
  }
}
